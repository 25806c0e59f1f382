/*
 * Starting screen with two buttons: start opens MainActivity and instructions opens
 * InstructionsActivity, and each may show a full-screen interstitial ad first. onCreate wires the
 * button listeners, initializes the ads SDK and calls initializeAds. initializeAds loads the
 * banner and the first interstitial into the shared interstitial field. Each click either shows
 * the loaded ad or, if it is not ready, starts a new load and navigates straight away. The
 * lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package com.org.keyboard.org2017piano;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class IndexActivity extends Activity {

    private AdView mAdView;
    private InterstitialAd interstitial;
    Button buttonstart;
    Button instructions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);

        buttonstart = findViewById(R.id.btnstart);
        instructions = findViewById(R.id.instructions);

        buttonstart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // When an interstitial has finished loading it is shown, and opening MainActivity
                // waits for onAdClosed, so the next screen appears only after the user dismisses
                // the ad.
                if (interstitial.isLoaded()) {
                    interstitial.show();

                    interstitial.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            // The instance that was just shown is replaced by a new one loading
                            // for the next click, before the activity navigates.
                            interstitial = new InterstitialAd(IndexActivity.this);
                            // insert ad unit ID
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            interstitial.loadAd(new AdRequest.Builder().build());
                            Intent intent = new Intent(IndexActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // With no loaded ad the user is not kept waiting: a new load starts for later
                    // clicks and MainActivity opens at once.
                    interstitial = new InterstitialAd(IndexActivity.this);
                    interstitial.setAdUnitId(getString(R.string.interstitial_key));
                    interstitial.loadAd(new AdRequest.Builder().build());
                    Intent intent = new Intent(IndexActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });
        instructions.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Same flow as the start button, with InstructionsActivity as the destination.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    interstitial.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            interstitial = new InterstitialAd(IndexActivity.this);
                            // insert ad unit ID
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            interstitial.loadAd(new AdRequest.Builder().build());
                            Intent intent = new Intent(IndexActivity.this, InstructionsActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    interstitial = new InterstitialAd(IndexActivity.this);
                    interstitial.setAdUnitId(getString(R.string.interstitial_key));
                    interstitial.loadAd(new AdRequest.Builder().build());
                    Intent intent = new Intent(IndexActivity.this, InstructionsActivity.class);
                    startActivity(intent);
                }
            }
        });


        // initializeAds runs during onCreate, so the interstitial field is assigned before either
        // click handler can use it.
        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();


    }

    private void initializeAds(){
        mAdView = findViewById(R.id.adView);
        // Only the banner request marks the emulator as a test device; the interstitial requests
        // in this class are built without it.
        AdRequest adRequest = new AdRequest.Builder()
                //  test devices
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        // insert ad unit ID
        interstitial.setAdUnitId(getString(R.string.interstitial_key));
        interstitial.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pause and resumed after the superclass
        // resume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
