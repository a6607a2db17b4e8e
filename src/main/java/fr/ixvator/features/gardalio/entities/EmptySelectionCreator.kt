/*
 * Restores the EmptySelection singleton from a parcel rather than building a new instance.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class EmptySelectionCreator : Parcelable.Creator<MeldeVikSelectionModel.EmptySelection> {

    /**
     * The int read here is discarded, so the same object comes back whatever value was written.
     */
    override fun createFromParcel(parcel: Parcel): MeldeVikSelectionModel.EmptySelection {
        // Consumes the marker value written for the singleton
        parcel.readInt()
        return MeldeVikSelectionModel.EmptySelection
    }

    override fun newArray(size: Int) = arrayOfNulls<MeldeVikSelectionModel.EmptySelection>(size)
}
