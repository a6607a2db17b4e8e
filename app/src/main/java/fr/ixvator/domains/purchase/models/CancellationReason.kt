/*
 * One selectable reason, keyed by slug; nextModal is null unless supplied.
 */
package fr.ixvator.domains.purchase.models

data class CancellationReason(
    val slug: String,
    val label: String,
    val nextModal: String? = null,
)
