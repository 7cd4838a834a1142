/*
 * Runnable that starts an animation on a view later, holding the view weakly; it does nothing if
 * the view was collected, the animation is null, or the view is GONE.
 */
package com.mivorio.dev494239.app474162;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable
{
	private final WeakReference viewRef;
	private final Animation animation;
	
	public AnimationStarter(View view, Animation anim)
	{
		viewRef = new WeakReference(view);
		animation = anim;
	}
	
	@Override
	public final void run()
	{
		View view = (View) viewRef.get();
		if ((view != null) && (animation != null) && (view.getVisibility() != View.GONE)) {
			view.startAnimation(animation);
		}
	}
}
