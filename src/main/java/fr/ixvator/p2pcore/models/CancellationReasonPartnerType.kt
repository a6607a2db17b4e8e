/*
 * Two-party enum, buyer or seller, each with a lowercase value. It parcels by constant name, so
 * SELLER is written as "SELLER" rather than "seller", and ParcelCreator(16) is its CREATOR.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel9.ParcelCreator

enum class CancellationReasonPartnerType(val value: String) : Parcelable {

    BUYER("buyer"),
    SELLER("seller");

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReasonPartnerType> = ParcelCreator(16)
    }
}
