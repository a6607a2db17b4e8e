/*
 * Restores an OrderState from a Parcel by reading its fields one by one in a fixed order. That
 * order has to match the order in which they were written, since a Parcel carries no field names.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import app.order3.OfferType
import java.io.Serializable
import java.time.ZonedDateTime

class OrderStateCreator : Parcelable.Creator<OrderState> {
    override fun createFromParcel(parcel: Parcel): OrderState {
        val buyer = parcel.readString()
        val seller = parcel.readString()
        val sellerAddress = parcel.readString()
        val priceWithCurrency = parcel.readParcelable<Price>(OrderState::class.java.classLoader)
        val date = parcel.readSerializable() as ZonedDateTime?
        val category = OfferType.valueOf(parcel.readString()!!)
        // The step is read inline through its own creator with no presence flag in front, so a
        // step must always be present at this position.
        val steps = OrderState.Step.CREATOR.createFromParcel(parcel)
        val picture = parcel.readString()
        val categoryLabelId = parcel.readString()
        val status = parcel.readString()
        // A count precedes the list; with a count of 0 the list stays empty.
        val stepsCount = parcel.readInt()
        val listSteps = mutableListOf<Serializable?>().apply {
            repeat(stepsCount) { add(parcel.readSerializable()) }
        }

        return OrderState(
            buyer,
            seller,
            sellerAddress,
            priceWithCurrency,
            date,
            category,
            steps,
            picture,
            categoryLabelId,
            status,
            listSteps
        )
    }

    override fun newArray(size: Int): Array<OrderState?> {
        return arrayOfNulls(size)
    }
}
