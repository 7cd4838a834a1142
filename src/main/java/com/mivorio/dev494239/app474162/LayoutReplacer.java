package com.mivorio.dev494239.app474162;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutReplacer {
	/**
	 * Inflates layout and puts it in oldView's place, at oldView's child index in its parent.
	 * Returns null, and changes nothing, if oldView, the inflater or the parent is missing.
	 */
	public static View replaceView(final View oldView, final int layout) {
		View result = null;
		if (oldView != null) {
			LayoutInflater inflater = (LayoutInflater) oldView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (inflater != null) {
				ViewGroup parent  = (ViewGroup) oldView.getParent();
				if (parent != null) {
					int index = parent.indexOfChild(oldView);
					parent.removeView(oldView);
				
					// make new layout
					result = inflater.inflate(layout, parent, false);
					parent.addView(result, index);
				}				
			}
		}
		
		return result;
	}
}
