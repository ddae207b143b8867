/*
 * Builds one AllDataAdapter and uses it both as the list's data source and as its click listener,
 * so a tap on a row reaches the adapter's routing to the details screen.
 */
package com.lornerex.happymood.appsmod.Data1;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.happymood.appsmod.AllDataAdapter;
import com.lornerex.happymood.appsmod.R;

/**
 * Lists the items of res/raw/data1.json.
 */
public class Data1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data1);
        AllDataAdapter adapter = new AllDataAdapter(this, R.raw.data1);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(adapter);
    }
}
