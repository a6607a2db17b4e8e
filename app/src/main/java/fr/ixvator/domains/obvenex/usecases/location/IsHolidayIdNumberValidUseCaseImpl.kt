/*
 * Decides whether the stored holidays identification number answer is acceptable. The question
 * definition is loaded first; the answer is checked only when that question exists and carries a
 * mandatory rule.
 */
package fr.ixvator.domains.obvenex.usecases.location

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import app.alerts.QuestionKey as QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import javax.inject.Inject

class IsHolidayIdNumberValidUseCaseImpl @Inject constructor(
    private val dynamicFormQuestionsRepository: DynamicFormQuestionsRepository,
    private val answersRepository: DepositAnswersRepository
) : IsHolidayIdNumberValidUseCase {

    override suspend fun invoke(): Boolean {
        val questionDefinition: QuestionDefinition? =
            dynamicFormQuestionsRepository.getQuestionById(
                questionIdentifier = QuestionIdentifierValues.HOLIDAYS_IDENTIFICATION_NUMBER.questionIdentifier
            )

        val isMandatory = questionDefinition?.staticRules?.mandatoryRule != null
        // An absent or optional question is always accepted, whatever the answer.
        if (questionDefinition == null || isMandatory.not()) return true

        val regex = questionDefinition.staticRules?.regexRules?.first()?.regexValue

        val answer = answersRepository.findByIdentifier(
            questionIdentifier = QuestionIdentifierValues.HOLIDAYS_IDENTIFICATION_NUMBER.questionIdentifier
        ).toSingleAnswer()

        // A mandatory question with an empty answer, or with no regex, is rejected.
        return if (answer.isNullOrEmpty() || regex == null) {
            false
        } else {
            // matches requires the whole answer to fit the pattern, so "\d{3}" rejects "1234".
            Regex(regex).matches(answer)
        }
    }
}
