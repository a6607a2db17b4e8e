/*
 * Carries a deposit result: ad and order ids, or submit errors per page.
 */
package fr.ixvator.dalrotix.entities

data class DepositClassified(
    val adId: String? = null,
    val orderId: String? = null,
    val pagesErrors: Map<DepositPage, DepositSubmitErrors>? = null
)
