/*
 * Builds a one-octave piano screen. For each raw note resource it loads a sound into one shared
 * SoundPool and adds an equal-width button, labelled from the resource name, that plays that
 * sound. The pool is created in onCreate and released in onDestroy.
 */
package com.org.keyboard.org2017piano;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class MainActivity extends Activity {

    private static final int[] SOUNDS = {R.raw.c4, R.raw.d4, R.raw.e4, R.raw.f4, R.raw.g4, R.raw.a4, R.raw.b4, R.raw.c5};
    private SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout keys = findViewById(R.id.keys);
        // Max streams equals the note count, so all eight notes can sound at once.
        soundPool = new SoundPool.Builder().setMaxStreams(SOUNDS.length).build();
        for (int resource : SOUNDS) {
            final int sound = soundPool.load(this, resource, 1);
            Button key = new Button(this);
            // The label comes from the resource entry name, so R.raw.e4 gives "e4", which becomes
            // "E4".
            key.setText(getResources().getResourceEntryName(resource).toUpperCase());
            // Left and right volume are 1, priority is 1, loop is 0 (no repeat), and rate is 1
            // (normal pitch).
            key.setOnClickListener(view -> soundPool.play(sound, 1, 1, 1, 0, 1));
            // A width of 0 with weight 1 splits the row equally among the keys.
            keys.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    @Override
    public void onDestroy() {
        soundPool.release();
        super.onDestroy();
    }
}
