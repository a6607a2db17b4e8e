/*
 * Restores the SellerOfferPageDataState.Loading singleton from a parcel; newArray returns an array
 * of the requested size holding only nulls.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object SellerOfferPageDataStateLoadingCreator : Parcelable.Creator<SellerOfferPageDataState.Loading> {
    public override fun createFromParcel(parcel: Parcel): SellerOfferPageDataState.Loading =
        SellerOfferPageDataState.Loading.also {
            // The int's value is unused; reading it only advances the parcel position.
            parcel.readInt()
        }

    public override fun newArray(size: Int): Array<SellerOfferPageDataState.Loading?> = arrayOfNulls(size)
}
