/*
 * Declares a suspending one-shot lookup of the answer for one question identifier, returning a
 * nullable FormAnswer.
 */
package fr.ixvator.domains.obvenex.usecases.answer

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer

interface GetAnswerByQuestionIdentifierUseCase {
    suspend operator fun invoke(questionIdentifier: QuestionIdentifier): FormAnswer?
}
