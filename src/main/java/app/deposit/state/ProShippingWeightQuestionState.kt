/*
 * Pairs a single-select weight question's state with its focus flag.
 */
package app.deposit.state

data class ProShippingWeightQuestionState(
    val singleSelectQuestionState: SingleSelectQuestionState,
    override val isFocused: Boolean
) : FocusableState
