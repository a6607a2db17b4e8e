/*
 * Restores a DeliveryOptionUi.Carrier.MondialRelay from a Parcel by reading a string, a flag, two
 * weights, a price and two more flags, in that order.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class MondialRelayCreator : Parcelable.Creator<DeliveryOptionUi.Carrier.MondialRelay> {
    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.Carrier.MondialRelay {
        // Each int flag becomes true when it is nonzero: 0 gives false and 1 gives true. Reading
        // out of write order would shift every later value.
        return DeliveryOptionUi.Carrier.MondialRelay(
                parcel.readString()!!,
                parcel.readInt() != 0,
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Price>(DeliveryOptionUi.Carrier.MondialRelay::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<DeliveryOptionUi.Carrier.MondialRelay?> {
        return arrayOfNulls(size)
    }
}
