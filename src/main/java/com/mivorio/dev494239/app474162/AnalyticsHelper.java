/*
 * Records a screen view as an info log line tagged Analytics, holding the activity's simple class
 * name.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for an analytics service, which the app does not name: a screen view is recorded in
 * the log.
 */
public final class AnalyticsHelper {

    public static void trackScreen(Activity activity) {
        Log.i("Analytics", activity.getClass().getSimpleName());
    }
}
