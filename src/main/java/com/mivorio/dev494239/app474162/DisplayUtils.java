/*
 * Reports a screen as small when its display height is at most 500 pixels, and returns false for a
 * null context.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayUtils {
	public static boolean isSmallScreen(final Context c) {
		// size of display
		DisplayMetrics metrics = new DisplayMetrics();
		if (c != null) {
			// An Activity gives its window's display metrics; other contexts use resource metrics,
			// with empty metrics when resources are null. For example, heightPixels 480 returns
			// true.
			if (c instanceof Activity) {
				((Activity)c).getWindowManager().getDefaultDisplay().getMetrics(metrics);
			} else {
				Resources resources = c.getResources();
				metrics = (resources == null) ? new DisplayMetrics() : resources.getDisplayMetrics();
			}
		}
		
		boolean isLarge = true;
		if ((c != null) && (metrics != null)) {
			isLarge = metrics.heightPixels > 500;		
		}
		
		return !isLarge;
	}
}
