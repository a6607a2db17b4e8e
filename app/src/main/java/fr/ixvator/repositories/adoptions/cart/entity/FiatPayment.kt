/*
 * Maps a JSON cart line paid with money: the same fields as Credits, plus the payment method.
 * Prices are Long cents, so a price_cents_tax_incl of 1200 is 12.00 in the currency.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import app.adoptions2.AdOptionPaymentMethodSerializer
import fr.ixvator.repositories.adoptions.common.AdOptionPaymentMethod
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment_method field is read and written by AdOptionPaymentMethodSerializer, not by the
 * type's own serializer, so that class sets its JSON form.
 */
@Serializable
data class FiatPayment(
    @SerialName("service_name")
    val serviceName: ApiAdOptionId,
    @SerialName("channel_label")
    val channelLabel: String? = null,
    @SerialName("count")
    val count: Int,
    @SerialName("price_cents_tax_excl")
    val priceInCentsTaxExcluded: Long,
    @SerialName("price_cents_tax_incl")
    val priceInCentsTaxIncluded: Long,
    @SerialName("activation_method")
    val activationMethod: FiatActivationMethod,
    @SerialName("payment_method")
    @Serializable(AdOptionPaymentMethodSerializer::class)
    val paymentMethod: AdOptionPaymentMethod
)
