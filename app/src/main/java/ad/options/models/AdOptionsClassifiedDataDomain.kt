/*
 * Carries an action id, an ad id, step labels and an optional status.
 */
package ad.options.models

data class AdOptionsClassifiedDataDomain(
    val actionId: Int,
    val adId: String,
    val step: String,
    val transactionStep: String,
    val status: String?
)
