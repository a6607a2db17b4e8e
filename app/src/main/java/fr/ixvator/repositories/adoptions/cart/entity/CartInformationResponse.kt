/*
 * Decodes the cart information returned by the cart endpoint. It holds an id, a date read by a
 * custom LocalDateTime serializer, and optional lists of quota, billable, credit, complimentary
 * and fiat-payment entries.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.LocalDateTimeSerializer

/**
 * Only cartId and date are required. orderId and every list default to null when missing, so a
 * missing list is null rather than empty.
 */
@Serializable
public data class CartInformationResponse(
    @SerialName("cart_id")
    public val cartId: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    @SerialName("date")
    public val date: LocalDateTime,
    @SerialName("order_id")
    public val orderId: String? = null,
    @SerialName("quota")
    public val quotas: List<Quota>? = null,
    @SerialName("billable")
    public val billables: List<Billable>? = null,
    @SerialName("credits")
    public val credits: List<Credits>? = null,
    @SerialName("complimentary")
    public val complimentary: List<Complimentary>? = null,
    @SerialName("fiat_payment")
    public val fiatPayments: List<FiatPayment>? = null,
)
