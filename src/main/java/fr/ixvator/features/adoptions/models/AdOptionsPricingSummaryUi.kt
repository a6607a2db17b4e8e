/*
 * Holds the pricing summary shown to the user (a primary price, an optional secondary price and
 * whether submit is enabled) and writes them to a Parcel in that order.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcel
import android.os.Parcelable
import lorrirex.IndexedParcelCreator
import uivalues.SalutationValue

data class AdOptionsPricingSummaryUi(
    val primaryPrice: SalutationValue,
    val secondaryPrice: SalutationValue?,
    val isSubmitEnabled: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = IndexedParcelCreator(29)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeSerializable(primaryPrice)
        // A null secondary price is passed straight to writeSerializable, so no separate presence
        // flag is written.
        writeSerializable(secondaryPrice)
        writeInt(if (isSubmitEnabled) 1 else 0)
    }

    override fun toString() =
        "AdOptionsPricingSummaryUi(" +
            "primaryPrice=$primaryPrice, " +
            "secondaryPrice=$secondaryPrice, " +
            "isSubmitEnabled=$isSubmitEnabled" +
            ")"
}
