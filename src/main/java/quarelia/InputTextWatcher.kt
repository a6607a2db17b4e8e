/*
 * Text watcher that acts only after text changes, reading the edit text's enabled state under a
 * re-entrancy flag.
 */
package quarelia

import android.text.Editable
import android.text.TextWatcher

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText

internal class InputTextWatcher(private val editText: AdyenTextInputEditText) : TextWatcher {

    // Guards against re-entrant calls
    private var isUpdating = false

    override fun afterTextChanged(s: Editable) {
        // The flag stays true while the body runs, so a nested afterTextChanged call skips the
        // body instead of recursing.
        if (!isUpdating) {
            isUpdating = true
            editText.isEnabled
            isUpdating = false
        }
    }

    /**
     * The before and during callbacks do nothing; all work happens in afterTextChanged.
     */
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }
}
