/*
 * Rebuilds an event selection from a parcel: an id string, an int flag for whether dates can be
 * released, and a nested parcelable event.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class EventSelectionCreator : Parcelable.Creator<MeldeVikSelectionModel.EventSelection> {

    override fun createFromParcel(parcel: Parcel) = MeldeVikSelectionModel.EventSelection(
        id = parcel.readString(),
        canReleaseDates = parcel.readInt() != 0,
        event = parcel.readParcelable(MeldeVikSelectionModel.EventSelection::class.java.classLoader)
    )

    override fun newArray(size: Int) = arrayOfNulls<MeldeVikSelectionModel.EventSelection>(size)
}
