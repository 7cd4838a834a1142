/*
 * IconCache backed by Picasso's LruCache of bitmaps, keyed by the decimal string of the item id.
 * put stores a BitmapDrawable's bitmap directly and draws any other drawable into a new ARGB_8888
 * bitmap. get wraps the stored bitmap in a new BitmapDrawable, using resources from a weakly held
 * context.
 */
package com.mivorio.dev494239.app474162;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements IconCache {
    private final LruCache cache;
    private WeakReference contextRef;

    public LruIconCache(Context context) {
        cache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public final Drawable get(int itemId) {
        String key = Integer.toString(itemId);
        Bitmap bitmap = cache.get(key);
        Resources resources = null;
        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null) {
                resources = context.getResources();
            }
        }

        // get returns null on a cache miss and also when the context is gone, even if the bitmap
        // is cached. contains only reports whether the bitmap is present.
        return (bitmap != null) && (resources != null) ? new BitmapDrawable(resources, bitmap) : null;
    }

    @Override
    public final void put(int itemId, Drawable iconDrawable) {
        Bitmap bitmap = null;
        if (iconDrawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) iconDrawable).getBitmap();
        } else {
            int w = iconDrawable.getIntrinsicWidth();
            int h = iconDrawable.getIntrinsicHeight();

            // Drawables with no intrinsic size report -1. Clamping width and height to 1 keeps
            // createBitmap from rejecting a zero or negative size, so such a drawable gives a 1x1
            // bitmap.
            if (w <= 0) {
                w = 1;
            }

            if (h <= 0) {
                h = 1;
            }

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A drawable draws within its bounds, so the bounds are set to cover the whole bitmap
            // before drawing.
            iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            iconDrawable.draw(canvas);
        }

        if (bitmap != null) {
            String key = Integer.toString(itemId);
            cache.set(key, bitmap);
        }

    }

    @Override
    public final boolean contains(int itemId) {
        String key = Integer.toString(itemId);
        Bitmap cached = cache.get(key);
        return cached != null;
    }
}
