package com.mivorio.dev494239.app474162;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads icons by index from the activity_000_icons typed array on a worker and posts results
 * through a Handler.
 */
public final class IconLoader {
    final Handler handler;
    final IconWorker worker;
    final ArrayList queue;
    WeakReference contextRef;
    WeakReference iconsRef;
    final IconCache cache;
    private int iconsResId;
    Thread thread;

    /**
     * Does nothing when no array was obtained or the weak reference has been cleared.
     */
    public final void recycleIcons() {
        if (iconsRef != null) {
            TypedArray iconsArray = (TypedArray) iconsRef.get();
            if (iconsArray != null) {
                iconsArray.recycle();
            }
        }

    }

    /**
     * Recycles the current array before obtaining a fresh one; with null resources iconsRef is
     * left unchanged.
     */
    public final void reloadIcons(Resources resources) {
        recycleIcons();
        if (resources != null) {
            iconsRef = new WeakReference(resources.obtainTypedArray(iconsResId));
        }
    }

    /**
     * Queues the icon at index for the callback and makes sure a worker runs to load it.
     */
    public final void loadIcon(int index, DrawableCallback callback) {
        IconRequest request = new IconRequest(this, (byte) 0);
        request.index = index;
        request.callback = callback;
        // The worker drains the queue while it holds its own lock. Only a worker waiting for that
        // lock is sure to see this request; one that has left its loop is replaced.
        synchronized (worker) {
            queue.add(request);
            if (thread.getState() != Thread.State.BLOCKED) {
                if (thread.getState() != Thread.State.NEW) {
                    thread = new Thread(worker);
                }
                thread.start();
            }
        }
    }

    IconLoader(IconCache iconCache, Context context) {
        // new Handler() binds to the calling thread's looper, so the constructor must run on a
        // thread that has one.
        handler = new Handler();
        worker = new IconWorker(this, (byte) 0);
        thread = new Thread(worker);
        cache = iconCache;
        queue = new ArrayList();
        iconsResId = R.array.activity_000_icons;
        contextRef = new WeakReference(context);
        Resources resources = context.getResources();
        if (resources != null) {
            iconsRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }

}
