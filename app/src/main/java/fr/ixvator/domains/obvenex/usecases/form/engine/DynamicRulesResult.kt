package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer

/**
 * Result of applying the dynamic rules: the questions that remain, the answers kept for them, and
 * per-question overrides of select choices.
 */
data class DynamicRulesResult(
    val existingQuestions: List<QuestionDefinition>,
    /**
     *  the updated answers and any other question answer already provided by the user as FormAnswers
     */
    val updatedAnswers: List<FormAnswer>,
    /**
     *  the new existing choices for a select question, it is null if there is no overriding
     */
    val questionAnswerChoicesMap: Map<QuestionIdentifier, List<AnswerChoice>>
)
