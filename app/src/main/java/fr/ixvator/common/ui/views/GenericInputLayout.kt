/*
 * A form field view that inflates a layout with a label, an EditText, a unit suffix, a status
 * icon, an underline and an info line, and configures them from a GenericInput model. Assigning
 * input drives the setup: label, suffix, keyboard type, single-line mode, enabled state, content
 * description, optional length filter and mandatory notice, then the model is stored. Callers then
 * push validation results through updateStatus, which recolors the underline, toggles the icon and
 * lets handleInfoText choose between error text and default info text. Child views are looked up
 * by id on every access, so each method relies on the layout inflated in init.
 */
package fr.ixvator.common.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.common.R
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputInteger
import fr.ixvator.libraries.fields.GenericInputMonthYear
import fr.ixvator.libraries.fields.GenericInputPhone
import fr.ixvator.libraries.fields.GenericInputString

/**
 * [ConstraintLayout] representing the interface for any [GenericInput]
 */
class GenericInputLayout : ConstraintLayout {

    /**
     * The single-argument constructor passes a null AttributeSet; every constructor chains to
     * ConstraintLayout and then runs init, which inflates the children.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // region properties

    private var _input: GenericInput? = null
    /**
     * Resolved on first access and then reused for every status update.
     */
    private val greenColor by lazy { ContextCompat.getColor(context, R.color.common_green) }
    private val redColor by lazy { ContextCompat.getColor(context, R.color.common_red) }
    private val defaultUnderlineColor by lazy {
        ContextCompat.getColor(context, R.color.common_grey_medium)
    }
    private val defaultInfoTextColor by lazy {
        ContextCompat.getColor(context, R.color.common_selector_field_hint_state_color)
    }
    /**
     * Text shown under the field when there is no error; the input setter sets it to the mandatory
     * notice for mandatory fields and to null otherwise, and callers may replace it.
     */
    var defaultInfoText: Spannable? = null

    /**
     * Configures the field from the given [GenericInput]
     */
    var input: GenericInput
        get() = _input ?: throw UninitializedPropertyAccessException("lateinit property input has not been initialized")
        set(value) {
            // Every setter runs on each assignment, but maxLength is applied only when present,
            // so reassigning a different input can leave the previous length filter in place.
            with(value) {
                setFieldLabel(this)
                setFieldUnit(this)
                setInputType(this)
                setSingleLine(this)
                setEnabled(this)
                // The model's name becomes the accessibility description of the EditText.
                findViewById<EditText>(R.id.editText)!!.contentDescription = name
                rules.maxLength?.let {
                    setFieldMaxLength(it)
                }

                // Computed before handleInfoText so a freshly configured field immediately shows
                // the mandatory notice, or hides the info line when the field is optional.
                defaultInfoText = if (rules.isMandatory) {
                    SpannableString(context.getString(R.string.common_dynamic_fields_mandatory_info))
                } else {
                    null
                }
                handleInfoText()
                // Stored last, so the getter keeps throwing until one full configuration has
                // completed.
                _input = this
            }
        }

    /**
     * Returns the text contained in the editText
     */
    var value: String
        get() = findViewById<EditText>(R.id.editText)!!.text.toString()
        set(value) {
            // Skipping equal text avoids calling setText, which would notify every registered
            // TextWatcher for no change.
            if (this.value != value) {
                findViewById<EditText>(R.id.editText)!!.setText(value)
            }
        }

    // endregion

    init {
        // Passing this as root adds the inflated views directly to this ConstraintLayout, so every
        // findViewById below finds them.
        inflate(context, R.layout.common_inputs_generic, this)
    }

    // region methods

    fun addTextWatcher(textWatcher: TextWatcher) {
        findViewById<EditText>(R.id.editText)!!.addTextChangedListener(textWatcher)
    }

    fun setFieldMaxLines(maxLines: Int) {
        findViewById<EditText>(R.id.editText)!!.maxLines = maxLines
    }

    fun setFieldHint(hint: String?) {
        findViewById<EditText>(R.id.editText)!!.hint = hint
    }

    /***
     * Implements a callback that is called whenever the focus changes
     */
    fun setOnFocusChangeListener(callback: ((Boolean) -> Unit)) {
        findViewById<EditText>(R.id.editText)!!.onFocusChangeListener =
            View.OnFocusChangeListener { _, it -> callback(it) }
    }

