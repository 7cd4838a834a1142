/*
 * Contract for helpers attached to an activity's content view, then reset.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.view.View;

public interface ChooserCallback {
	public void attach(final Activity activity, final View contentView);
	public void reset();
}
