/*
 * Price display choices: hidden, donation, or a text label shown plain or with charges included.
 */
package fr.ixvator.features.messagingconversation.models

sealed class PriceState {

    object None : PriceState()

    object Donation : PriceState()

    data class SimplePrice(
            val priceLabel: String,
    ) : PriceState()

    data class PriceChargesIncluded(
            val priceLabel: String,
    ) : PriceState()
}
