package com.lornerex.happymood.appsmod;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app's splash on a database file that the test writes, as the launcher would.
 */
final class TestApp {

    /**
     * The tree of stubs/database.json, for a test to change before it writes it.
     */
    static JSONObject database() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/database.json")), StandardCharsets.UTF_8));
    }

    /**
     * Walks the slash-separated path, so "a/b" gives database.a.b; a step that is missing or not
     * an object throws JSONException.
     */
    static JSONObject node(JSONObject database, String path) throws Exception {
        for (String key : path.split("/")) {
            database = database.getJSONObject(key);
        }
        return database;
    }

    /**
     * Writes the tree, points the database at it and starts the splash, whose reads then arrive.
     */
    static SplashActivity startSplash(JSONObject database) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), database.toString().getBytes(StandardCharsets.UTF_8));
        // The database stub reads this path each time a listener is added, so it must be set
        // before the splash starts.
        System.setProperty("firebase.database", file.getPath());
        AppConfig.adClickCount = 1;
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * The next screen that any activity of the app started, or null.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextScreen() {
        Intent next = nextStarted();
        // Null when nothing was started.
        return next == null ? null : next.getComponent().getShortClassName();
    }
}
