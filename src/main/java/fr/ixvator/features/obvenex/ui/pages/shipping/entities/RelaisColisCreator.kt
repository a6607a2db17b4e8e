/*
 * Reads a DeliveryOptionUi.Carrier.RelaisColis back from a Parcel. ShippingWeightUIModel.CREATOR
 * decodes the weights inline and advances the same parcel position.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class RelaisColisCreator : Parcelable.Creator<DeliveryOptionUi.Carrier.RelaisColis> {
    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.Carrier.RelaisColis {
        // A missing string or price fails at once with NullPointerException from !!.
        return DeliveryOptionUi.Carrier.RelaisColis(
                parcel.readString()!!,
                parcel.readInt() != 0,
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Price>(DeliveryOptionUi.Carrier.RelaisColis::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
    }

    /**
     * Each slot in the returned array starts as null.
     */
    override fun newArray(size: Int): Array<DeliveryOptionUi.Carrier.RelaisColis?> {
        return arrayOfNulls(size)
    }
}
