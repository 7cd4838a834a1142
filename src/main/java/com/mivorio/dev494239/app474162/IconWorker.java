/*
 * Background loop that serves the icon requests queued on IconLoader, taking them from the front
 * of the queue until it is empty. A request whose drawable is in the cache is answered with
 * CachedDelivery. Any other request is loaded from the loader's icons TypedArray, cached, and
 * answered with DrawableDelivery. All deliveries are posted to the loader's handler, so callbacks
 * run on that handler's thread, not on the worker thread. loadIcon adds to the queue under the
 * same lock and starts a new thread when the old one has finished.
 */
package com.mivorio.dev494239.app474162;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconWorker implements Runnable {
    final IconLoader loader;

    private IconWorker(IconLoader iconLoader) {
        loader = iconLoader;
    }

    IconWorker(IconLoader iconLoader, byte unused) {
        this(iconLoader);
    }

    @Override
    public final void run() {
        // loadIcon adds requests while holding this same lock, so the queue never changes while
        // this loop reads it.
        synchronized (this) {
            while (loader.queue.size() > 0) {
                IconRequest request = (IconRequest) loader.queue.remove(0);
                if (request != null) {
                    // contains and get are separate calls. If get returns null here, the request
                    // falls through to a fresh load from the icons array.
                    boolean cached = loader.cache.contains(request.index);
                    if (cached) {
                        Drawable drawable = loader.cache.get(request.index);
                        if (drawable != null) {
                            // CachedDelivery reads the cache again on the handler thread instead
                            // of passing this drawable along.
                            loader.handler.post(new CachedDelivery(this, request));
                            continue;
                        }
                    }

                    Drawable drawable = null;
                    Context context = null;
                    TypedArray icons = null;
                    if (loader.contextRef != null) {
                        context = (Context) loader.contextRef.get();
                    }

                    if (loader.iconsRef != null) {
                        icons = (TypedArray) loader.iconsRef.get();
                    }

                    // If the weakly held icons array was collected or never obtained, it is
                    // reopened from the context's resources before the load.
                    if ((icons == null) && (context != null)) {
                        loader.reloadIcons(context.getResources());
                        icons = null;
                        if (loader.iconsRef != null) {
                            icons = (TypedArray) loader.iconsRef.get();
                        }
                    }

                    // The index must lie in [0, icons.length()) and below 16777215; requests
                    // outside that range are dropped with no delivery.
                    if ((context != null) && (icons != null) && (request != null) && (request.index >= 0) && (request.index < 16777215) && (request.index < icons.length())) {
                        try {
                            drawable = icons.getDrawable(request.index);
                            if (drawable != null) {
                                // The drawable is cached before delivery, so a later request for
                                // the same index takes the cached path.
                                loader.cache.put(request.index, drawable);
                                loader.handler.post(new DrawableDelivery(this, request, drawable));
                            }
                        } catch (Resources.NotFoundException e) {
                        }
                    }
                }
            }

        }
    }
}
