/*
 * Wraps typed text in a SingleAnswer and registers the item carrying that answer through the
 * ValueMarker.
 */
package app.action

import app.ixdevan.ui.ResultCallback
import app.form.SingleAnswer
import app.form.TextFormItem
import app.ui4.registerHandler
import jobapplication.ValueMarker

data class TextAction(
    val question: TextFormItem,
    val handler: ValueMarker,
) : ResultCallback<String> {
    override fun invoke(value: String) {
        // Text is stored unchanged; only the required flag carries over.
        val option = SingleAnswer(question.answer.required, value)

        val newItem = question.withAnswer(option)
        handler.registerHandler(newItem)
    }
}
