/*
 * Stand-in for the Firebase Realtime Database client: a reference to one node of the tree in the
 * JSON file named by the system property "firebase.database".
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * The reference to the child at the given path below this node.
     */
    public DatabaseReference child(String child) {
        return new DatabaseReference(path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Reads the file once and delivers this node's snapshot on the main looper, or onCancelled
     * when the file cannot be read.
     */
    public void addValueEventListener(final ValueEventListener listener) {
        // Reads once; later file changes reach no listener, unlike Firebase, which keeps
        // notifying.
        DataSnapshot snapshot = null;
        try {
            String json = new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database"))), StandardCharsets.UTF_8);
            snapshot = new DataSnapshot(new JSONTokener(json).nextValue());
            if (!path.isEmpty()) {
                snapshot = snapshot.child(path);
            }
        } catch (Exception e) {
            // The snapshot stays null: the listener hears of a failed read.
        }
        final DataSnapshot result = snapshot;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    listener.onCancelled(new DatabaseError());
                } else {
                    listener.onDataChange(result);
                }
            }
        });
    }
}
