/*
 * Runnable posted to the loader's handler to give a cached icon to a request's callback. It reads
 * the cache again when it runs, so nothing is delivered if the entry is gone by then.
 */
package com.mivorio.dev494239.app474162;

import android.graphics.drawable.Drawable;

final class CachedDelivery implements Runnable {
    final IconWorker worker;
    final IconRequest request;

    CachedDelivery(IconWorker iconWorker, IconRequest iconRequest) {
        worker = iconWorker;
        request = iconRequest;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Drawable drawable = worker.loader.cache.get(request.index);
            if (drawable != null) {
                request.callback.onDrawableLoaded(drawable);
            }
        }

    }
}
