/*
 * Holds one cancellation reason row's text, selection state and optional next-modal value.
 */
package cancellation.ui

data class CancellationReasonUI(
    val id: String,
    val label: String,
    val isSelected: Boolean,
    val description: String?,
    val nextModal: String?
)
