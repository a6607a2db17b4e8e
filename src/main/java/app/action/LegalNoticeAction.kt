/*
 * Turns a boolean string from the UI into an answer on a rebuilt LegalNoticeItem, keeping its url
 * and url label, and passes it to registerHandler on the ValueMarker.
 */
package app.action

import app.ixdevan.ui.ResultCallback
import app.form.LegalNoticeItem
import app.form.SingleAnswer
import app.ui4.registerHandler
import jobapplication.ValueMarker

data class LegalNoticeAction(
    val question: LegalNoticeItem,
    val handler: ValueMarker,
) : ResultCallback<String> {
    override fun invoke(value: String) {
        // Only the exact lowercase "true" and "false" are accepted; "True" or an empty string
        // throws, and registerHandler is then never reached.
        val answerValue = when (value) {
            "true" -> true
            "false" -> false
            else -> throw IllegalArgumentException("The string doesn't represent a boolean value: $value")
        }
        val answer = SingleAnswer(question.answer.required, answerValue.toString())

        val newItem = LegalNoticeItem(
            question.id,
            question.label,
            answer,
            question.parentItemId,
            question.visibleWhenParentValueMatches,
            question.url,
            question.urlLabel
        )
        handler.registerHandler(newItem)
    }
}
