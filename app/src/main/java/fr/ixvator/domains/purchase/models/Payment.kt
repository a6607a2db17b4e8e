/*
 * Carries a seller payout, an optional initial amount and an optional discount rate as a
 * Parcelable, written and read in that fixed order.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

data class Payment(

    val sellerPayoutAmount: Price,
    val initialAmount: Price?,
    val discountRate: Int?
) : Parcelable {
    /**
     * sellerPayoutAmount is asserted non-null on read, while initialAmount may come back null.
     * discountRate uses an int flag, so a rate of 15 is written as 1, 15 and a missing rate as 0
     * alone.
     */
    constructor(parcel: Parcel) : this(
        sellerPayoutAmount = parcel.readParcelable(Price::class.java.classLoader)!!,
        initialAmount = parcel.readParcelable(Price::class.java.classLoader),
        discountRate = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sellerPayoutAmount, flags)
        parcel.writeParcelable(initialAmount, flags)
        if (discountRate == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(discountRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
