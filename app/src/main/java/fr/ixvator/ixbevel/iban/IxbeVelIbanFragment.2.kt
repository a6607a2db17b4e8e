package fr.ixvator.ixbevel.iban

import android.text.InputFilter
import android.widget.EditText

/**
 * Updates cursor position to the end
 */
private fun EditText.setSelectionToEnd() {
    setSelection(text.toString().length)
}

/**
 * Executes the block without any filters applied to this view. Sets the old filters back once done.
 */
private fun EditText.doWithoutFilters(block: EditText.() -> Unit) {
    // Kept so the caller's filters, such as a length limit, are restored after the block writes
    // text they would otherwise cut or reject.
    val hadFilters = filters
    filters = emptyArray<InputFilter>()

    block()

    filters = hadFilters
}
