/*
 * Rebuilds a free selection from a parcel: an id, a deletable flag, a title, a nested list, a
 * required date selection and an optional time selection.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class FreeSelectionCreator : Parcelable.Creator<MeldeVikSelectionModel.FreeSelection> {

    override fun createFromParcel(parcel: Parcel) = MeldeVikSelectionModel.FreeSelection(
        id = parcel.readString(),
        canBeDeleted = parcel.readInt() != 0,
        title = parcel.readString(),
        events = ArrayList<MeldeVikSelectionModel.FreeSelection>().also {
            // The list elements are read as parcelables with this class's own loader, so the list
            // can hold further free selections.
            parcel.readParcelableList(it, MeldeVikSelectionModel.FreeSelection::class.java.classLoader)
        },
        date = DatesSelection.CREATOR.createFromParcel(parcel),
        time = if (parcel.readInt() == 0) null else DatesSelection.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<MeldeVikSelectionModel.FreeSelection>(size)
}
