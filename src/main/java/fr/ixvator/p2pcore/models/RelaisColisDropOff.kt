/*
 * Describes the RelaisColisDropOff carrier entry in the purchase form, with the same fields and
 * Parcel layout as RelaisColisDrive and RelaisColisMax. It keeps prices, label id and delivery
 * mode, the last searched address and pickup point, and an optional logo id and PricesV5.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.DeliveryMode
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.DeliveryModes.Prices
import helpers.ParcelWriters

public data class RelaisColisDropOff(
    public val prices: Prices,
    public val carrierLabelId: String,
    public val deliveryModeType: DeliveryMode,
    public val lastSearchedAddress: String?,
    public val lastUsedPickupPointRefId: String?,
    public val carrierLogoResourceId: Int?,
    public val pricesV5: PricesV5?,
) : PurchaseFormPudoCarrier {

    /**
     * Fields are written sequentially in a fixed order, which RelaisColisDropOffCreator must
     * mirror when it reads.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        prices.writeToParcel(dest, flags)
        dest.writeString(carrierLabelId)
        // The delivery mode is stored by constant name.
        dest.writeString(deliveryModeType.name)
        dest.writeString(lastSearchedAddress)
        dest.writeString(lastUsedPickupPointRefId)
        // The logo id is either a lone 0 when it is null, or flag 1 and the id, both passed to
        // ParcelWriters.
        if (carrierLogoResourceId == null) {
            dest.writeInt(0)
        } else {
            ParcelWriters.writeIntegerWithFlag(dest, 1, carrierLogoResourceId)
        }
        // A presence int guards pricesV5: 0 with nothing after it, or 1 followed by its own
        // fields.
        if (pricesV5 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricesV5.writeToParcel(dest, flags)
        }
    }

    public override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RelaisColisDropOff> = RelaisColisDropOffCreator()
    }
}
