/*
 * Immutable description of one action button's label, enabled and loading flags, and click
 * handler.
 */
package app.deletead3

data class ButtonInfo(
    val text: String,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val onClick: () -> Unit
)
