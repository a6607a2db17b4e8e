package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.definition.InjectableChoice
import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerChoiceResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalChoicesRuleResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalRequirementResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.RequirementOperatorResponse

/**
 * Replaces existing choices with the provided choices for a specific question.
 *
 * @param questionIdentifier The unique identifier of the question to update.
 * @param choices The list of injectable choices to replace with.
 * @return A new [DynamicFormResponse] with the injected choices, or null if the question was not found.
 */
fun DynamicFormResponse.injectChoice(
    questionIdentifier: String,
    choices: List<InjectableChoice>
): DynamicFormResponse? {
    // Only the first definition with this id is used; if several share the id, all of them are
    // replaced by this one's updated copy.
    val questionDefinition = definitions.questionDefinitions
        .find { it.questionId == questionIdentifier }

    if (questionDefinition != null) {
        // If answerModelization or its multipleAnswers is null, it stays null, so the choices are
        // dropped but a non-null response is still returned.
        val result = questionDefinition.copy(
            answerModelization = questionDefinition.answerModelization?.copy(
                multipleAnswers = questionDefinition.answerModelization?.multipleAnswers?.copy(
                    answerChoices = choices.map {
                        // Existing answer choices are replaced, not merged. An empty choices list
                        // leaves the question with no answer choices.
                        QuestionAnswerChoiceResponse(
                            choiceId = it.choiceId,
                            answerChoiceLabel = it.label,
                            aoid = if (it is InjectableChoice.VehicleVersionChoice) it.aoid else null
                        )
                    }
                )
            )
        )

        // Returns a copy with only the matching definitions swapped; the receiver is left as it
        // is.
        return this.copy(
            definitions = definitions.copy(
                questionDefinitions = definitions.questionDefinitions.map { definition ->
                    if (definition.questionId == questionIdentifier) result
                    else definition
                }
            )
        )
    }

    // Null means no question had this id. It does not mean the choices were empty.
    return null
}

/**
 * Replaces existing conditional choices with provided injectable choices for a specific question.
 *
 * @param questionIdentifier The unique identifier of the question to update.
 * @param previousAssociatedKey The key of the associated question used in the conditional rules.
 * @param previousAnswers The list of previous answers that trigger the conditional choices.
 * @param choices The map of answer keys to their corresponding injectable choices.
 * @return A new [DynamicFormResponse] with injected conditional choices, or null if the question was not found.
 */
fun DynamicFormResponse.injectConditionalChoices(
    questionIdentifier: String,
    previousAssociatedKey: String,
    previousAnswers: List<String>,
    choices: Map<String, List<InjectableChoice>>
): DynamicFormResponse? {
    val questionDefinition = definitions.questionDefinitions
        .find { it.questionId == questionIdentifier }

    if (questionDefinition != null) {
        // If dynamicRules is null, it stays null and no rules are injected, yet the copy is still
        // returned.
        val result = questionDefinition.copy(
            dynamicRules = questionDefinition.dynamicRules?.copy(
                conditionalChoicesRules = previousAnswers.map { name ->
                    QuestionConditionalChoicesRuleResponse(
                        conditions = listOf(
                            QuestionConditionalRequirementResponse(
                                operator = RequirementOperatorResponse.EQUAL,
                                associatedQuestionKey = previousAssociatedKey,
                                selectedAnswers = listOf(name)
                            )
                        ),
                        choicesOfAnswers = choices[name]?.map {
                            // An answer that has no entry in choices gets a rule whose
                            // choicesOfAnswers is null, not an empty list.
                            QuestionAnswerChoiceResponse(
                                choiceId = it.choiceId,
                                answerChoiceLabel = it.label,
                                aoid = if (it is InjectableChoice.VehicleVersionChoice) it.aoid else null
                            )
                        }
                    )
                }
            )
        )

        return this.copy(
            definitions = definitions.copy(
                questionDefinitions = definitions.questionDefinitions.map { definition ->
                    if (definition.questionId == questionIdentifier) result
                    else definition
                }
            )
        )
    }

    return null
}
