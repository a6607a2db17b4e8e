/*
 * Rebuilds a DateItem around a new date string and hands the result to registerHandler on the
 * ValueMarker, keeping the item's id, label, parent link, visibility rule and validation format.
 */
package app.action

import app.ixdevan.ui.ResultCallback
import app.form.DateItem
import app.form.SingleAnswer
import app.ui4.registerHandler
import jobapplication.ValueMarker

data class DateAction(
    val item: DateItem,
    val handler: ValueMarker,
) : ResultCallback<String> {
    override fun invoke(value: String) {
        // The string is stored unchanged; only the required flag carries over.
        val date = SingleAnswer(item.answer.required, value)
        val newItem = DateItem(
            item.id,
            item.label,
            date,
            item.parentItemId,
            item.visibleWhenParentValueMatches,
            item.validationFormat
        )
        handler.registerHandler(newItem)
    }
}
