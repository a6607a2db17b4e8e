/*
 * Focusable state carrying an optional error message, null when absent.
 */
package app.deposit.state

data class ProShippingErrorState(
    override val isFocused: Boolean,
    val error: String?,
) : FocusableState
