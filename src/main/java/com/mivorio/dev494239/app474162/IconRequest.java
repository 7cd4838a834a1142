package com.mivorio.dev494239.app474162;

/**
 * One queued load: the index into the icons array, starting at 0, and the callback to notify.
 */
final class IconRequest {
    final IconLoader owner;
    public int index;
    public DrawableCallback callback;

    private IconRequest(IconLoader iconLoader) {
        index = 0;
        callback = null;
        owner = iconLoader;
    }

    IconRequest(IconLoader iconLoader, byte unused) {
        this(iconLoader);
    }
}
