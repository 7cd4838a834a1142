/*
 * SlideBanner variant that does nothing: it has no layout, reports itself disabled, binds nothing,
 * and its show always returns false.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpTransition extends SlideBanner {
    @Override
    protected final int getLayoutId() {
        // 0 is not a valid layout resource id.
        return 0;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, Direction direction) {
        return false;
    }
}
