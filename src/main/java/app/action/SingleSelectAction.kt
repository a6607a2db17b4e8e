/*
 * Maps the label chosen in the UI to its option value and registers a rebuilt SingleItem carrying
 * that SingleAnswer through the ValueMarker.
 */
package app.action

import app.ixdevan.ui.ResultCallback
import app.form.SingleAnswer
import app.form.SingleItem
import app.ui4.registerHandler
import jobapplication.ValueMarker

data class SingleSelectAction(
    val question: SingleItem,
    val handler: ValueMarker,
) : ResultCallback<String> {
    override fun invoke(value: String) {
        // The first option with an exactly equal label wins; if none matches, the answer value
        // becomes null rather than the raw label.
        val option = question.options.find { option -> option.label == value }
        val answer = SingleAnswer(question.answer.required, option?.value)

        val newItem = SingleItem(
            id = question.id,
            label = question.label,
            answer = answer,
            options = question.options,
            presentationType = question.presentationType,
            parentItemId = question.parentItemId,
            visibleWhenParentValueMatches = question.visibleWhenParentValueMatches
        )

        handler.registerHandler(newItem)
    }
}
