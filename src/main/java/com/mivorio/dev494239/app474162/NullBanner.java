/*
 * SlideBanner that never shows. show returns false without touching the container, the banner
 * reports itself disabled, its layout id is 0 and bindView returns false.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullBanner extends SlideBanner {
    @Override
    public boolean show(Activity host, ViewGroup container, Direction direction) {
        return false;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean bindView(Activity host, View bannerView) {
        return false;
    }
}
