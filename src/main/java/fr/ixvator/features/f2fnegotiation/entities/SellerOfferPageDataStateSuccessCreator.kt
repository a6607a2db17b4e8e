/*
 * Restores a SellerOfferPageDataState.Success by handing the whole payload to
 * SellerOfferPageData.CREATOR and reading nothing else; newArray allocates arrays of nulls.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object SellerOfferPageDataStateSuccessCreator : Parcelable.Creator<SellerOfferPageDataState.Success> {
    public override fun createFromParcel(parcel: Parcel): SellerOfferPageDataState.Success =
        SellerOfferPageDataState.Success(
            data = SellerOfferPageData.CREATOR.createFromParcel(parcel),
        )

    public override fun newArray(size: Int): Array<SellerOfferPageDataState.Success?> = arrayOfNulls(size)
}
