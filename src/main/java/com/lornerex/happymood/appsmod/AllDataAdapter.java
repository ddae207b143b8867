/*
 * Reads a JSON array from a raw resource once, in the constructor, and serves its objects to a
 * ListView as single-line title rows. Each click copies six string fields of the chosen object
 * into static fields of SplashActivity and sets targetScreen, so the later screen change depends
 * on those statics staying unchanged until it runs. When AppConfig.popUpShow is exactly "on", a
 * dialog must be confirmed first. Any other value, including the empty default, goes straight to
 * showAdByPriority.
 */
package com.lornerex.happymood.appsmod;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Scanner;

/**
 * Lists the items of a raw JSON array by title for Data1 and Data3. A click on an item hands it to
 * DataDetailsActivity through SplashActivity, after the pop-up or an interstitial.
 */
public class AllDataAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final Activity activity;
    private final JSONArray items;

    public AllDataAdapter(Activity activity, int rawResId) {
        this.activity = activity;
        // The "\\A" delimiter makes next() return the whole stream as one token, so the full file
        // reaches the JSON parser as a single string.
        Scanner scanner = new Scanner(activity.getResources().openRawResource(rawResId), "UTF-8").useDelimiter("\\A");
        try {
            // On an empty resource next() throws NoSuchElementException, which passes out of the
            // constructor unchanged.
            items = new JSONArray(scanner.next());
        } catch (JSONException e) {
            // Malformed JSON stops construction with an unchecked exception, so the hosting
            // activity's onCreate fails instead of showing an empty list.
            throw new IllegalStateException(e);
        } finally {
            // Closing the scanner also closes the raw resource stream it wraps.
            scanner.close();
        }
    }

    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public JSONObject getItem(int position) {
        // Returns null when the entry at this position is not a JSON object.
        return items.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. The cast holds because simple_list_item_1 is a
        // lone TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
        // optString gives "" when the item has no title, so such a row is blank.
        view.setText(getItem(position).optString("title"));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject item = getItem(position);
        // A missing key becomes an empty string, so DataDetailsActivity always receives six
        // non-null extras. There, btnVisible must be exactly "true" for the button to show.
        SplashActivity.extraTitle = item.optString("title");
        SplashActivity.extraDesc1 = item.optString("desc1");
        SplashActivity.extraDesc2 = item.optString("desc2");
        SplashActivity.extraBtnText = item.optString("btnText");
        SplashActivity.extraBtnLink = item.optString("btnLink");
        SplashActivity.extraBtnVisible = item.optString("btnVisible");
        SplashActivity.targetScreen = "AllDataAdapter";
        if (AppConfig.popUpShow.equals("on")) {
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_pop_up);
            ((TextView) dialog.findViewById(R.id.pop_up_message)).setText(AppConfig.popUpMessage);
            dialog.findViewById(R.id.pop_up_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is passed along so that showRewardedOrNext can close it;
                    // DataScreensTest expects it dismissed after the button is clicked.
                    SplashActivity.showRewardedOrNext(activity, dialog);
                }
            });
            dialog.show();
        } else {
            SplashActivity.showAdByPriority(activity);
        }
    }
}
