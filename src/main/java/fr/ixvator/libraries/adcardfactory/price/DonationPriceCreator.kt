/*
 * Restores the single UiPriceModel.Donation object from a parcel and creates nullable arrays of
 * it.
 */
package fr.ixvator.libraries.adcardfactory.price

import android.os.Parcel
import android.os.Parcelable

internal class DonationPriceCreator : Parcelable.Creator<UiPriceModel.Donation?> {
    override fun createFromParcel(parcel: Parcel): UiPriceModel.Donation {
        // This int is read only to step past it; its value is ignored.
        parcel.readInt()
        return UiPriceModel.Donation
    }

    override fun newArray(size: Int): Array<UiPriceModel.Donation?> {
        return arrayOfNulls<UiPriceModel.Donation>(size)
    }
}
