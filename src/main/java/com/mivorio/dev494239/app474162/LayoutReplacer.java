package com.mivorio.dev494239.app474162;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutReplacer {
	/**
	 * Inflates layout and puts it in o's place, at o's child index in its parent. Returns null,
	 * and changes nothing, if o, the inflater or the parent is missing.
	 */
	public static View replaceView(final View o, final int layout) {
		View n = null;
		View result = null;
		if (o != null) {
			LayoutInflater inflater = (LayoutInflater) o.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (inflater != null) {
				ViewGroup parent  = (ViewGroup) o.getParent();
				if (parent != null) {
					int index = parent.indexOfChild(o);
					parent.removeView(o);
				
					// make new layout
					n = inflater.inflate(layout, parent, false);
					parent.addView(n, index);
					result = n;					
				}				
			}
		}
		
		return result;
	}
}
