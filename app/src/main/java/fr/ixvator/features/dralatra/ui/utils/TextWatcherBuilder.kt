/*
 * Builds a TextWatcher that ignores the before-change and during-change callbacks and passes the
 * text after each edit to the given lambda as a String.
 */
package fr.ixvator.features.dralatra.ui.utils

import android.text.Editable
import android.text.TextWatcher

internal object TextWatcherBuilder {

    fun initialize(lambda: (String) -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(income: Editable?) {
                // A null Editable is passed on as an empty string, so the lambda never receives
                // null.
                lambda(income?.toString().orEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        }
    }
}
