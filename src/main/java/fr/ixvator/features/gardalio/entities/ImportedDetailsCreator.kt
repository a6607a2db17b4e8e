/*
 * Rebuilds imported event details from a parcel: an id, a dates selection read inline without a
 * presence flag, then a comment.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class ImportedDetailsCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsEventModel.Imported> {

    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionDetailsEventModel.Imported(
        id = parcel.readString(),
        selection = DatesSelection.CREATOR.createFromParcel(parcel),
        comment = parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<MeldeVikSelectionDetailsEventModel.Imported>(
        size
    )
}
