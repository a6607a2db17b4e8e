/*
 * Resolves a field name to a question identifier. "zipcode" and "country" both map straight to the
 * LOCATION question. Any other name is matched against each existing question's associatedKey.
 */
package fr.ixvator.domains.obvenex.usecases.location

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import javax.inject.Inject

class GetQuestionIdentifierWithFieldNamesUseCaseImpl @Inject constructor(
    private val questionsUseCase: QuestionsUseCase
) : GetQuestionIdentifierWithFieldNamesUseCase {

    companion object {
        val MANDATORY_LOCATION_FIELDS = listOf(
            "zipcode",
            "country"
        )
    }

    override suspend fun invoke(fieldName: String): QuestionIdentifier? {
        if (MANDATORY_LOCATION_FIELDS.contains(fieldName)) {
            return QuestionIdentifierValues.LOCATION.questionIdentifier
        }
        // The first question whose associatedKey equals the name wins; no match gives null.
        return questionsUseCase.getAllExistingQuestions()
            .firstOrNull { it.identifier.associatedKey == fieldName }
            ?.identifier
    }
}
