/*
 * Callback that receives an icon drawable once it has loaded.
 */
package com.mivorio.dev494239.app474162;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
