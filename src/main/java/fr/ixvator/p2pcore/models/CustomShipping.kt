/*
 * Carrier option for custom shipping that travels through a Parcel with the same layout as the
 * other simple carriers: prices, label id, delivery mode name, then flagged optional logo id and
 * PricesV5, read back in that order.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import app.checkout.delivery.DeliveryMode
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.DeliveryModes.Prices

data class CustomShipping(
    val prices: Prices,
    val carrierLabelId: String,
    val deliveryModeType: DeliveryMode,
    val carrierLogoResourceId: Int?,
    val pricesV5: PricesV5?
) : PurchaseFormCarrier {

    /**
     * prices is written through its own writeToParcel with no null marker; its non-null type is
     * what makes that possible.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        prices.writeToParcel(parcel, flags)
        parcel.writeString(carrierLabelId)
        parcel.writeString(deliveryModeType.name)
        if (carrierLogoResourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carrierLogoResourceId)
        }
        if (pricesV5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricesV5.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : android.os.Parcelable.Creator<CustomShipping> {
        /**
         * Mirrors writeToParcel; for example, a logo id of 12 with no PricesV5 leaves the ints 1,
         * 12, 0 at the end of the parcel, read here as flag, value, flag.
         */
        override fun createFromParcel(parcel: Parcel): CustomShipping = CustomShipping(
            prices = Prices.CREATOR.createFromParcel(parcel),
            carrierLabelId = parcel.readString()!!,
            deliveryModeType = requireNotNull(parcel.readString()?.let { DeliveryMode.valueOf(it) }),
            carrierLogoResourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
            pricesV5 = if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CustomShipping?> = arrayOfNulls(size)
    }
}
