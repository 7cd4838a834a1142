/*
 * Static helpers that every screen's action bar goes through: reading the bar colour, setting up
 * the home icon, painting the bar, adding the shared menu, and sending the home selections to
 * Dashboard through ActivityLauncher. A screen typically passes the value from getActionBarStyle
 * to applyActionBarStyle, and calls handleMenuItem from its item-selected callback.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The screens' action bar: the grid home button, the app's bar colour and the common Home item.
 */
public final class ActionBarHelper {

    /**
     * Returns a resolved colour value, not a style resource. applyActionBarStyle expects this
     * value as its style argument.
     */
    public static int getActionBarStyle(Activity activity) {
        return activity.getResources().getColor(R.color.action_bar);
    }

    public static void setupHomeButton(ActionBar actionBar, boolean showUp, Drawable icon) {
        actionBar.setIcon(icon);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(showUp);
    }

    /**
     * The activity is not read here; the colour goes straight to updateActionBar.
     */
    public static void applyActionBarStyle(Activity activity, ActionBar actionBar, int style) {
        updateActionBar(actionBar, style);
    }

    public static void updateActionBar(ActionBar actionBar, int style) {
        // A screen without an action bar passes null, and nothing is painted.
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(style));
        }
    }

    public static void addCommonMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_options_menu, menu);
    }

    /**
     * The home icon and the Home item go back to the home screen; any other item is left to the
     * caller.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        if ((item.getItemId() == android.R.id.home) || (item.getItemId() == R.id.menu_home)) {
            Intent intent = new Intent(activity, Dashboard.class);
            // CLEAR_TOP reuses a Dashboard already in the task and finishes the screens above it,
            // so going home does not stack a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityLauncher.start(activity, intent);
            return true;
        }
        return false;
    }
}
