package com.mivorio.dev494239.app474162;

/**
 * One queued load: the index into the icons array and the callback to notify; resId starts at 0.
 */
final class IconRequest {
    final IconLoader owner;
    public int resId;
    public DrawableCallback callback;

    private IconRequest(IconLoader iconLoader) {
        resId = 0;
        callback = null;
        owner = iconLoader;
    }

    IconRequest(IconLoader iconLoader, byte unused) {
        this(iconLoader);
    }
}
