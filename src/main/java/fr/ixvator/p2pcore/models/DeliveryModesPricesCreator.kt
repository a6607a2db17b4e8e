/*
 * Rebuilds a DeliveryModes.Prices by reading two Price parcelables and then a string, using the
 * Prices class's class loader to resolve Price.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class DeliveryModesPricesCreator : Parcelable.Creator<PurchaseFormInfoUI.DeliveryModes.Prices> {
    override fun createFromParcel(parcel: Parcel): PurchaseFormInfoUI.DeliveryModes.Prices {
        val firstPrice = parcel.readParcelable<Price>(PurchaseFormInfoUI.DeliveryModes.Prices::class.java.classLoader)
        val secondPrice = parcel.readParcelable<Price>(PurchaseFormInfoUI.DeliveryModes.Prices::class.java.classLoader)
        val text = parcel.readString()
        // The string is read last but passed first to the constructor, so the read order, not the
        // argument order, must match how Prices is written.
        return PurchaseFormInfoUI.DeliveryModes.Prices(text, firstPrice, secondPrice)
    }

    override fun newArray(size: Int): Array<PurchaseFormInfoUI.DeliveryModes.Prices?> = arrayOfNulls(size)
}
