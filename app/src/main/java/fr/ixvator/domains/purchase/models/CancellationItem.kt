/*
 * Value pair of an item's id and type, both non-null.
 */
package fr.ixvator.domains.purchase.models

data class CancellationItem(
    val id: String,
    val type: String,
)
