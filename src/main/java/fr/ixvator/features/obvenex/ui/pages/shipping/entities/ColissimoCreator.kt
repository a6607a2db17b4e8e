/*
 * Rebuilds a Colissimo carrier option from a Parcel by reading its fields in a fixed order, which
 * has to match the order in which they were written.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable

internal class ColissimoCreator : Parcelable.Creator<DeliveryOptionUi.Carrier.Colissimo> {

    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.Carrier.Colissimo {
        // Booleans come back from ints, where any nonzero value means true; the string and the
        // price are forced non-null, so a null in the parcel throws.
        return DeliveryOptionUi.Carrier.Colissimo(
            id = parcel.readString()!!,
            isRecommended = parcel.readInt() != 0,
            packageSize = (ShippingWeightUIModel.CREATOR).createFromParcel(parcel),
            maxWeight = (ShippingWeightUIModel.CREATOR).createFromParcel(parcel),
            price = parcel.readParcelable(DeliveryOptionUi.Carrier.Colissimo::class.java.classLoader)!!,
            isPriceRecommended = parcel.readInt() != 0,
            isUsingDynamicWeightLimits = parcel.readInt() != 0,
        )
    }

    /**
     * Returns an array of nulls of the requested size, as the Parcelable.Creator contract expects.
     */
    override fun newArray(size: Int): Array<DeliveryOptionUi.Carrier.Colissimo?> {
        return arrayOfNulls(size)
    }

}