    /***
     * Implements a callback that is called every time the text changes
     */
    fun setOnTextChangeListener(callback: ((String) -> Unit)) {
        // Only afterTextChanged is forwarded; the string template turns a null Editable into the
        // text "null".
        findViewById<EditText>(R.id.editText)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                callback("$s")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun setFieldMaxLength(maxLength: Int) {
        // Replaces the whole filter array, so any other InputFilter set earlier on the EditText is
        // dropped.
        findViewById<EditText>(R.id.editText)!!.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** Updates the view's status and show error if necessary. */
    fun updateStatus(fieldStatus: GenericInput.Status, handleEmptyText: Boolean = false) {
        val editText = findViewById<EditText>(R.id.editText)!!
        // Example: with empty text and handleEmptyText false, an invalid status is ignored and the
        // icon is hidden, the underline grey and the default info shown; passing true for an empty
        // mandatory field gives a red underline and the error message instead.
        if (editText.text.isEmpty() && !handleEmptyText) {
            // An empty text keeps the default info text and underline color
            findViewById<ImageView>(R.id.status)!!.isVisible = false
            handleInfoText()
            findViewById<View>(R.id.underline)!!.setBackgroundColor(defaultUnderlineColor)
        } else {
            // The icon appears only for valid fields; invalid ones are signalled by the red
            // underline and the error text.
            findViewById<ImageView>(R.id.status)!!.isVisible = fieldStatus.isValid
            handleInfoText(fieldStatus.errorMessage)
            findViewById<View>(R.id.underline)!!.setBackgroundColor(if (fieldStatus.isValid) greenColor else redColor)
        }
    }

    /**
     * Handle the information text shown under the field.
     * If there is an error message passed on the parameter, show it.
     * Else, if there is no error message, show the default message if any existing
     */
    private fun handleInfoText(errorMessage: String? = null) {
        // Priority is a non-empty error message, then defaultInfoText, then nothing; an empty
        // error string counts as no error.
        when {
            errorMessage.isNullOrEmpty().not() -> with(findViewById<TextView>(R.id.info)!!) {
                text = errorMessage
                findViewById<TextView>(R.id.info)!!.setTextColor(redColor)
                isVisible = true
            }
            defaultInfoText != null -> with(findViewById<TextView>(R.id.info)!!) {
                text = defaultInfoText
                findViewById<TextView>(R.id.info)!!.setTextColor(defaultInfoTextColor)
                isVisible = true
            }
            else -> {
                // isInvisible keeps the info line's space reserved, so the form does not shift
                // when a message appears later.
                findViewById<TextView>(R.id.info)!!.isInvisible = true
                findViewById<TextView>(R.id.info)!!.text = null
            }
        }
    }

    private fun setFieldLabel(genericInput: GenericInput) {
        findViewById<TextView>(R.id.label)!!.text = genericInput.label
    }

    private fun setFieldUnit(genericInput: GenericInput) {
        // Hidden first so a suffix left by a previous model is cleared; only a GenericInputInteger
        // with a non-empty unit shows it again.
        findViewById<TextView>(R.id.suffix)!!.isVisible = false
        when (genericInput) {
            is GenericInputInteger -> {
                if (!genericInput.unit.isNullOrEmpty()) {
                    with(findViewById<TextView>(R.id.suffix)!!) {
                        isVisible = true
                        text = genericInput.unit
                    }
                }
            }
            else -> {}
        }
    }

    private fun setInputType(genericInput: GenericInput) {
        // The whole inputType is replaced, so a capitalization flag set through
        // changeAutoCapitalize does not survive reassigning input; only the text fallback
        // capitalizes sentences.
        findViewById<EditText>(R.id.editText)!!.inputType = when (genericInput) {
            is GenericInputInteger -> InputType.TYPE_CLASS_NUMBER
            is GenericInputPhone -> InputType.TYPE_CLASS_PHONE
            is GenericInputMonthYear -> InputType.TYPE_CLASS_DATETIME
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
    }

    private fun setSingleLine(genericInput: GenericInput) {
        // Integer and string fields stay on one line; phone, month-year and any other kind may
        // wrap, subject to setFieldMaxLines.
        findViewById<EditText>(R.id.editText)!!.isSingleLine = when (genericInput) {
            is GenericInputInteger,
            is GenericInputString -> true
            else -> false
        }
    }

    private fun setEnabled(genericInput: GenericInput) {
        // Only the EditText is disabled; label, suffix and info line keep their state.
        findViewById<EditText>(R.id.editText)!!.isEnabled = !genericInput.disabled
    }

    /** Adds or removes the auto-capitalize flag of the EditText */
    fun changeAutoCapitalize(activate: Boolean) {
        // Flags are edited bitwise so the input class and other flags survive, e.g.
        // TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_CAP_SENTENCES with activate false becomes plain
        // TYPE_CLASS_TEXT.
        val inputType = findViewById<EditText>(R.id.editText)!!.inputType
        findViewById<EditText>(R.id.editText)!!.inputType = if (activate) {
            inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        } else {
            inputType and InputType.TYPE_TEXT_FLAG_CAP_SENTENCES.inv()
        }
    }

    // endregion
}
