/*
 * Choice answer with a selection flag plus selected and unselected values.
 */
package app.deposit.state

data class ToggleChoiceAnswerState(
    override val isSelected: Boolean,
    val selectedValue: String,
    val unselectedValue: String,
) : ChoiceAnswerState
