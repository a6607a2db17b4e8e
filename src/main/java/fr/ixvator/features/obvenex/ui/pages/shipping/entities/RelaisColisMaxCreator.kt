/*
 * Recreates a DeliveryOptionUi.Carrier.RelaisColisMax from a Parcel, using the same field sequence
 * as the other carrier creators: string, flag, two weights, price and two flags.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class RelaisColisMaxCreator : Parcelable.Creator<DeliveryOptionUi.Carrier.RelaisColisMax> {
    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.Carrier.RelaisColisMax {
        // Both !! reads throw NullPointerException when the parcel holds null, so no partial
        // carrier is built.
        return DeliveryOptionUi.Carrier.RelaisColisMax(
                parcel.readString()!!,
                parcel.readInt() != 0,
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Price>(DeliveryOptionUi.Carrier.RelaisColisMax::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<DeliveryOptionUi.Carrier.RelaisColisMax?> {
        return arrayOfNulls(size)
    }
}
