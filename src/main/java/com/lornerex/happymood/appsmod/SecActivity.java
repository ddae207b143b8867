/*
 * Sets the static route key before calling showAdByPriority, because the next screen is chosen
 * from targetScreen. AdRoutingTest maps the key "SecActivity" to MainActivity.
 */
package com.lornerex.happymood.appsmod;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Second screen. Its button goes on to MainActivity through showAdByPriority.
 */
public class SecActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SplashActivity.targetScreen = "SecActivity";
                SplashActivity.showAdByPriority(SecActivity.this);
            }
        });
    }
}
