/*
 * Rebuilds the BuyerOfferPageState.Loading singleton from a parcel and sizes empty arrays for that
 * type.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object BuyerOfferPageStateLoadingCreator : Parcelable.Creator<BuyerOfferPageState.Loading> {
    public override fun createFromParcel(parcel: Parcel) = BuyerOfferPageState.Loading.also {
        // Reads one int only to move the read position forward; its value is ignored.
        parcel.readInt()
    }

    public override fun newArray(size: Int): Array<BuyerOfferPageState.Loading?> = arrayOfNulls(size)
}
