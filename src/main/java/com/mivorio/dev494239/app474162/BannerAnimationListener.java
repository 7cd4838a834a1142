/*
 * An animation listener for a banner view that acts only when the animation ends.
 */
package com.mivorio.dev494239.app474162;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner when its slide ends, so it does not spring back.
 */
final class BannerAnimationListener implements Animation.AnimationListener {
    private final View bannerView;

    BannerAnimationListener(View view) {
        bannerView = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the banner also stops taking up space in the layout.
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
