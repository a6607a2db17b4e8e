/*
 * Contract that maps a form field name to a question identifier, or null.
 */
package fr.ixvator.domains.obvenex.usecases.location

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

interface GetQuestionIdentifierWithFieldNamesUseCase {

    suspend operator fun invoke(fieldName: String): QuestionIdentifier?
}
