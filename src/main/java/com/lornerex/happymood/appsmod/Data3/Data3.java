/*
 * Builds one AllDataAdapter and gives it to the list twice, as adapter and as item click listener,
 * so a tap on a row goes through the adapter's routing to the details screen.
 */
package com.lornerex.happymood.appsmod.Data3;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.happymood.appsmod.AllDataAdapter;
import com.lornerex.happymood.appsmod.R;

/**
 * Lists the items of res/raw/data3.json.
 */
public class Data3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data3);
        AllDataAdapter adapter = new AllDataAdapter(this, R.raw.data3);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(adapter);
    }
}
