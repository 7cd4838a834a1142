/*
 * Callback that puts a loaded drawable on an ImageView only if the view's tag still equals the
 * Integer given at construction. A view that was given a new tag meanwhile keeps its image. The
 * view is held softly.
 */
package com.mivorio.dev494239.app474162;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableCallback implements DrawableCallback
{
	private final SoftReference viewRef;
	private final int tagValue;
	
	public ImageViewDrawableCallback(ImageView view, int value)
	{
		viewRef = new SoftReference(view);
		tagValue = value;
	}

	@Override
	public final void onDrawableLoaded(Drawable drawable)
	{
		ImageView view = (ImageView) viewRef.get();
		if (view != null) {
			Object viewTag = view.getTag();
			if (viewTag != null && (viewTag instanceof Integer) && (((Integer) viewTag).intValue() == tagValue)) {
				// Clearing the tag makes any later delivery for the same value a no-op.
				view.setTag(null);
				view.setImageDrawable(drawable);
			}
		}
	}
}
