/*
 * Resolves the package's launcher activity from the manifest instead of naming it, and starts it
 * with a launcher intent. It then advances the main looper's clock by 5 seconds so that delayed
 * work runs. The first intent that activity started is built as an activity too, so its onCreate
 * runs, and both class names are printed.
 */
package com.lornerex.happymood.appsmod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as its launcher would, on Robolectric as the host: `mvn -q test -Dtest=AppRun`.
 * Prints the screen that the launcher activity opens once its 5 s have passed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> start = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(start, launch).setup().get();
        // idleFor runs only the posted tasks whose delay falls within these 5 seconds. With a
        // longer delay nothing would have started, next would be null, and the following lines
        // would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Started " + start.getSimpleName() + ", which opened " + opened.getClass().getSimpleName());
    }
}
