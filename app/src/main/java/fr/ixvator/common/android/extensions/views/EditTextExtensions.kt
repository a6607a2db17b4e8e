package fr.ixvator.common.android.extensions.views

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Runs [onSubmit] when the keyboard's submit action (done, go, send) or a hardware enter key
 * (IME_NULL) is used on this field; other actions keep their default handling.
 */
fun EditText.setOnKeyboardSubmitListener(onSubmit: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_NULL -> {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) onSubmit()
                true
            }
            else -> false
        }
    }
}
