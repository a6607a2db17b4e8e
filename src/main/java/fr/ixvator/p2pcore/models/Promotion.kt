/*
 * Records a promo-code outcome: an optional status, the total before discount, the discount amount
 * and a message, all of them nullable. It writes itself to a Parcel in a fixed order, and
 * withStatus derives a copy that differs only in status.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.PromoCodeStatus
import app.parcel9.ParcelCreator
import fr.ixvator.core.Price

public data class Promotion(
    public val status: PromoCodeStatus?,
    public val totalBeforeDiscount: Price?,
    public val discountAmount: Price?,
    public val message: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Status uses a presence int, followed by the enum name when it is set, so renaming a
        // PromoCodeStatus constant changes what is written.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        // writeParcelable and writeString both accept null, so the remaining fields need no extra
        // marker.
        dest.writeParcelable(totalBeforeDiscount, flags)
        dest.writeParcelable(discountAmount, flags)
        dest.writeString(message)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Promotion> = ParcelCreator(26)

        /**
         * Builds a new Promotion with the given status and every other field taken from promotion;
         * passing null clears the status.
         */
        @JvmStatic
        public fun withStatus(promotion: Promotion, status: PromoCodeStatus?): Promotion = with(promotion) {
            Promotion(status, totalBeforeDiscount, discountAmount, message)
        }
    }
}
