package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

/**
 * Represents the ui model of the fiat payment block at adoption cart.
 *
 * @property title Title of the block.
 * @property subtitle Subtitle of the block.
 * @property totalPrice Total cost for the block.
 * @property orderId Id of the order, if any.
 * @property fiatPayments Represents the fiat payment items this block has.
 */
data class AdOptionsFiatPaymentUiModel(
    val title: TextResource,
    val subtitle: TextResource,
    val totalPrice: TextResource,
    val orderId: String?,
    val fiatPayments: kotlinx.collections.immutable.ImmutableList<FiatPayment>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the order FiatPaymentCreator... no wait,
     * AdOptionsFiatPaymentUiModelCreator reads them back; reordering any write here without the
     * matching read misaligns every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(subtitle)
        dest.writeSerializable(totalPrice)
        // Null is a valid orderId here, and the creator reads it back with a nullable readString.
        dest.writeString(orderId)
        // The list is written as its size followed by each item.
        dest.writeInt(fiatPayments.size)
        for (payment in fiatPayments) {
            // Each payment writes itself inline with no marker, so the creator must read exactly
            // size items before anything that follows.
            payment.writeToParcel(dest, flags)
        }
    }

    /**
     * Represents the data needed when the user pays with fiat.
     *
     * @property name Name of the item.
     * @property priceWithTaxIncluded Price of the item, tax included.
     * @property activationMethod Activation method of the item.
     * @property count Number of items.
     */
    data class FiatPayment(
        val name: TextResource,
        val priceWithTaxIncluded: String,
        val activationMethod: TextResource,
        val count: Int
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The order name, price, activation method, count must match FiatPaymentCreator exactly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(name)
            dest.writeString(priceWithTaxIncluded)
            dest.writeSerializable(activationMethod)
            dest.writeInt(count)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FiatPayment> = FiatPaymentCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdOptionsFiatPaymentUiModel> = AdOptionsFiatPaymentUiModelCreator()
    }
}
