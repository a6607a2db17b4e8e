/*
 * Returns the OfferPageDataState.Loading object when a parcel is read, and builds nullable arrays
 * of it.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object OfferPageDataLoadingCreator : Parcelable.Creator<OfferPageDataState.Loading> {

    override fun createFromParcel(parcel: Parcel): OfferPageDataState.Loading =
        OfferPageDataState.Loading.apply {
            // Only advances past one int.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<OfferPageDataState.Loading?> = arrayOfNulls(size)
}
