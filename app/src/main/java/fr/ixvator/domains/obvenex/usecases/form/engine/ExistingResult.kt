/*
 * Bundles the questions to show with the answer list after an update, as one internal value.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.form.FormAnswer

internal data class ExistingResult(
    val visibleQuestions: List<QuestionDefinition>,
    val updatedAnswers: List<FormAnswer>
)
