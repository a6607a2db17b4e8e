/*
 * Wraps a text question's state together with a focus flag.
 */
package app.deposit.state

data class ProSellersFeesQuestionState(
    val textQuestionState: TextQuestionState,
    override val isFocused: Boolean,
) : FocusableState
