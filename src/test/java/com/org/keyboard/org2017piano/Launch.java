/*
 * Smoke-runs the app as a user would see it. It resolves the package's launch intent, builds that
 * activity, waits, then builds whichever activity the first one started. For each activity it
 * prints the class name and the text of every TextView in its layout.
 */
package com.org.keyboard.org2017piano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity splash = show(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.org.keyboard.org2017piano"));
        // This is a real-time wait so the splash has started its next activity; otherwise
        // getNextStartedActivity gives null and show fails on it.
        Thread.sleep(2500);
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        // The class is loaded from the intent's component name and must be an Activity, or
        // asSubclass throws; setup runs create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        System.out.println(activity.getLocalClassName());
        print(shadowOf(activity).getContentView());
        return activity;
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The walk is depth-first, parent before children, and stops at once for views that are
        // not ViewGroups; buttons are TextViews, so key labels print too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
