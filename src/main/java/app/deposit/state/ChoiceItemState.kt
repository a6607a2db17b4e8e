/*
 * State of one selectable choice; its helper text may be null.
 */
package app.deposit.state

data class ChoiceItemState(val choiceId: String, val label: String, val isSelected: Boolean, val helperTextState: HelperTextState?) {
    /**
     * Prints with the shorter Choice prefix.
     */
    override fun toString(): String =
        "Choice(choiceId=$choiceId, label=$label, isSelected=$isSelected, helperTextState=$helperTextState)"
}
