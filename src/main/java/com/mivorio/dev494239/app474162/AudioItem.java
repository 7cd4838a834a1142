/*
 * A Parcelable with an empty parcel form, whose CREATOR is an AudioItemCreator.
 */
package com.mivorio.dev494239.app474162;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable with no state of its own; AudioItemCreator reads nothing back, so nothing is
 * written.
 */
final class AudioItem implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final AudioItemCreator CREATOR = new AudioItemCreator();

    private AudioItem() {
    }

    AudioItem(byte unused) {
        this();
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
