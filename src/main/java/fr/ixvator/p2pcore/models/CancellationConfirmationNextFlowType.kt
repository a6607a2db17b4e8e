/*
 * Lists five possible next steps after a cancellation confirmation, each with a string value.
 * Parcelling writes the constant's name rather than its value, so renaming a constant changes the
 * parcelled form while editing a value string does not. ParcelCreator(14) is its CREATOR.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel9.ParcelCreator

enum class CancellationConfirmationNextFlowType(val value :String) : Parcelable {
    AD_DELETION("cancellation_confirmation_with_ad_deletion"),
    DELIVERY_MODES_UPDATE("cancellation_confirmation_with_delivery_modes_update"),
    PREFER_BUNDLE("cancellation_confirmation_with_bundle_creation"),
    NONE("none"),
    DISABLING_ALL_SHIPPING_OPTIONS("cancellation_confirmation_with_delivery_disabler");

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // For example, PREFER_BUNDLE is written as "PREFER_BUNDLE", not as its value string.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationConfirmationNextFlowType> = ParcelCreator(14)
    }
}
