package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores an OrderDetailsState.Success from a Parcel in write order: seven strings, the payment
 * and shipping parcelables, the status, a cancel flag, then a counted list of item summaries.
 */
class SuccessCreator : Parcelable.Creator<OrderDetailsState.Success> {
    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Success {
        val name = parcel.readString()
        val pictureUrl = parcel.readString()
        val sellerName = parcel.readString()
        val sellerAddress = parcel.readString()
        val conversationId = parcel.readString()
        val trackingUri = parcel.readString()
        val transactionId = parcel.readString()
        // Both nested parcelables are resolved with the class loader of Success.
        val payment = parcel.readParcelable<OrderDetailsState.Payment>(
            OrderDetailsState.Success::class.java.classLoader
        )
        val shipping = parcel.readParcelable<OrderDetailsState.Shipping>(
            OrderDetailsState.Success::class.java.classLoader
        )
        val status = parcel.readString()
        // Booleans travel as ints, and any nonzero value reads as true.
        val canCancellable = parcel.readInt() != 0
        val size = parcel.readInt()
        // The count sizes the ArrayList up front and each summary is read inline by its creator,
        // so a count of 3 consumes exactly three summaries.
        val items = ArrayList<OrderDetailsState.ItemSummary>(size).apply {
            repeat(size) { add(OrderDetailsState.ItemSummary.CREATOR.createFromParcel(parcel)) }
        }
        return OrderDetailsState.Success(
            name,
            pictureUrl,
            sellerName,
            sellerAddress,
            conversationId,
            trackingUri,
            transactionId,
            payment,
            shipping,
            status,
            canCancellable,
            items,
        )
    }

    override fun newArray(size: Int): Array<OrderDetailsState.Success?> {
        return arrayOfNulls(size)
    }
}
