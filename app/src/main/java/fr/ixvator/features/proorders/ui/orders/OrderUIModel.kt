/*
 * Holds one order row for display and flattens it into an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and OrderUIModelCreator reads them back in exactly that order. Step and
 * each Param are written inline through their own writeToParcel methods. Enum fields travel as
 * their constant names, nullable strings as Parcel nulls, and dates as Serializable objects.
 */
package fr.ixvator.features.proorders.ui.orders

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import app.order3.OfferType
import app.order3.OrderStatus
import app.order3.ShippingCarrier
import app.order2.PurchaseStepStatus
import java.time.ZonedDateTime

/**
 * As a data class, its generated equals and hashCode also cover step and params, so Step and Param
 * define their own field-by-field equality.
 */
data class OrderUIModel(
    val id: String,
    val name: String,
    val buyerName: String,
    val price: Price,
    val date: ZonedDateTime,
    val step: Step,
    val pictureUrl: String?,
    val customRef: String?,
    val shippingMethod: ShippingCarrier,
    val params: ArrayList<Param>,
    val thumbnailOverlay: String?,
    val type: OfferType,
    val quantity: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(buyerName)
        // writeParcelable records the class name before the data, so the reader must supply a
        // class loader that can find Price.
        dest.writeParcelable(price, flags)
        dest.writeSerializable(date)
        // Step is written without a class header, so the reader must call Step.CREATOR directly
        // instead of readParcelable.
        step.writeToParcel(dest, flags)
        dest.writeString(pictureUrl)
        dest.writeString(customRef)
        // Enums are stored by name, so renaming a constant makes valueOf throw when an older
        // parcel is read.
        dest.writeString(shippingMethod.name)
        // The count goes first so the reader knows how many Param entries follow; an empty list
        // writes just 0.
        dest.writeInt(params.size)
        for (param in params) {
            param.writeToParcel(dest, flags)
        }
        dest.writeString(thumbnailOverlay)
        dest.writeString(type.name)
        // A presence flag precedes the optional quantity
        val quantity = quantity
        // For example, quantity 3 writes 1 then 3, while null writes the single int 0.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderUIModel> = OrderUIModelCreator()
    }

    class Step(
        val value: OrderStatus,
        val label: Int,
        val style: PurchaseStepStatus,
        val expirationDate: ZonedDateTime?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value.name)
            dest.writeInt(label)
            dest.writeString(style.name)
            dest.writeSerializable(expirationDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Step) return false

            if (value != other.value) return false
            if (label != other.label) return false
            if (style != other.style) return false
            if (expirationDate != other.expirationDate) return false

            return true
        }

        /**
         * Combines the four fields with the multiplier 31, and a null expirationDate contributes
         * 0.
         */
        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + label
            result = 31 * result + style.hashCode()
            result = 31 * result + (expirationDate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Step(value=$value, label=$label, style=$style, expirationDate=$expirationDate)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Step> = StepCreator()
        }
    }

    class Param(val name: String, val value: String) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(value)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (name != other.name) return false
            if (value != other.value) return false

            return true
        }

        /**
         * For name "a" and value "b", the String hashes 97 and 98 give 31 * 97 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "Param(name=$name, value=$value)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Param> = ParamCreator()
        }
    }
}
