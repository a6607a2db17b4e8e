/*
 * Rebuilds an OrderUIModel from a Parcel by reading each field in the order
 * OrderUIModel.writeToParcel wrote it, so any mismatch shifts every later read. Step and Param
 * entries come from their own creators, which are called directly because those entries were
 * written inline.
 */
package fr.ixvator.features.proorders.ui.orders

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import app.order3.OfferType
import app.order3.ShippingCarrier
import java.time.ZonedDateTime

class OrderUIModelCreator() : Parcelable.Creator<OrderUIModel> {
    override fun createFromParcel(parcel: Parcel): OrderUIModel {
        // The !! on required strings throws if the parcel holds null where a value is expected.
        val id = parcel.readString()!!
        val name = parcel.readString()!!
        val buyerName = parcel.readString()!!
        val price = parcel.readParcelable<Price>(OrderUIModel::class.java.classLoader)!!
        val date = parcel.readSerializable() as ZonedDateTime
        val step = OrderUIModel.Step.CREATOR.createFromParcel(parcel)
        val pictureUrl = parcel.readString()
        val customRef = parcel.readString()
        // valueOf throws IllegalArgumentException when the stored name matches no constant.
        val shippingMethod = ShippingCarrier.valueOf(parcel.readString()!!)
        val paramCount = parcel.readInt()
        val params = ArrayList<OrderUIModel.Param>(paramCount)
        // A count of 0 skips the loop and leaves the list empty.
        for (index in 0 until paramCount) {
            params.add(OrderUIModel.Param.CREATOR.createFromParcel(parcel))
        }
        val thumbnailOverlay = parcel.readString()
        val type = OfferType.valueOf(parcel.readString()!!)
        // A presence flag precedes the optional quantity
        val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
        return OrderUIModel(
            id = id,
            name = name,
            buyerName = buyerName,
            price = price,
            date = date,
            step = step,
            pictureUrl = pictureUrl,
            customRef = customRef,
            shippingMethod = shippingMethod,
            params = params,
            thumbnailOverlay = thumbnailOverlay,
            type = type,
            quantity = quantity
        )
    }

    override fun newArray(size: Int): Array<OrderUIModel?> {
        return arrayOfNulls(size)
    }
}
