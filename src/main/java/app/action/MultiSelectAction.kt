/*
 * Maps the labels selected in the UI to their option values and registers a rebuilt MultiItem,
 * with the same options and presentation type, through the ValueMarker.
 */
package app.action

import app.ixdevan.ui.ResultCallback
import app.form.MultiAnswer
import app.form.MultiItem
import app.form.Option
import app.ui4.registerHandler
import jobapplication.ValueMarker

data class MultiSelectAction(
    val question: MultiItem,
    val handler: ValueMarker,
) : ResultCallback<List<String>> {
    override fun invoke(value: List<String>) {
        // Result order follows question.options, not value; labels with no matching option are
        // dropped without error.
        val selectedOptions = question.options.filter { it.label in value }
        val selectedValues = selectedOptions.map(Option::value)
        val answer = MultiAnswer(question.answer.required, selectedValues)

        val newItem = MultiItem(
            question.id,
            question.label,
            answer,
            question.options,
            question.presentationType,
            question.parentItemId,
            question.visibleWhenParentValueMatches
        )
        handler.registerHandler(newItem)
    }
}
