/*
 * Rebuilds an OrderState.Step from a Parcel by reading an int, a PurchaseStepStatus name, then a
 * flag followed, when nonzero, by an OrderStatus name.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import app.order3.OrderStatus
import app.order2.PurchaseStepStatus

class StepCreator : Parcelable.Creator<OrderState.Step> {
    override fun createFromParcel(parcel: Parcel): OrderState.Step {
        return OrderState.Step(
            parcel.readInt(),
            PurchaseStepStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) {
                null
            } else {
                OrderStatus.valueOf(parcel.readString()!!)
            }
        )
    }

    override fun newArray(size: Int): Array<OrderState.Step?> {
        return arrayOfNulls(size)
    }
}
