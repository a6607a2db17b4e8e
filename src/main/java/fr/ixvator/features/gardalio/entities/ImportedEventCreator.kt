/*
 * Rebuilds an imported event from a parcel by reading two serialized dates and then a comment;
 * unlike the details variant, it carries no id.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class ImportedEventCreator :
    Parcelable.Creator<MeldeVikSelectionEventModel.Imported> {

    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionEventModel.Imported(
        from = parcel.readSerializable() as LocalDate,
        to = parcel.readSerializable() as LocalDate,
        comment = parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<MeldeVikSelectionEventModel.Imported>(size)
}
