/*
 * Fills three text views and a button from string extras of the launching intent. It then either
 * wires the button to open its link or hides the button.
 */
package com.lornerex.happymood.appsmod;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one item of a data list. The extras all come as strings from SplashActivity.openTargetScreen.
 */
public class DataDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_details);
        final Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.desc1)).setText(intent.getStringExtra("desc1"));
        ((TextView) findViewById(R.id.desc2)).setText(intent.getStringExtra("desc2"));
        Button button = findViewById(R.id.btn);
        button.setText(intent.getStringExtra("btnText"));
        // Only the exact string "true" shows the button; a missing extra, "false" or "True" hides
        // it. Calling equals on the literal keeps a null extra from throwing.
        if ("true".equals(intent.getStringExtra("btnVisible"))) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is read from the intent at click time. ACTION_VIEW lets the system
                    // pick an app that handles the URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("btnLink"))));
                }
            });
        } else {
            button.setVisibility(View.GONE);
        }
    }
}
