/*
 * Holds the eight fields of a custom shipping form, each a FieldInputState with its text and
 * validation. It flattens itself into a Parcel by delegating to each field in turn.
 */
package fr.ixvator.features.dalbevia.ui.shipping.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel8.ParcelCreator

data class CustomShippingForm(
    val firstName: FieldInputState,
    val lastName: FieldInputState,
    val address: FieldInputState,
    val houseNumber: FieldInputState,
    val addressComplement: FieldInputState,
    val zipCode: FieldInputState,
    val city: FieldInputState,
    val phoneNumber: FieldInputState
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Fields are written back to back, so the reader must consume them in this exact order,
        // and reordering breaks restoration.
        firstName.writeToParcel(dest, flags)
        lastName.writeToParcel(dest, flags)
        address.writeToParcel(dest, flags)
        houseNumber.writeToParcel(dest, flags)
        addressComplement.writeToParcel(dest, flags)
        zipCode.writeToParcel(dest, flags)
        city.writeToParcel(dest, flags)
        phoneNumber.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomShippingForm> = ParcelCreator(0)
    }
}
