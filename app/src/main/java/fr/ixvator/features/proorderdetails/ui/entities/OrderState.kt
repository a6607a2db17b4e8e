/*
 * Flattens an order summary into a Parcel and rebuilds it field by field in one fixed order.
 * writeToParcel and CREATOR.createFromParcel mirror each other: strings, a Parcelable price, a
 * serialized date, enum names, the nested Step, and then a counted list of serializable params.
 * Step is written inline and read back by calling its creator directly, so no class name comes
 * before it in the parcel. If a field is added, removed or reordered, both sides must change the
 * same way, or every later read lands on the wrong bytes.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import app.order3.OfferType
import app.order3.OrderStatus
import app.order2.PurchaseStepStatus
import java.io.Serializable
import java.time.ZonedDateTime

data class OrderState(
    val name: String,
    val buyerName: String,
    val buyerBillingAddress: String?,
    val total: Price,
    val date: ZonedDateTime,
    val type: OfferType,
    val step: Step,
    val pictureUrl: String?,
    val thumbnailOverlay: String?,
    val customRef: String?,
    val params: ArrayList<Serializable?>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(buyerName)
        parcel.writeString(buyerBillingAddress)
        parcel.writeParcelable(total, flags)
        parcel.writeSerializable(date)
        // Enums travel as their constant names, so valueOf in createFromParcel throws if a
        // constant is renamed between write and read.
        parcel.writeString(type.name)
        step.writeToParcel(parcel, flags)
        parcel.writeString(pictureUrl)
        parcel.writeString(thumbnailOverlay)
        parcel.writeString(customRef)
        // The count comes first so the reader knows how many entries follow. For params ["a",
        // null], this writes 2, then "a", then a null serializable, and the reader's repeat(2)
        // adds both back.
        parcel.writeInt(params.size)
        for (param in params) {
            parcel.writeSerializable(param)
        }
    }

    data class Step(
        val label: Int,
        val style: PurchaseStepStatus,
        val value: OrderStatus?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(label)
            parcel.writeString(style.name)
            // An int flag stands in for nullability: 0 means no value follows, and 1 means the
            // status name follows, matching the readInt test in createFromParcel.
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(value.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<Step> {
            override fun createFromParcel(parcel: Parcel): Step {
                return Step(
                    label = parcel.readInt(),
                    style = parcel.readString()!!.let { stepKey -> PurchaseStepStatus.valueOf(stepKey) },
                    value = if (parcel.readInt() == 0) null else parcel.readString()!!.let { orderStatusKey -> OrderStatus.valueOf(orderStatusKey) },
                )
            }

            override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderState> {
        override fun createFromParcel(parcel: Parcel): OrderState {
            return OrderState(
                name = parcel.readString()!!,
                buyerName = parcel.readString()!!,
                buyerBillingAddress = parcel.readString(),
                total = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                date = parcel.readSerializable() as ZonedDateTime,
                type = parcel.readString()!!.let { typeKey -> OfferType.valueOf(typeKey) },
                step = Step.CREATOR.createFromParcel(parcel),
                pictureUrl = parcel.readString(),
                thumbnailOverlay = parcel.readString(),
                customRef = parcel.readString(),
                params = ArrayList<Serializable?>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable())
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<OrderState?> = arrayOfNulls(size)
    }
}
