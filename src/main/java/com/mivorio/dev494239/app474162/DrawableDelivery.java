/*
 * Runnable posted to the loader's handler that passes a freshly loaded drawable to the request's
 * callback. It skips delivery when the request has no callback.
 */
package com.mivorio.dev494239.app474162;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
    final IconWorker worker;
    final IconRequest request;
    final Drawable drawable;

    DrawableDelivery(IconWorker iconWorker, IconRequest iconRequest, Drawable drawable) {
        worker = iconWorker;
        request = iconRequest;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }

    }
}
