/*
 * Parcelable creator that builds an AudioItem without reading the parcel and allocates typed
 * AudioItem arrays.
 */
package com.mivorio.dev494239.app474162;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
