/*
 * Rebuilds a RennoLinState from a parcel written by RennoLinState.writeToParcel. It reads the
 * carrier count and items, then the custom delivery marker and value, the disabled flag, the price
 * and the weight marker, in that order.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel.RennoLinState

class RennoLinStateCreator() : Parcelable.Creator<RennoLinState> {
    @Override
    override fun createFromParcel(parcel: Parcel): RennoLinState {
        val size: Int = parcel.readInt()
        val carriers: ArrayList<DeliveryOptionUi.Carrier> = ArrayList(size)
        var i = 0
        // Each readListItem call returns the index to continue from, and the loop ends only when
        // that index equals the count read above.
        while (i != size) {
            i = ParcelListReader.readListItem(RennoLinState::class.java, parcel, carriers, i, 1)
        }
        // A 0 marker means no custom delivery was written; otherwise the CustomDelivery creator
        // reads its fields.
        val customDelivery: DeliveryOptionUi.CustomDelivery? =
            if (parcel.readInt() == 0) null else DeliveryOptionUi.CustomDelivery.CREATOR.createFromParcel(parcel)
        val areAllCarriersDisabled: Boolean = parcel.readInt() != 0
        val adPrice: Price? = parcel.readParcelable(RennoLinState::class.java.getClassLoader())
        // A long follows only a non-zero marker; 0 means null, and no long was written.
        val selectedWeightInGrams: Long? = if (parcel.readInt() != 0) parcel.readLong() else null
        return RennoLinState(carriers, customDelivery, areAllCarriersDisabled, adPrice, selectedWeightInGrams)
    }

    @Override
    override fun newArray(size: Int): Array<RennoLinState?> = arrayOfNulls(size)
}
