/*
 * The list of reasons plus an optional item, which defaults to null.
 */
package fr.ixvator.domains.purchase.models

data class CancellationReasonsData(
    val reasons: List<CancellationReason>,
    val item: CancellationItem? = null,
)
