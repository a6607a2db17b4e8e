package adoptions.model

import java.time.LocalDateTime

/**
 * An ad options cart.
 */
internal data class AdOptionsCart(
    val cartId: String,
    val date: LocalDateTime,
    val orderId: String?,
    val quotas: List<AdOptionsQuota>,
    val billables: List<AdOptionsBillable>,
    val credits: List<AdOptionsCredits>,
    val complimentaries: List<AdOptionsComplimentary>,
    val fiatPayments: List<AdOptionsFiatPayment>
)
