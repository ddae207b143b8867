/*
 * Stores whether the app has been rated as one boolean in a private shared-preferences file;
 * apply() writes it asynchronously.
 */
package com.lornerex.happymood.appsmod;

import android.content.Context;
import android.content.SharedPreferences;

public class RatePrefs {

    private static final String KEY_IS_RATED = "is_rated_2";

    public static void setRated(Context context, boolean isRated) {
        SharedPreferences.Editor editor = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_IS_RATED, isRated);
        editor.apply();
    }
}
