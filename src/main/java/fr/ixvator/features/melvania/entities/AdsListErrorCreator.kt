/*
 * Rebuilds AdsListState.Error from three serialized TextResource values, read in this order:
 * title, description, then button label.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class AdsListErrorCreator : Parcelable.Creator<AdsListState.Error> {
    /**
     * Each cast is to a non-null type, so a null or non-TextResource value in the parcel throws
     * instead of building the state.
     */
    override fun createFromParcel(parcel: Parcel) =
        AdsListState.Error(
            title = parcel.readSerializable() as TextResource,
            description = parcel.readSerializable() as TextResource,
            buttonLabel = parcel.readSerializable() as TextResource,
        )

    override fun newArray(size: Int) = arrayOfNulls<AdsListState.Error>(size)
}
