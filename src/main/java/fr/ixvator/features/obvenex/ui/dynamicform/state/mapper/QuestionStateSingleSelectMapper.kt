/*
 * Builds the UI state for a single-select question whose choices may be grouped. Each group
 * becomes a Header item followed by its choices, and each plain choice becomes a single item. The
 * selected answer's label is looked up among the built Choice items. The item list also decides
 * whether the question is marked to skip and whether a filter is shown, the latter based on a
 * remote config threshold. Unlike the radio and multiple-select mappers, a missing choice list
 * yields an empty item list instead of an exception.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toFormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifierState
import kotlinx.collections.immutable.toImmutableList

object QuestionStateSingleSelectMapper {
    fun invoke(
        answer: FormAnswer,
        error: FormError?,
        questionDefinition: QuestionDefinition,
        selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
        isFocused: Boolean,
    ): QuestionState.QuestionItemState.SingleSelectQuestionState {
        // Computed once and compared against every choice, including those nested inside groups.
        val selectedChoice = answer.toSingleAnswer()
        // Example: a group G holding a and b, followed by a plain choice c, flattens to Header(G),
        // a, b, c.
        val itemStates = selectQuestionsChoices[questionDefinition.identifier]
            ?.flatMap {
                when (it) {
                    is AnswerChoice.SimpleAnswerChoice -> {
                        listOf(
                            it.toSingleSelectItemChoice(isSelected = it.choiceId == selectedChoice)
                        )
                    }
                    is AnswerChoice.AnswerChoiceGroup -> {
                        listOf<QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState>(
                            QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Header(
                                it.label
                            )
                        ) + it.choices.map {
                            it.toSingleSelectItemChoice(isSelected = it.choiceId == selectedChoice)
                        }
                    }
                }
            } ?: emptyList()

        // The selected label is searched only among Choice items, so a group header's label is
        // never returned, and an id with no matching choice gives a null label.
        val answerState = QuestionAnswerState.SingleSelectAnswerState(
            selectedAnswer = when (answer) {
                is FormAnswer.NotAnsweredYet -> null
                is FormAnswer.SingleAnswer -> {
                    itemStates
                        .filterIsInstance<QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Choice>()
                        .find { it.choiceId == answer.answer }?.label
                }

                is FormAnswer.VehicleVersionAnswer -> {
                    // A vehicle version answer is matched through the choiceId it holds rather
                    // than through its own value.
                    itemStates
                        .filterIsInstance<QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Choice>()
                        .find { it.choiceId == answer.answer.choiceId }?.label
                }
                else -> {
                    // A MultipleAnswer, or any kind other than the three above, throws
                    // InvalidAnswer.
                    throw QuestionStateMapperException.InvalidAnswer(
                        questionDefinition = questionDefinition,
                        message = answer.toString(),
                    )
                }
            },
            itemStates = itemStates.toImmutableList(),
        )

        // mustSkip is set when no items were built, as happens when the question has no entry in
        // the map or an empty list there. The filter is shown when the count of Choice items,
        // headers excluded, reaches the remote threshold. For example, Header(G), a, b, c counts
        // 3, so a threshold of 3 shows the filter and 4 does not.
        return QuestionState.QuestionItemState.SingleSelectQuestionState(
            identifier = questionDefinition.identifier.toQuestionIdentifierState(),
            decoration = questionDefinition.decoration
                .toQuestionDecorationState(mustSkip = answerState.itemStates.isEmpty()),
            answer = answerState,
            errorState = error?.toFormErrorState(),
            isFocused = isFocused,
            showFilter = answerState.itemStates.count { it is QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Choice } >= RemoteConfig.repository.get(AdLifeRemoteConfigs.FilterInSingleSelectActivationThreshold)
        )
    }
}
