/*
 * Finds the launcher activity through the package manager, builds it, and prints its title and
 * each grid entry beside its class name. When the open property names one of those classes, it
 * taps that entry, builds the screen it starts, and prints that screen's title and the URL its
 * WebView last loaded.
 */
package com.mivorio.dev494239.app474162;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher would, under Robolectric, and prints what it shows:
 * mvn -q test -Dtest=RunApp [-Dopen=Website290047]
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo;
        // The class comes from the manifest's launcher entry, so the run follows whichever
        // activity the manifest marks as the launcher.
        Activity home = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println(home.getTitle());
        GridView grid = (GridView) home.findViewById(R.id.grid);
        Adapter entries = grid.getAdapter();
        // Empty by default, which matches no class name, so nothing is tapped.
        String open = System.getProperty("open", "");
        // Read in step with the adapter, so entry i must have class name i.
        String[] classNames = home.getResources().getStringArray(R.array.activity_000_classes);
        for (int i = 0; i < entries.getCount(); i++) {
            System.out.println("  " + entries.getItem(i) + "  (" + classNames[i] + ")");
            if (classNames[i].equals(open)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        // Only the first started intent is looked at; null means no entry was tapped.
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
            WebView webView = (WebView) screen.findViewById(R.id.webView1);
            System.out.println("Opened " + screen.getTitle() + ": " + shadowOf(webView).getLastLoadedUrl());
        } else if (!open.isEmpty()) {
            // Reached when open was given but matched no class name.
            System.out.println("No entry " + open);
        }
    }
}
