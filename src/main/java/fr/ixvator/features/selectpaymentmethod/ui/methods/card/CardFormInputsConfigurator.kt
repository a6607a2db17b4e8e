/*
 * Sets up the four text fields of a card payment form: card number, holder name, expiry date and
 * CVV. Each init function makes its field single-line and picks the keyboard and allowed
 * characters. It adds a listener that sends every text change to the caller and sends focus loss
 * too. The number, expiry and CVV fields also report completion once their text reaches a fixed
 * length. IME "next" and next-focus ids chain the fields in the order number, holder name, expiry,
 * CVV, and the CVV field ends the chain with "done".
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.card

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import fr.ixvator.common.android.extensions.views.disableCursor
import fr.ixvator.common.android.extensions.views.simpleBlockFormatter
import fr.ixvator.features.selectpaymentmethod.R

/**
 * Each string is the whole set of characters that DigitsKeyListener lets into one field, so every
 * other keystroke is dropped.
 */
private const val NUMBERS_AND_BLANK_SPACE = " 0123456789"
private const val SLASH_AND_NUMBERS = "/0123456789"
private const val NUMBERS = "0123456789"

// 16 digits plus 3 separating spaces
private const val CARD_VALID_LENGTH = 19

// MM/YY
private const val EXPIRY_VALID_LENGTH = 5
private const val CVV_VALID_LENGTH = 3

/**
 * The caller must call this once per field. Calling it again stacks a second text listener, and
 * the new focus listener replaces the old one.
 */
fun EditText.initCardNumberInput(
    doOnInputCompleted: () -> Unit,
    doOnTextChanged: (String) -> Unit,
    doOnFocusLost: () -> Unit
) {

    disableCursor()

    this.setSingleLine(true)
    this.imeOptions = EditorInfo.IME_ACTION_NEXT
    this.nextFocusForwardId = R.id.cardHolderNameInput

    this.setRawInputType(InputType.TYPE_CLASS_PHONE)
    // Adds the no-suggestions flag on top of the phone class that setRawInputType just set.
    inputType = this.inputType.plus(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
    keyListener = DigitsKeyListener.getInstance(NUMBERS_AND_BLANK_SPACE)
    // Completion counts the whole text, separators included. The 19-character check holds only if
    // this formatter puts the separators into the text.
    simpleBlockFormatter(4, ' ')

    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            doOnTextChanged.invoke(text?.toString().orEmpty())
            // Equality rather than a minimum makes this fire each time the length becomes exactly
            // 19. For example, typing the last digit of "1234 5678 9012 3456" fires it. Deleting
            // one character and typing it again fires it once more.
            if (text?.length == CARD_VALID_LENGTH) doOnInputCompleted.invoke()
        }
    })

    // Android keeps one focus listener per view, so any earlier listener set on this field is
    // replaced.
    this.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus.not()) doOnFocusLost.invoke()
    }

}

/**
 * This field has no key listener and no completion callback, so any text is let in and only
 * changes and focus loss are reported.
 */
fun EditText.initCardHolderNameInput(
    doOnTextChanged: (String) -> Unit,
    doOnFocusLost: () -> Unit
) {

    disableCursor()

    this.setSingleLine(true)
    this.imeOptions = EditorInfo.IME_ACTION_NEXT
    this.nextFocusForwardId = R.id.cardExpirationInput

    // Assigning the class with its variation replaces the whole inputType.
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME

    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Null text is sent as an empty string, so callers never get null.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            doOnTextChanged.invoke(text?.toString().orEmpty())
        }
    })

    this.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus.not()) doOnFocusLost.invoke()
    }

}

fun EditText.initCardExpiryDateInput(
    doOnInputCompleted: () -> Unit,
    doOnTextChanged: (String) -> Unit,
    doOnFocusLost: () -> Unit
) {

    disableCursor()

    this.setSingleLine(true)
    this.imeOptions = EditorInfo.IME_ACTION_NEXT
    this.nextFocusForwardId = R.id.cardCvvInput

    this.setRawInputType(InputType.TYPE_CLASS_PHONE)
    inputType = this.inputType.plus(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
    keyListener = DigitsKeyListener.getInstance(SLASH_AND_NUMBERS)
    // The completion check expects "MM/YY" with the slash in the text. "12/25" is 5 characters and
    // fires completion, while "1225" is only 4 and does not.
    simpleBlockFormatter(2, '/')

    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            doOnTextChanged.invoke(text?.toString().orEmpty())
            if (text?.length == EXPIRY_VALID_LENGTH) doOnInputCompleted.invoke()
        }
    })
    this.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus.not()) doOnFocusLost.invoke()
    }

}

fun EditText.initCardCvvInput(
    doOnInputCompleted: () -> Unit,
    doOnTextChanged: (String) -> Unit,
    doOnFocusLost: () -> Unit
) {

    disableCursor()

    this.setSingleLine(true)
    // Done marks this field as the last one, so it sets no next-focus id.
    this.imeOptions = EditorInfo.IME_ACTION_DONE

    this.setRawInputType(InputType.TYPE_CLASS_PHONE)
    inputType = this.inputType.plus(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
    keyListener = DigitsKeyListener.getInstance(NUMBERS)

    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            doOnTextChanged.invoke(text?.toString().orEmpty())
            // This fires at exactly 3 digits. The key listener takes digits only, but nothing here
            // stops a fourth digit, which leaves the length at 4 and does not fire again.
            if (text?.length == CVV_VALID_LENGTH) doOnInputCompleted.invoke()
        }
    })

    this.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus.not()) doOnFocusLost.invoke()
    }

}
