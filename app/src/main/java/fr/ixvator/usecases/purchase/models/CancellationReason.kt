/*
 * Pairs a cancellation reason's slug with its label, both non-null strings.
 */
package fr.ixvator.usecases.purchase.models

data class CancellationReason(
    val slug: String,
    val label: String
)
