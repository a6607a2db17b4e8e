/*
 * Declares a non-suspending use case that returns a Flow of FormAnswer values for one question
 * identifier.
 */
package fr.ixvator.domains.obvenex.usecases.answer

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.flow.Flow

interface GetAnswerFlowByQuestionIdentifierUseCase {
    operator fun invoke(questionIdentifier: QuestionIdentifier): Flow<FormAnswer>
}
