/*
 * Carries the carriers, optional custom delivery, ad price and weight into the screen as a
 * Parcelable. The view model reads it from its SavedStateHandle and copies each field into its
 * first state. Fields are written one by one here, and RennoLinInputCreator must read them back in
 * the same order.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import rennolin.RennoLinInputCreator

data class RennoLinInput(
    val carriers: ArrayList<DeliveryOptionUi.Carrier>,
    val customDelivery: DeliveryOptionUi.CustomDelivery?,
    val adPrice: Price?,
    val selectedWeightInGrams: Long?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val iterator = ParcelListReader.startArrayListWrite(carriers, dest)
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
        // A nullable field gets a 0 or 1 marker before its value, so the reader knows whether a
        // value follows; the weight below uses the same scheme.
        if (customDelivery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customDelivery.writeToParcel(dest, flags)
        }
        // writeParcelable accepts a null adPrice, so this field needs no separate marker.
        dest.writeParcelable(adPrice, flags)
        if (selectedWeightInGrams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(selectedWeightInGrams)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RennoLinInput> = RennoLinInputCreator()
    }
}
