/*
 * Rebuilds a RennoLinInput from a Parcel by reading values in a fixed order that must match the
 * order they were written in. The order is a count followed by that many delivery options, a
 * presence flag and an optional custom delivery, a nullable price, and finally a presence flag and
 * an optional long.
 */
package rennolin

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinInput

public class RennoLinInputCreator :
    Parcelable.Creator<RennoLinInput> {
    override fun createFromParcel(parcel: Parcel): RennoLinInput {
        // A negative count makes the ArrayList constructor throw, and zero gives an empty list.
        val size: Int = parcel.readInt()
        val options: ArrayList<DeliveryOptionUi> = ArrayList<DeliveryOptionUi>(size)
        var index: Int = 0
        while (true) {
            if (index == size) {
                break
            } else {
                val current: Int = index
                // A null entry fails the non-null assertion.
                options.add(
                    parcel.readParcelable<DeliveryOptionUi>(
                        RennoLinInput::class.java.classLoader
                    )!!
                )
                index = current + 1
            }
        }
        val deliveryOptionUi: DeliveryOptionUi.CustomDelivery? =
            if (parcel.readInt() == 0) null else DeliveryOptionUi.CustomDelivery.CREATOR.createFromParcel(parcel)
        val price: Price? = parcel.readParcelable<Price>(
            RennoLinInput::class.java.classLoader
        )
        // A flag of 0 means no long value follows.
        val longValue: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
        return RennoLinInput(options, deliveryOptionUi, price, longValue)
    }

    override fun newArray(size: Int): Array<RennoLinInput?> {
        return arrayOfNulls<RennoLinInput>(size)
    }
}
