/*
 * Wraps an EditText, inflated from a layout, together with a bottom line and a character counter,
 * and keeps both in step with the input's length and focus. Each text change refreshes the line
 * and the counter and then calls the onTextChanged callback. Each focus change refreshes only the
 * line. Colors come from a ViewTheme, built from XML attributes or passed to bindViewTheme, and
 * any color the theme lacks falls back to an app color resource. Input counts as valid when its
 * length is from 1 to MAX_CHAR_COUNT, or from 0 when empty input is allowed.
 */
package com.oblera.trust.core.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.fenlelia.trust.common.ui.TrustBaseView
import com.oblera.trust.R
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setTintColor

class TextInputView : TrustBaseView {
    companion object {
        /**
         * Upper bound shown in the counter and checked by isInputValid; longer text turns the line
         * and counter to the error color.
         */
        private const val MAX_CHAR_COUNT = 2000
    }

    /**
     * Both indicators are refreshed here because validity depends on this flag.
     */
    var allowEmptyInput: Boolean = false
        set(value) {
            field = value
            updateCharacterCounter()
            updateBottomLineColor()
        }

    val isInputValid: Boolean
        get() {
            // Example: with allowEmptyInput false, an empty field has length 0, outside 1..2000,
            // so it is invalid; 2000 characters are valid and 2001 are not.
            val minAllowedLength = if (allowEmptyInput) 0 else 1
            val inputLength = inputField.text.toString().length
            return inputLength in minAllowedLength..MAX_CHAR_COUNT
        }

    /**
     * Added after the count as " - message"; null shows the count alone.
     */
    var characterCounterMessage: String? = null
        set(value) {
            field = value
            updateCharacterCounter()
        }

    var hintText: String? = null
        set(value) {
            field = value
            inputField.hint = field
        }

    var onTextChanged: (() -> Unit)? = null

    var text: String
        get() = inputField.text.toString()
        set(value) = inputField.setText(value)

    /**
     * These ids exist only once init has inflated the layout, so they must not be read before
     * that.
     */
    private val inputField: EditText by bind(R.id.text_input)
    private val bottomLine: View by bind(R.id.input_bottom_line)
    private val characterCounter: TextView by bind(R.id.character_counter)

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Null until bindViewTheme is called; while null, every color comes from the app's color
     * resources.
     */
    private var viewTheme: ViewTheme? = null

    private fun init(attrs: AttributeSet?) {
        // Attaching to this view makes the bound child views available before the listeners below
        // are wired.
        LayoutInflater.from(context).inflate(R.layout.trust_text_input_view, this, true)

        // Focus only affects the line, since the counter color depends on validity alone.
        inputField.setOnFocusChangeListener { _, _ ->
            updateBottomLineColor()
        }
        inputField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateBottomLineColor()
                updateCharacterCounter()
                this@TextInputView.onTextChanged?.invoke()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // These setters already refresh the counter and line, before any theme is set, so the
        // first colors come from resources until bindViewTheme runs below.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TrustTextInputView, 0, 0).apply {
            allowEmptyInput = getBoolean(R.styleable.TrustTextInputView_trust_allowEmptyInput, false)
            characterCounterMessage = getString(R.styleable.TrustTextInputView_trust_characterCounterMessage)
            hintText = getString(R.styleable.TrustTextInputView_trust_hint)
            recycle()
        }
        // Returns null when there are no attrs, so a view created in code keeps resource colors
        // until bindViewTheme is called.
        ViewTheme.buildFromAttrs(context, attrs)?.let { theme ->
            bindViewTheme(theme)
        }
    }

    private fun updateBottomLineColor() {
        // Error takes priority over focus, so an invalid focused field shows the error color.
        val color = when {
            isInputValid.not() -> viewTheme?.errorColor ?: ContextCompat.getColor(context, R.color.trust_error)
            inputField.hasFocus() -> viewTheme?.primaryColor ?: ContextCompat.getColor(context, R.color.trust_primary)
            else -> viewTheme?.commentInputLineColor ?: ContextCompat.getColor(
                context, R.color.trust_text_light
            )
        }
        bottomLine.setBackgroundColor(color)
    }

    private fun updateCharacterCounter() {
        val color = when {
            isInputValid -> viewTheme?.textTheme?.detailFontStyle?.color ?: ContextCompat.getColor(
                context, R.color.trust_text
            )
            else -> viewTheme?.errorColor ?: ContextCompat.getColor(context, R.color.trust_error)
        }

        // Formats the current length and the maximum, for example 12 and 2000, with the
        // trust_character_count string.
        var counterMessage = resources.getString(
            R.string.trust_character_count,
            inputField.text.toString().length,
            MAX_CHAR_COUNT
        )
        characterCounterMessage?.let { counterMessage += " - $it" }

        characterCounter.text = counterMessage
        characterCounter.setTextColor(color)
    }

    fun bindViewTheme(newViewTheme: ViewTheme) {
        viewTheme = newViewTheme

        val inputBackground = inputField.background
        inputBackground.setTintColor(newViewTheme.commentInputBackgroundColor)

        inputField.setFontStyle(newViewTheme.textTheme?.bodyFontStyle)
        newViewTheme.lightContrastColor?.let { inputField.setHintTextColor(it) }

        // Refreshes after storing the theme so both indicators switch to its colors at once.
        updateCharacterCounter()
        updateBottomLineColor()
    }

    /**
     * This is the data class representing the theme that TextInputView would be using.
     */
    data class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastColor: Int? = null,
        @ColorInt val errorColor: Int? = null,
        @ColorInt val commentInputBackgroundColor: Int? = null,
        @ColorInt val commentInputLineColor: Int? = null
    ) {
        companion object {
            /**
             * Builds the [ViewTheme] from the given [AttributeSet].
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                if (attrs == null) return null
                // Reads the same styleable as init and recycles the typed array before returning
                // the theme.
                return context.theme.obtainStyledAttributes(attrs, R.styleable.TrustTextInputView, 0, 0).let { ta ->
                    val theme = ViewTheme(
                        TextTheme.buildFromAttrs(context, attrs),
                        ta.getColorNullable(R.styleable.TrustTextInputView_trust_primaryColor),
                        ta.getColorNullable(R.styleable.TrustTextInputView_trust_lightContrastColor),
                        ta.getColorNullable(R.styleable.TrustTextInputView_trust_errorColor),
                        ta.getColorNullable(R.styleable.TrustTextInputView_trust_commentInputBackgroundColor),
                        ta.getColorNullable(R.styleable.TrustTextInputView_trust_commentInputLineColor),
                    )
                    ta.recycle()
                    theme
                }
            }
        }
    }
}
