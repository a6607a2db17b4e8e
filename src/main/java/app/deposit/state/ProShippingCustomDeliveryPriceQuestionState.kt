/*
 * Wraps a text question state and never reports focus.
 */
package app.deposit.state

data class ProShippingCustomDeliveryPriceQuestionState(
    val textQuestionState: TextQuestionState,
) : FocusableState {
    override val isFocused: Boolean get() = false
}
