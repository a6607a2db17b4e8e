/*
 * Resolves a question's answer from a list of form answers.
 */
package app.conditions

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer

object FormAnswerFinder {
    /**
     * Matches on associatedKey only and takes the first hit; if nothing matches, it returns
     * NotAnsweredYet for the question.
     */
    fun findAnswer(
        formAnswers: List<FormAnswer>,
        questionIdentifier: QuestionIdentifier
    ) = formAnswers
        .find { it.questionIdentifier.associatedKey == questionIdentifier.associatedKey }
        ?: FormAnswer.NotAnsweredYet(questionIdentifier)
}
