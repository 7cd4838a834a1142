/*
 * Cache of icon drawables keyed by integer item id, read and filled by the icon worker.
 */
package com.mivorio.dev494239.app474162;

import android.graphics.drawable.Drawable;

public interface IconCache {
    Drawable get(int itemId);

    void put(int itemId, Drawable iconDrawable);

    boolean contains(int itemId);
}
