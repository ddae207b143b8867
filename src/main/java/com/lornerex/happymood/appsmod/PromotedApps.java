package com.lornerex.happymood.appsmod;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First screen after the splash. Its button shows an interstitial at once and then opens SecActivity.
 */
public class PromotedApps extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoted_apps);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SplashActivity.targetScreen = "PromotedApps";
                // Unlike showAdByPriority this skips the click counter, so the first press can
                // already show an ad.
                SplashActivity.showAdImmediately(PromotedApps.this);
            }
        });
    }
}
