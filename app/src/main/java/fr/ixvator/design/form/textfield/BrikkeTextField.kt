package fr.ixvator.design.form.textfield

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The text field of the design system: a material text input with its edit text, an error text and a
 * placeholder. Text watchers added here are kept so that [setTextSilently] can set a text without them.
 */
open class BrikkeTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val input = TextInputEditText(getContext())
    private val textWatchers = mutableListOf<TextWatcher>()

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var text: CharSequence?
        get() = input.text
        set(value) = input.setText(value)

    var inputType: Int
        get() = input.inputType
        set(value) {
            input.inputType = value
        }

    var filters: Array<InputFilter>
        get() = input.filters
        set(value) {
            input.filters = value
        }

    fun setErrorText(errorText: CharSequence?) {
        error = errorText
        isErrorEnabled = errorText != null
    }

    fun setPlaceholder(placeholder: CharSequence?) {
        placeholderText = placeholder
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        textWatchers += watcher
        input.addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        textWatchers -= watcher
        input.removeTextChangedListener(watcher)
    }

    /** Sets the text without telling the text watchers added through [addTextChangedListener]. */
    fun setTextSilently(newText: CharSequence?) {
        textWatchers.forEach(input::removeTextChangedListener)
        input.setText(newText)
        textWatchers.forEach(input::addTextChangedListener)
    }

    fun clearInputFocus() {
        input.clearFocus()
    }

    fun hideInputMethod() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
    }
}
