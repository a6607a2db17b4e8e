/*
 * Restores a BuyerOfferPageState.Loaded by reading its whole payload through
 * BuyerOfferPageData.CREATOR, with nothing else read from the parcel; newArray yields arrays of
 * nulls.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object BuyerOfferPageStateLoadedCreator : Parcelable.Creator<BuyerOfferPageState.Loaded> {
    public override fun createFromParcel(parcel: Parcel): BuyerOfferPageState.Loaded =
        BuyerOfferPageState.Loaded(
            data = BuyerOfferPageData.CREATOR.createFromParcel(parcel),
        )

    public override fun newArray(size: Int): Array<BuyerOfferPageState.Loaded?> = arrayOfNulls(size)
}
