/*
 * Takes one snapshot of the package manager's matches for an intent into a list.
 * setDefaultActivity reorders that list and reports the change through DataSetObservable, which
 * ActivityChooserView observes. chooseActivity turns a list position back into an explicit intent.
 */
package com.mivorio.dev494239.app474162;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import java.util.ArrayList;

/**
 * The activities that resolve an intent, in the package manager's order; the first is the
 * default.
 */
public final class ActivityDataModel extends DataSetObservable {
    private final Intent intent;
    private final ArrayList<ResolveInfo> activities;

    public ActivityDataModel(Context context, Intent intent) {
        this.intent = intent;
        // The list is filled only here, so activities installed later are not seen by this model.
        activities = new ArrayList<ResolveInfo>(context.getPackageManager().queryIntentActivities(intent, 0));
    }

    public final int getActivityCount() {
        return activities.size();
    }

    public final ResolveInfo getActivity(int index) {
        return activities.get(index);
    }

    public final int getActivityIndex(ResolveInfo activity) {
        // Returns -1 when the activity is not in the list.
        return activities.indexOf(activity);
    }

    public final ResolveInfo getDefaultActivity() {
        return activities.isEmpty() ? null : activities.get(0);
    }

    /**
     * Returns a copy of the intent aimed at the activity at index, or null for an index of -1.
     */
    public final Intent chooseActivity(int index) {
        if (index < 0) {
            return null;
        }
        ActivityInfo info = activities.get(index).activityInfo;
        // The copy keeps the original action, data and extras, and setComponent makes it explicit
        // for the chosen activity.
        Intent choice = new Intent(intent);
        choice.setComponent(new ComponentName(info.packageName, info.name));
        return choice;
    }

    public final void setDefaultActivity(int index) {
        // Moves the entry to the front. For [A, B, C] and index 2, C is removed and reinserted at
        // 0, giving [C, A, B]. An index out of range throws IndexOutOfBoundsException.
        activities.add(0, activities.remove(index));
        notifyChanged();
    }
}
