/*
 * Adapts Android's TextWatcher to a single lambda: only onTextChanged forwards its arguments
 * unchanged, while the before and after callbacks do nothing.
 */
package fr.ixvator.feature.search.ui.views

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(private val whenTextChange: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        whenTextChange(s, start, before, count)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
