/*
 * Describes a face-to-face delivery option with prices, carrier label and logo, delivery mode,
 * city and zip code, and writes its Parcelable form by hand. writeToParcel and the CREATOR's
 * createFromParcel must handle the fields in the same order: prices first, then four strings, then
 * a presence flag before each optional field. The delivery mode travels as its enum name and comes
 * back through valueOf, so a renamed constant fails on read.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.DeliveryMode

data class FaceToFace(
    val prices: PurchaseFormInfoUI.DeliveryModes.Prices,
    override val carrierLabelId: String,
    override val deliveryModeType: DeliveryMode,
    val city: String,
    val zipcode: String,
    override val carrierLogoResourceId: Int?,
    override val pricesV5: PricesV5?
) : Parcelable,
    PurchaseFormCarrier {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceToFace> = object : Parcelable.Creator<FaceToFace> {
            override fun createFromParcel(parcel: Parcel): FaceToFace = FaceToFace(
                PurchaseFormInfoUI.DeliveryModes.Prices.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                DeliveryMode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FaceToFace?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            prices.writeToParcel(this, flags)
            writeString(carrierLabelId)
            writeString(deliveryModeType.name)
            writeString(city)
            writeString(zipcode)
            // Writes 1 and the value when a logo id is present and 0 otherwise, which is the flag
            // createFromParcel checks.
            carrierLogoResourceId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            pricesV5?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }
}
