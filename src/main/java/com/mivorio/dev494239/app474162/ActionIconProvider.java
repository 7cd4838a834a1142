/*
 * Resolves a drawable at run time from its resource name, searched only in the app's own package.
 */
package com.mivorio.dev494239.app474162;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Looks up the app's drawables by resource name.
 */
public final class ActionIconProvider {

    /**
     * Returns null when the app has no drawable of that name.
     */
    public Drawable getIcon(Context context, String name) {
        // getIdentifier returns 0 when no resource matches, and the next line turns that 0 into
        // null.
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return (resId != 0) ? context.getResources().getDrawable(resId) : null;
    }
}
