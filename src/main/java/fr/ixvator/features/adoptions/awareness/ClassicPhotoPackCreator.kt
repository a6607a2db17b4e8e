/*
 * Rebuilds a ClassicPhotoPack from a Parcel by reading two ints.
 */
package fr.ixvator.features.adoptions.awareness

import android.os.Parcel
import android.os.Parcelable

class ClassicPhotoPackCreator : Parcelable.Creator<AdOptionsAwarenessUi.PhotoPack.ClassicPhotoPack> {

    override fun createFromParcel(parcel: Parcel): AdOptionsAwarenessUi.PhotoPack.ClassicPhotoPack {
        // The two ints are read in order, and that order must match the order they were written
        // in, or the two values come back swapped.
        return AdOptionsAwarenessUi.PhotoPack.ClassicPhotoPack(parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<AdOptionsAwarenessUi.PhotoPack.ClassicPhotoPack?> {
        return arrayOfNulls(size)
    }

}
