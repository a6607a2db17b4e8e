/*
 * Rebuilds a free-details model from a parcel, including a nested list of models of the same type
 * and up to three DatesSelection values. Each optional selection is preceded by an int flag.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class FreeModelCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsFreeModel> {

    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionDetailsFreeModel(
        id = parcel.readString(),
        title = parcel.readString(),
        isLate = parcel.readInt() != 0,
        events = ArrayList<MeldeVikSelectionDetailsFreeModel>().also {
            // readParcelableList fills the fresh ArrayList in place, and the also block hands that
            // same list to the constructor.
            parcel.readParcelableList(it, MeldeVikSelectionDetailsFreeModel::class.java.classLoader)
        },
        date = DatesSelection.CREATOR.createFromParcel(parcel),
        time = if (parcel.readInt() == 0) null else DatesSelection.CREATOR.createFromParcel(parcel),
        congested = if (parcel.readInt() == 0) null else DatesSelection.CREATOR.createFromParcel(parcel),
        availability = parcel.readParcelable(MeldeVikSelectionDetailsFreeModel::class.java.classLoader)
    )

    override fun newArray(size: Int) = arrayOfNulls<MeldeVikSelectionDetailsFreeModel>(size)
}
