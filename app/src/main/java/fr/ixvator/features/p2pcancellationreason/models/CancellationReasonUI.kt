/*
 * Holds one cancellation reason for display, with its selection state and optional extra text
 * fields.
 */
package fr.ixvator.features.p2pcancellationreason.models

data class CancellationReasonUI(
    val id: String,
    val label: String,
    val isSelected: Boolean,
    val description : String? = null,
    val nextModal : String? = null
)
