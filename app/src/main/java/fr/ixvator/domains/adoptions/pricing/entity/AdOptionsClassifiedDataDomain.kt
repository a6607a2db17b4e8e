/*
 * Immutable record of an ad's action id, ad id, step and transaction step, with a status that may
 * be null.
 */
package fr.ixvator.domains.adoptions.pricing.entity

public data class AdOptionsClassifiedDataDomain(
    val actionId: Int,
    val adId: Long,
    val step: String,
    val transactionStep: String,
    val status: String?,
)
