package fr.ixvator.features.dralatra.ui.utils

import fr.ixvator.design.form.textfield.BrikkeTextField

/**
 * Makes this field a picker: its text cannot be typed, and a tap on it runs [onClick], which opens the
 * bottom sheet that sets the value.
 */
internal fun BrikkeTextField.setUpBottomSheet(onClick: () -> Unit) {
    editText?.apply {
        isFocusable = false
        isCursorVisible = false
        keyListener = null
        setOnClickListener { onClick() }
    }
}
