/*
 * Holds the outcome of the selection: the chosen shipping option ids and the custom delivery price
 * as a string, the same two fields as ShippingOptionsSelection. equals, hashCode and toString are
 * written out by hand and compare both fields the way a data class would.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection

import android.os.Parcel
import android.os.Parcelable
import parcel.creators.ModelParcelCreator

class RennoLinResult(
    val selectedShippingOptionIds: List<String>,
    val customDeliveryPrice: String,
) : Parcelable {
    @Override
    override fun describeContents(): Int = 0

    open override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is RennoLinResult) {
                if (this.selectedShippingOptionIds != other.selectedShippingOptionIds) {
                    return false
                } else if (this.customDeliveryPrice != other.customDeliveryPrice) {
                    return false
                }
                return true
            }
            return false
        }
    }

    /**
     * Multiplies the list hash by 31 and adds the price hash, so two results that equals accepts
     * always have the same hash.
     */
    open override fun hashCode(): Int = this.customDeliveryPrice.hashCode() + (31 * this.selectedShippingOptionIds.hashCode())

    open override fun toString(): String =
        (
            "RennoLinResult(selectedShippingOptionIds=${this.selectedShippingOptionIds}, " +
                "customDeliveryPrice=${this.customDeliveryPrice})"
        )

    @Override
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Written as a string list, then a string; whatever CREATOR reads back must follow that
        // order.
        dest.writeStringList(this.selectedShippingOptionIds)
        dest.writeString(this.customDeliveryPrice)
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(5)
    }
}
