/*
 * Holds either a single selectable choice or a labelled group of them; groups contain only simple
 * choices, so nesting stops at one level.
 */
package fr.ixvator.domains.obvenex.models.definition

sealed class AnswerChoice {

    data class SimpleAnswerChoice(
        val choiceId: String,
        val label: String,
        val isSelected: Boolean,
        val helperText: DecorationHelperText? = null,
        val aoid: String? = null
    ) : AnswerChoice()

    data class AnswerChoiceGroup(
        val label: String,
        val choices: List<SimpleAnswerChoice>
    ) : AnswerChoice()
}
