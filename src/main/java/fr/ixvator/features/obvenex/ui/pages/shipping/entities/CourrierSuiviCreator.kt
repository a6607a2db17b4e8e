/*
 * Rebuilds a DeliveryOptionUi.Carrier.CourrierSuivi from a Parcel by reading its values one after
 * another, so the read order must match the order they were written in.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class CourrierSuiviCreator : Parcelable.Creator<DeliveryOptionUi.Carrier.CourrierSuivi> {
    /**
     * Flags come back from ints, where any nonzero value means true. The two weight models are
     * read inline through their own CREATOR, and a null string or price throws
     * NullPointerException through !!.
     */
    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.Carrier.CourrierSuivi {
        return DeliveryOptionUi.Carrier.CourrierSuivi(
                parcel.readString()!!,
                parcel.readInt() != 0,
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Price>(DeliveryOptionUi.Carrier.CourrierSuivi::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<DeliveryOptionUi.Carrier.CourrierSuivi?> {
        return arrayOfNulls(size)
    }
}
