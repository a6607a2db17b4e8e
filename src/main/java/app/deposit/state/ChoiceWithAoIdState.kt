/*
 * Selectable ChoiceItem entry whose helper text and aoId may be null.
 */
package app.deposit.state

data class ChoiceWithAoIdState(
    override val label: String,
    val choiceId: String,
    val isSelected: Boolean,
    val helperTextState: HelperTextState?,
    val aoId: String?,
) : ChoiceItem {
    /**
     * Uses the same Choice prefix as ChoiceItemState, so printed output does not tell the two
     * apart.
     */
    override fun toString(): String =
        "Choice(label=$label, choiceId=$choiceId, isSelected=$isSelected, " +
            "helperTextState=$helperTextState, aoId=$aoId)"
}
