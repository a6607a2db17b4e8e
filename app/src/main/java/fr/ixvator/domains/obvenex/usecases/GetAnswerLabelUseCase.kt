/*
 * Declares a suspending callable that turns a question's raw answer value, within a step, into a
 * label string.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.navigation.Step

interface GetAnswerLabelUseCase {

    suspend operator fun invoke(
        step: Step,
        questionIdentifier: QuestionIdentifier,
        answerValue: String
    ): String
}
