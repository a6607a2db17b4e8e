/*
 * Carrier option with the same fields and parcel layout as the other simple carriers: prices, the
 * carrier label id, the delivery mode stored by its enum name, then a flagged logo resource id and
 * a flagged PricesV5.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import app.checkout.delivery.DeliveryMode
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.DeliveryModes.Prices

data class CourrierSuivi(
    val prices: Prices,
    val carrierLabelId: String,
    val deliveryModeType: DeliveryMode,
    val carrierLogoResourceId: Int?,
    val pricesV5: PricesV5?
) : PurchaseFormCarrier {

    /**
     * The write order is the read contract; adding a field here without reading it at the same
     * position in createFromParcel shifts every later read.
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

    companion object CREATOR : android.os.Parcelable.Creator<CourrierSuivi> {
        /**
         * When the logo flag is 0 no second int is read, so the next int consumed is the PricesV5
         * flag.
         */
        override fun createFromParcel(parcel: Parcel): CourrierSuivi = CourrierSuivi(
            prices = Prices.CREATOR.createFromParcel(parcel),
            carrierLabelId = parcel.readString()!!,
            deliveryModeType = requireNotNull(parcel.readString()?.let { DeliveryMode.valueOf(it) }),
            carrierLogoResourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
            pricesV5 = if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CourrierSuivi?> = arrayOfNulls(size)
    }
}
