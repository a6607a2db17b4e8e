package fr.ixvator.ixbevel.iban

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Automatically keeps the prefix on the edit text. If the prefix is deleted, it adds it back.
 *
 * This is a simple, non-industrialised and not optimal solution.
 * If the requirements change we'll have to implement a much proper way with and InputFilter
 * and manipulating the 'dest' CharSequence but which is quite more complicated.
 */
class PrefixTextWatcher(
    private val editText: EditText,
    private val prefix: String
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Checked on every change, so deleting any part of the prefix resets the whole field to
        // just the prefix, dropping the rest of the text.
        if (!s.toString().startsWith(prefix)) {
            // setText calls this watcher again; the new text starts with the prefix, so it stops
            // there.
            editText.setText(prefix)
            editText.setSelection(prefix.length)
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
