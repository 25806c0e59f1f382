/*
 * Shows the instructions layout when opened; the activity has no other behaviour.
 */
package com.org.keyboard.org2017piano;

import android.app.Activity;
import android.os.Bundle;

public class InstructionsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);
    }
}
