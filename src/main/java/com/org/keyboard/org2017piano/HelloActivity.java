package com.org.keyboard.org2017piano;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class HelloActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);
        // Splash screen: after 2000 ms the worker thread closes this screen and opens
        // IndexActivity, unless it is already finishing.
        Thread t = new Thread() {

            public void run() {
                try {
                    sleep(2000);
                    if (isFinishing()) return;
                    HelloActivity.this.finish();
                    Intent intent = new Intent(HelloActivity.this, IndexActivity.class);
                    startActivity(intent);
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, neither the finish nor the navigation happens.
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }
}
