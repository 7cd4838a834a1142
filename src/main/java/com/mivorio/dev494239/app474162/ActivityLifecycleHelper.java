/*
 * Static lifecycle hooks that the screens forward to. setupContentLayout gives each activity a
 * banner, kept in a map until onActivityDestroy removes it. onActivityPause forwards to that
 * banner. prepare must run before launch for a transition to appear; without it, launch only runs
 * the launcher.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;

/**
 * Lifecycle hooks of the screens: each screen's banner slot, and the transition shown when the next
 * screen is launched.
 */
public final class ActivityLifecycleHelper {
    /**
     * Keyed by activity instance. An entry stays until onActivityDestroy removes it.
     */
    static final HashMap<Activity, SlideBanner> banners = new HashMap<Activity, SlideBanner>();
    private static SlideBanner transition;

    public static void onActivityStart(Activity host) {
    }

    public static void onActivityStop(Activity host) {
    }

    public static void onActivityResume(Activity host) {
    }

    public static void onActivityBackPressed(Activity host) {
    }

    public static void onActivityPause(Activity host) {
        SlideBanner banner = banners.get(host);
        if (banner != null) {
            banner.onPause(host);
        }
    }

    public static void onActivityDestroy(Activity host) {
        SlideBanner banner = banners.remove(host);
        if (banner != null) {
            banner.onDestroy(host);
        }
    }

    /**
     * The app has no ad network, so the banner is a NullBanner.
     */
    public static void setupContentLayout(Activity host, LinearLayout layout, Direction direction) {
        SlideBanner banner = new NullBanner();
        banner.onCreate(host);
        // onCreate runs before show, and show's result is stored in the banner's shown field.
        banner.shown = banner.show(host, layout, direction);
        // A second call for the same activity replaces the earlier banner without calling its
        // onDestroy.
        banners.put(host, banner);
    }

    /**
     * The app has no transition ads, so the transition is a NoOpTransition.
     */
    public static void prepare() {
        transition = new NoOpTransition();
    }

    public static void launch(Activity host, Runnable launcher) {
        if (transition != null) {
            // The transition is shown over the activity's content view before the launcher runs.
            transition.show(host, (ViewGroup) host.findViewById(android.R.id.content), Direction.NONE);
        }
        launcher.run();
    }
}
