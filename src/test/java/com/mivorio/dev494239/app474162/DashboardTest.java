/*
 * Robolectric tests of the launcher screen: its grid of entries with titles and icons, icon
 * loading on a background thread with a cache, starting a tapped entry, starting classes by name,
 * and the icon cache itself. startAsLauncher resolves the launcher activity the way the system
 * would. awaitIcons waits for the loader thread and then drains the main looper, where loaded
 * icons are delivered.
 */
package com.mivorio.dev494239.app474162;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The large screen gives the grid room to lay out all 16 entries at once, which the child count
 * check relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class DashboardTest {

    /** Started by name as a class that is not an Activity. */
    public static class Runner {
        /**
         * Set by runIntent so the test can check which host startByName passed in.
         */
        static Activity lastHost;

        public void runIntent(Activity host) {
            lastHost = host;
        }
    }

    private static Dashboard startAsLauncher() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.name;
        assertEquals(Dashboard.class.getName(), launcher);
        return Robolectric.buildActivity(Dashboard.class, intent).setup().get();
    }

    private static void awaitIcons(Dashboard dashboard) throws InterruptedException {
        // join returns after 10 s even if the thread is still running, so a slow load shows up as
        // a missing icon rather than a hang; the idle then runs results posted to the main thread.
        dashboard.iconLoader.thread.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherListsScreensWithIconsAndStartsTappedOne() throws Exception {
        Dashboard dashboard = startAsLauncher();
        GridView grid = (GridView) dashboard.findViewById(R.id.grid);
        assertEquals(16, grid.getChildCount());
        awaitIcons(dashboard);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Entry i must show title i of activity_000_titles, so the grid order follows the
            // array.
            assertEquals(dashboard.getResources().getStringArray(R.array.activity_000_titles)[i],
                    ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }

        // The second request for an index is answered from the cache.
        assertTrue(dashboard.iconLoader.cache.contains(3));
        final Drawable[] delivered = new Drawable[1];
        dashboard.iconLoader.loadIcon(3, new DrawableCallback() {
            @Override
            public void onDrawableLoaded(Drawable drawable) {
                delivered[0] = drawable;
            }
        });
        // Drains the main looper in case the cached drawable is delivered by a posted task rather
        // than at once.
        awaitIcons(dashboard);
        assertNotNull(delivered[0]);

        // Position 1 must open Website290047 with FLAG_ACTIVITY_CLEAR_TOP set; the bitwise check
        // ignores any other flags.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Website290047.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void startByNameRunsNonActivityClassesAndIgnoresUnknownNames() {
        Dashboard dashboard = startAsLauncher();
        // The name is given without a package and with the $ of a nested class; because Runner is
        // not an Activity, the test expects its runIntent to receive the dashboard.
        ActivityLauncher.startByName(dashboard, "DashboardTest$Runner", "Runner");
        assertSame(dashboard, Runner.lastHost);
        // An unknown name must neither throw nor start anything.
        ActivityLauncher.startByName(dashboard, "NoSuchScreen", "Nothing");
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void lruIconCacheKeepsNonBitmapDrawables() {
        LruIconCache cache = new LruIconCache(RuntimeEnvironment.getApplication());
        assertFalse(cache.contains(7));
        // A ColorDrawable has no bitmap, yet the cache must keep it and return it.
        cache.put(7, new ColorDrawable(Color.RED));
        assertTrue(cache.contains(7));
        assertNotNull(cache.get(7));
    }
}
