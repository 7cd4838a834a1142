/*
 * Base for banners that are inflated into a container and, on small screens, slid out of view
 * after a delay. show inflates the subclass's layout when isEnabled is true, lets bindView fill it
 * and adds it to the container. For UP or DOWN on a small screen it then schedules a half-second
 * translate animation through AnimationStarter, 20 seconds later. Subclasses supply isEnabled,
 * getLayoutId and bindView, and may override the empty onCreate, onPause and onDestroy hooks.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class SlideBanner {

    boolean shown = false;
    private boolean dismissed = false;
    ChooserCallback holder;

    public boolean show(Activity host, ViewGroup container, Direction direction) {
        // show returns false and adds nothing when host or container is null, when isEnabled is
        // false, or when inflation gives null.
        if ((host != null) && (container != null)) {
            LayoutInflater inflater = host.getLayoutInflater();
            int layoutId = getLayoutId();

            // With a null root, the layout's own root layout parameters are not applied, and
            // addView gives the view the container's default parameters.
            View bannerView = isEnabled() && (inflater != null) ? inflater.inflate(layoutId, null) : null;
            if (bannerView != null) {
                // The result of bindView is ignored, so the banner is added even when binding
                // reports false.
                bindView(host, bannerView);
            }

            if (bannerView != null) {
                container.addView(bannerView);

                // direction must not be null, since switching on a null enum throws. Once the view
                // is added, every case returns true, whether or not an animation is scheduled.
                switch (direction) {
                    case UP:
                        if (DisplayUtils.isSmallScreen(host)) {
                            Handler handler = new Handler();
                            // Slides the banner from its own position to one full height above it
                            // (toY -1.0 relative to itself); DOWN uses +1.0 to slide below.
                            TranslateAnimation animation =
                                    new TranslateAnimation(
                                            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                            TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                            // Starts after 20 s and runs for 0.5 s
                            animation.setDuration(500L);
                            animation.setInterpolator(new AccelerateInterpolator(1.0f));
                            animation.setAnimationListener(new BannerAnimationListener(bannerView));
                            // The Handler is bound to the calling thread's looper, so show must
                            // run on a looper thread such as the UI thread. A banner that becomes
                            // GONE or is collected within the 20 seconds is not animated.
                            handler.postDelayed(new AnimationStarter(bannerView, animation), 20000L);
                        }

                        return true;
                    case DOWN:
                        if (DisplayUtils.isSmallScreen(host)) {
                            Handler handler = new Handler();
                            TranslateAnimation animation =
                                    new TranslateAnimation(
                                            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                            TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                            // Starts after 20 s and runs for 0.5 s
                            animation.setDuration(500L);
                            animation.setInterpolator(new AccelerateInterpolator(1.0f));
                            animation.setAnimationListener(new BannerAnimationListener(bannerView));
                            handler.postDelayed(new AnimationStarter(bannerView, animation), 20000L);
                        }

                        return true;
                    case NONE:
                    default:
                        return true;
                }
            }
        }

        return false;
    }


    /**
     * Checked before inflation; false makes show return false without adding anything.
     */
    protected abstract boolean isEnabled();

    /**
     * Read on every show call, even when the banner is disabled.
     */
    protected abstract int getLayoutId();

    /**
     * The onCreate, onPause and onDestroy hooks are empty by default, and show does not call them.
     */
    protected void onCreate(Activity host) {
    }

    protected abstract boolean bindView(Activity host, View bannerView);

    protected void onPause(Activity host) {
    }

    protected void onDestroy(Activity host) {
    }
}
