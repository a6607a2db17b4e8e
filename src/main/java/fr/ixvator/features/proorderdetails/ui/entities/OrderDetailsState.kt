/*
 * Models the order-details screen state as a sealed hierarchy of Loading, Failure and Success,
 * where Success nests a Payment variant, a Shipping variant and a list of ItemSummary. Every type
 * writes its own Parcelable form by hand: fields go out in a fixed order, nullable primitives get
 * an int presence flag, and enums are stored by name. Whatever Creator reads a type back must
 * consume the same fields, types and flags in the same order. Stateless objects write a single int
 * 1 as their whole payload.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import app.order3.ShippingCarrier
import app.order3.TrackingAction
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * No Parcelable code is generated for any subtype here, so adding, removing or reordering a
 * property means changing writeToParcel and the matching creator together.
 */
sealed class OrderDetailsState : Parcelable {
    data class Success(
        val parcelId: String?,
        val buyerPictureUrl: String,
        val buyerPseudo: String,
        val buyerBillingAddress: String?,
        val messagingConversationId: String?,
        val trackingUrl: String?,
        val transactionId: String,
        val payment: Payment,
        val shipping: Shipping,
        val deliveryType: String?,
        val isCancellable: Boolean,
        val itemSummary: ArrayList<ItemSummary>
    ) : OrderDetailsState() {
        /**
         * Zero because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(parcelId)
            dest.writeString(buyerPictureUrl)
            dest.writeString(buyerPseudo)
            dest.writeString(buyerBillingAddress)
            dest.writeString(messagingConversationId)
            dest.writeString(trackingUrl)
            dest.writeString(transactionId)
            // writeParcelable stores the concrete class name before the data, which lets the
            // reader rebuild whichever Payment variant is present; the shipping line below relies
            // on the same mechanism.
            dest.writeParcelable(payment, flags)
            dest.writeParcelable(shipping, flags)
            dest.writeString(deliveryType)
            // The Boolean is encoded as int 1 for true and 0 for false.
            dest.writeInt(if (isCancellable) 1 else 0)
            // Size first, then each item
            dest.writeInt(itemSummary.size)
            // Items are written inline through their own writeToParcel, with no class name before
            // each. The reader must therefore call ItemSummary's creator directly, as many times
            // as the count. For example, two items give int 2 followed by two item bodies.
            itemSummary.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = SuccessCreator()
        }
    }

    data object Loading : OrderDetailsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object carries no state, so this int 1 is only a fixed placeholder payload.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = LoadingCreator()
    }

    data object Failure : OrderDetailsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Failure> = FailureCreator()
    }

    /**
     * Unlike the state variants, ItemSummary is not an OrderDetailsState; it is only serialized
     * inside Success's item list.
     */
    data class ItemSummary(
        val id: String?,
        val name: String,
        val priceInCents: Long?,
        val pictureUrl: String?,
        val quantity: Int,
        val customRef: String?,
        val catId: String?,
        val params: ArrayList<Serializable>,
        val thumbnailOverlay: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            // Presence flag, then the value when present
            priceInCents?.let { price ->
                dest.writeInt(1)
                dest.writeLong(price)
            } ?: dest.writeInt(0)
            dest.writeString(pictureUrl)
            dest.writeInt(quantity)
            dest.writeString(customRef)
            dest.writeString(catId)
            // The count precedes the elements, so an empty list writes just 0.
            dest.writeInt(params.size)
            // Each element goes through Java serialization, so every element must really be
            // serializable when it is written.
            params.forEach { dest.writeSerializable(it) }
            dest.writeString(thumbnailOverlay)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemSummary> = ItemSummaryCreator()
        }
    }

    sealed class Payment : Parcelable {
        data object Invisible : Payment() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Invisible> = PaymentInvisibleCreator()
        }

        data class Visible(
            val adPrice: Price?,
            val bundlePrice: Price?,
            val feesPrice: Price?,
            val shippingPrice: Price?,
            val totalPrice: Price,
            val initialPrice: Price?,
            val discountRate: Int?,
            val categoryName: String?
        ) : Payment() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Nullable prices are passed directly, since writeParcelable records a null marker
                // when the value is null.
                dest.writeParcelable(adPrice, flags)
                dest.writeParcelable(bundlePrice, flags)
                dest.writeParcelable(feesPrice, flags)
                dest.writeParcelable(shippingPrice, flags)
                dest.writeParcelable(totalPrice, flags)
                dest.writeParcelable(initialPrice, flags)
                // A discountRate of 15 writes 1 then 15, and null writes only 0.
                discountRate?.run { dest.writeInt(1).also { dest.writeInt(discountRate) } } ?: dest.writeInt(0)
                // categoryName comes after the discount flag, so the reader must finish reading
                // the flag and its optional int first.
                dest.writeString(categoryName)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Visible> = PaymentVisibleCreator()
            }
        }
    }

    sealed class Shipping : Parcelable {
        data object Invisible : Shipping() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Invisible> = ShippingInvisibleCreator()
        }

        sealed class Visible : Shipping() {
            /**
             * Every visible shipping variant writes this carrier first, as its enum name. The
             * reader must restore it by looking up that name, which fails if the name no longer
             * matches a constant.
             */
            abstract val shippingMethod: ShippingCarrier

            data class Pickup(
                override val shippingMethod: ShippingCarrier,
                val pickupAddress: String?
            ) : Visible() {
                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // Pickup writes the carrier name and then the optional pickup address.
                    dest.writeString(shippingMethod.name)
                    dest.writeString(pickupAddress)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Pickup> = PickupCreator()
                }
            }

            /**
             * Sent splits shipped orders into a carrier-tracked form and a custom form with extra
             * tracking details.
             */
            sealed class Sent : Visible() {
                data class CommonShipping(
                    override val shippingMethod: ShippingCarrier,
                    val trackingNumber: String?
                ) : Sent() {
                    override fun describeContents(): Int = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(shippingMethod.name)
                        dest.writeString(trackingNumber)
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<CommonShipping> = CommonShippingCreator()
                    }
                }

                data class CustomShipping(
                    override val shippingMethod: ShippingCarrier,
                    val sentAt: ZonedDateTime,
                    val reference: String?,
                    val provider: String?,
                    val isEditable: Boolean,
                    val actionType: TrackingAction?
                ) : Sent() {
                    override fun describeContents(): Int = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(shippingMethod.name)
                        // The ZonedDateTime is written through Java serialization rather than as
                        // separate fields.
                        dest.writeSerializable(sentAt)
                        dest.writeString(reference)
                        dest.writeString(provider)
                        // isEditable uses the same 1 or 0 int encoding as isCancellable.
                        dest.writeInt(if (isEditable) 1 else 0)
                        // actionType uses a presence flag followed by its enum name, so null
                        // writes only 0.
                        dest.run {
                            if (actionType == null) {
                                writeInt(0)
                            } else {
                                writeInt(1)
                                writeString(actionType.name)
                            }
                        }
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<CustomShipping> = CustomShippingCreator()
                    }
                }
            }

            /**
             * ToSend writes the carrier name and then four nullable strings in declaration order,
             * each of which writeString accepts as null.
             */
            data class ToSend(
                override val shippingMethod: ShippingCarrier,
                val displayName: String?,
                val deliveryAddress: String?,
                val cityZipcode: String?,
                val phoneNumber: String?
            ) : Visible() {
                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(shippingMethod.name)
                    dest.writeString(displayName)
                    dest.writeString(deliveryAddress)
                    dest.writeString(cityZipcode)
                    dest.writeString(phoneNumber)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ToSend> = ToSendCreator()
                }
            }
        }
    }
}
