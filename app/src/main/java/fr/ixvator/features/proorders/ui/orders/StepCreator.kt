/*
 * Reads a Step in the order Step.writeToParcel writes it: the status name, the label int, the
 * style name, then the optional expiration date.
 */
package fr.ixvator.features.proorders.ui.orders

import android.os.Parcel
import android.os.Parcelable
import app.order3.OrderStatus
import app.order2.PurchaseStepStatus
import java.time.ZonedDateTime

class StepCreator() : Parcelable.Creator<OrderUIModel.Step> {
    override fun createFromParcel(parcel: Parcel): OrderUIModel.Step {
        return OrderUIModel.Step(
            value = OrderStatus.valueOf(parcel.readString()!!),
            label = parcel.readInt(),
            style = PurchaseStepStatus.valueOf(parcel.readString()!!),
            expirationDate = parcel.readSerializable() as ZonedDateTime?
        )
    }

    override fun newArray(size: Int): Array<OrderUIModel.Step?> {
        return arrayOfNulls(size)
    }
}
