/*
 * Describes one billable line of a cart response, decoded by kotlinx.serialization from snake_case
 * JSON keys into typed fields.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only channelLabel has a default (null), so only it may be missing from the JSON. Both prices are
 * whole cents, one without tax and one with tax.
 */
@Serializable
public data class Billable(
    @SerialName("service_name")
    public val serviceName: ApiAdOptionId,
    @SerialName("channel_label")
    public val channelLabel: String? = null,
    @SerialName("count")
    public val count: Int,
    @SerialName("price_cents_tax_excl")
    public val priceInCentsTaxExcluded: Long,
    @SerialName("price_cents_tax_incl")
    public val priceInCentsTaxIncluded: Long,
    @SerialName("activation_method")
    public val activationMethod: BillableActivationMethodResponse,
)
