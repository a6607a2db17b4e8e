/*
 * Converts the input through toSpanned back to plain text, wraps it as the body answer and saves
 * it.
 */
package adoptions.navigation

import app.alerts.QuestionKey
import app.ui.support.toSpanned
import fr.ixvator.domains.obvenex.models.form.FormAnswer

suspend fun ObveNexViewModel.submitAnswer(input: String) {
    val textAnswer = FormAnswer.SingleAnswer(
        input.toSpanned().toString(),
        QuestionKey.BODY.questionIdentifier,
    )
    answerSubmitter.saveAnswer(textAnswer)
}
