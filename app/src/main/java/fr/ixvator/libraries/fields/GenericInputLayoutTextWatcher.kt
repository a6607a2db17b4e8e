/*
 * Adapts TextWatcher to a single callback that gets the whole text after each edit; the before and
 * during hooks do nothing.
 */
package fr.ixvator.libraries.fields

import android.text.Editable
import android.text.TextWatcher

class GenericInputLayoutTextWatcher(private val callback: (text: String) -> Unit) : TextWatcher {
    /**
     * A null Editable reaches the callback as the text "null", because Kotlin's nullable
     * toString() returns that string.
     */
    override fun afterTextChanged(s: Editable?) = callback(s.toString())
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
