/*
 * Regroups the field after every change so spaces sit only at indices 4, 9, 14 and so on. Its own
 * edits fire afterTextChanged again, and that pass finds nothing to change.
 */
package fr.ixvator.ixbevel.iban

import android.text.Editable
import android.text.TextWatcher

class IbanTextWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        editable?.apply {
            // Walking backwards keeps unvisited indices stable as spaces are removed, and the i <
            // length guard covers the shrinking text.
            for (i in length - 1 downTo 0) {
                if (i < length && editable[i] == ' ' && (i + 1) % 5 != 0) {
                    editable.delete(i, i + 1)
                }
            }
            (4 until length step 5).forEach {
                if (editable[it] != ' ') {
                    editable.insert(it, " ")
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
