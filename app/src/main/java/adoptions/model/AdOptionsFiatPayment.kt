package adoptions.model

import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionsId

/**
 * A fiat payment for an ad option of a cart.
 */
internal data class AdOptionsFiatPayment(
    val serviceName: AdOptionsId,
    val channelLabel: String?,
    val count: Int,
    val priceTaxExcluded: Price,
    val priceTaxIncluded: Price,
    val fiatActivationMethod: ActivationBlockReason,
    val paymentMethod: PaymentMethod
)
