/*
 * Restores the Donation singleton from a parcel rather than building a new object.
 */
package fr.ixvator.listingmodel

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.listingmodel.DefaultBlockUIPriceModel.Donation

class DonationCreator : Parcelable.Creator<Donation> {
    override fun createFromParcel(parcel: Parcel): Donation {
        // This int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return Donation
    }

    override fun newArray(size: Int): Array<out Donation?> {
        return arrayOfNulls(size)
    }
}
