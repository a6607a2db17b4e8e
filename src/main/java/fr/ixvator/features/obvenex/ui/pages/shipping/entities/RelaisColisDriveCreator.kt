/*
 * Turns a Parcel back into a DeliveryOptionUi.Carrier.RelaisColisDrive by reading seven values in
 * sequence, so the layout must match the one used when writing.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class RelaisColisDriveCreator : Parcelable.Creator<DeliveryOptionUi.Carrier.RelaisColisDrive> {
    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.Carrier.RelaisColisDrive {
        // The Price is loaded with the class loader of RelaisColisDrive, and !! rejects a null
        // one. The last two ints become booleans, true for any nonzero value.
        return DeliveryOptionUi.Carrier.RelaisColisDrive(
                parcel.readString()!!,
                parcel.readInt() != 0,
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Price>(DeliveryOptionUi.Carrier.RelaisColisDrive::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<DeliveryOptionUi.Carrier.RelaisColisDrive?> {
        return arrayOfNulls(size)
    }
}
