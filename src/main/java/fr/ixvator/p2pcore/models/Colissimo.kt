/*
 * Holds a carrier option made only of price and carrier data, stored in a parcel field by field.
 * writeToParcel emits prices, the label id, the mode name, then two flagged optionals, and CREATOR
 * reads them back in that same order.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import app.checkout.delivery.DeliveryMode
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.DeliveryModes.Prices

data class Colissimo(
    val prices: Prices,
    val carrierLabelId: String,
    val deliveryModeType: DeliveryMode,
    val carrierLogoResourceId: Int?,
    val pricesV5: PricesV5?
) : PurchaseFormCarrier {

    /**
     * Each optional is preceded by an int flag, 0 for null and 1 for present; a null logo id
     * writes just 0, while 7 writes 1 then 7.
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

    companion object CREATOR : android.os.Parcelable.Creator<Colissimo> {
        /**
         * !! and requireNotNull make a null label id or mode name fail at once, and an unknown
         * mode name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): Colissimo = Colissimo(
            prices = Prices.CREATOR.createFromParcel(parcel),
            carrierLabelId = parcel.readString()!!,
            deliveryModeType = requireNotNull(parcel.readString()?.let { DeliveryMode.valueOf(it) }),
            carrierLogoResourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
            pricesV5 = if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Colissimo?> = arrayOfNulls(size)
    }
}
