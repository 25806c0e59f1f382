/*
 * Robolectric tests drive the activities directly. open builds an activity through its full setup.
 * opened reads the class name of the next activity it started, and throws if none was started. The
 * tests check navigation, the text shown, the notes recorded by the SoundPool shadow, and a
 * record's string form.
 */
package com.org.keyboard.org2017piano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PianoTest {

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensMenuAfterTwoSecondsAndNotBefore() throws Exception {
        open(HelloActivity.class).finish();
        HelloActivity splash = open(HelloActivity.class);
        // Checks at one second and at three seconds in total bracket the delay; the second null
        // check proves only one activity was started.
        Thread.sleep(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Thread.sleep(2000);
        assertEquals(IndexActivity.class.getName(), opened(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensPianoWithOrWithoutAd() {
        IndexActivity menu = open(IndexActivity.class);
        menu.findViewById(R.id.btnstart).performClick();
        assertEquals(MainActivity.class.getName(), opened(menu));
        // This runs pending posted tasks, delayed ones included; with the ad stub, that is its
        // one-second load, so the next click finds an ad ready.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        menu.findViewById(R.id.btnstart).performClick();
        // With an ad loaded, the click starts nothing and shows a dialog instead; MainActivity is
        // expected only after that dialog is dismissed.
        assertNull(shadowOf(menu).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(MainActivity.class.getName(), opened(menu));
    }

    @Test
    public void instructionsOpenTheirText() {
        IndexActivity menu = open(IndexActivity.class);
        menu.findViewById(R.id.instructions).performClick();
        assertEquals(InstructionsActivity.class.getName(), opened(menu));
        // The cast requires the instructions layout's root to be a TextView.
        TextView text = (TextView) shadowOf(open(InstructionsActivity.class)).getContentView();
        assertEquals(menu.getString(R.string.instructions_text), text.getText().toString());
    }

    @Test
    public void keyPlaysItsOwnNote() {
        MainActivity piano = open(MainActivity.class);
        ViewGroup keys = piano.findViewById(R.id.keys);
        // There is one key per SOUNDS entry; index 2 is R.raw.e4.
        assertEquals(8, keys.getChildCount());
        assertEquals("E4", ((TextView) keys.getChildAt(2)).getText().toString());
        keys.getChildAt(2).performClick();
        // The pool is read from the private field by reflection, since MainActivity exposes no
        // getter.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(piano, "soundPool"));
        assertTrue(pool.wasResourcePlayed(R.raw.e4));
        assertFalse(pool.wasResourcePlayed(R.raw.c4));
    }

    @Test
    public void recordInfoPrintsTimeAndTunes() {
        RecordInfoObj record = new RecordInfoObj();
        record.time = 5;
        record.tunes = new Integer[] {1, 2};
        assertEquals("[time=5, tunes=[1, 2]]", record.toString());
    }
}
