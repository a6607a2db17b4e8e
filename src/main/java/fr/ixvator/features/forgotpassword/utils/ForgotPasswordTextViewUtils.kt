package fr.ixvator.features.forgotpassword.utils

import android.view.inputmethod.EditorInfo
import fr.ixvator.design.form.textfield.BrikkeTextField

const val DEBOUNCE_TEXT_CHANGED_DELAY_IN_MILLISECONDS = 500L

internal fun BrikkeTextField.doOnImeAction(
    block: (text: CharSequence) -> Unit = {},
) {
    // Forces the keyboard action to "done", so the listener below matches what the keyboard shows.
    imeOptions = EditorInfo.IME_ACTION_DONE
    // Runs the block on the "done" action or on a hardware enter key (IME_NULL)
    setOnEditorActionListener { view, actionId, _ ->
        return@setOnEditorActionListener when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_NULL -> {
                block(view.text)
                // Returning true consumes the action; other actions return false and keep their
                // default handling.
                true
            }
            else -> false
        }
    }
}
