/*
 * Pairs a shipping type id with its price, with hand-written value equality, hashing and Parcel
 * support.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel9.ParcelCreator
import fr.ixvator.core.Price

public class ShippingTypeAndPrice(
    public val price: Price,
    public val id: String,
) : Parcelable {

    /**
     * Two instances are equal when both id and price match; a reference check short-circuits
     * first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingTypeAndPrice) return false
        return id == other.id && price == other.price
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike; for example, an id hash h
     * and a price hash p give 31*h + p.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + price.hashCode()

    override fun toString(): String = "ShippingTypeAndPrice(id=$id, price=$price)"

    /**
     * Writes id before price, the reverse of constructor order, so the creator must read them in
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(price, flags)
    }

    override fun describeContents(): Int = 0

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<ShippingTypeAndPrice> = ParcelCreator(29)
    }
}
