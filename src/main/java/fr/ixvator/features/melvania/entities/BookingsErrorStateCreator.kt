/*
 * Rebuilds BookingsState.Error from three serialized TextResource values: title, description, then
 * button label.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class BookingsErrorStateCreator : Parcelable.Creator<BookingsState.Error> {
    /**
     * Each non-null cast throws if the parcel yields null or another type.
     */
    override fun createFromParcel(parcel: Parcel) =
        BookingsState.Error(
            title = parcel.readSerializable() as TextResource,
            description = parcel.readSerializable() as TextResource,
            buttonLabel = parcel.readSerializable() as TextResource,
        )

    override fun newArray(size: Int) = arrayOfNulls<BookingsState.Error>(size)
}
