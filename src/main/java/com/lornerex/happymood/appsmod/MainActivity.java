package com.lornerex.happymood.appsmod;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main screen. Its buttons open the Data1 and Data3 lists through showAdByPriority; back asks for a
 * rating first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.data1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key must match a case in SplashActivity.openTargetScreen exactly;
                // AdRoutingTest shows a lower-cased key opening nothing.
                SplashActivity.targetScreen = "Main-Data1";
                SplashActivity.showAdByPriority(MainActivity.this);
            }
        });
        findViewById(R.id.data3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the ad call, because the ad's close opens whatever screen this names.
                SplashActivity.targetScreen = "Main-Data3";
                SplashActivity.showAdByPriority(MainActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving through the dialog closes this screen.
        new RateDialog(this, true).show();
    }
}
