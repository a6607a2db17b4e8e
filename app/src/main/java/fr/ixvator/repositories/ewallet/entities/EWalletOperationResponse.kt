/*
 * Data shape of a single e-wallet operation as decoded from JSON, with each property bound to its
 * wire key by SerialName. It uses the enum types beside it for action, type, status and filter
 * tag, and decodes the amount through PriceSerializer into Price.
 */
package fr.ixvator.repositories.ewallet.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Every property is nullable with a null default, so a key absent from the payload decodes to
 * null. The creation_date key lands in createdAt, and both dates stay raw strings.
 */
@Serializable
data class EWalletOperationResponse(
    @SerialName("action") val action: OperationActionResponse? = null,
    @SerialName("amount")
    @Serializable(with = PriceSerializer::class) val amount: Price? = null,
    @SerialName("type") val type: OperationTypeResponse? = null,
    @SerialName("status") val status: OperationStatusResponse? = null,
    @SerialName("creation_date") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("iban") val iban: String? = null,
    @SerialName("filter_tag") val filterTag: FilterTagEntity? = null,
    @SerialName("ad_title") val adTitle: String? = null,
    @SerialName("partially_refunded_amount") val partiallyRefundedAmount: Int? = null,
)
