/*
 * Models the shipping-label purchase screen as a closed set of states: Loading, a Loaded snapshot,
 * and Error. Loaded carries a price breakdown, carrier details, product info and two progress
 * flags. Every type here is Parcelable through @Parcelize, so a whole state can be written to a
 * Bundle.
 */
package com.fenlelia.features.p2pgetshippinglabel.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

sealed class GetShippingLabelUiState : Parcelable {

    @Parcelize
    object Loading : GetShippingLabelUiState()

    @Parcelize
    data class Loaded(
        val payment: Payment,
        val delivery: Delivery,
        val product: Product,
        val consentsAccepted: Boolean,
        val gettingShippingLabel: Boolean
    ) : GetShippingLabelUiState() {
        /**
         * Holds four separate Price values; total is stored as given and is not derived from the
         * other three here.
         */
        @Parcelize
        data class Payment(
            val productPrice: Price,
            val delivery: Price,
            val shippingLabel: Price,
            val total: Price
        ) : Parcelable

        @Parcelize
        data class Delivery(
            val shippingType: ShippingType?,
            val carrierName: String,
            val restrictionsMessage: String
        ) : Parcelable

        /**
         * ShippingType is also imported by the QR label screen state, so both flows share the same
         * carrier values.
         */
        @Parcelize
        enum class ShippingType : Parcelable {
            DHL,
            HERMES
        }

        @Parcelize
        data class Product(
            val title: String,
            val imageUrl: String?
        ) : Parcelable
    }

    @Parcelize
    object Error : GetShippingLabelUiState()
}
