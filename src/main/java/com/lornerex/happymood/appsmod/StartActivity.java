/*
 * Activity that only inflates the start layout in onCreate; it holds no state and starts nothing
 * else.
 */
package com.lornerex.happymood.appsmod;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }
}
