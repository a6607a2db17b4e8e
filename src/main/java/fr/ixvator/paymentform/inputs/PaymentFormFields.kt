package fr.ixvator.paymentform.inputs

import android.content.Context
import android.text.InputType
import android.widget.EditText
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.common.extensions.views.filterCharacters
import fr.ixvator.common.extensions.views.simpleBlockFormatter
import fr.ixvator.common.ui.views.GenericInputLayout
import fr.ixvator.paymentform.R

/**
 * Builds the card number, expiry and cryptogram fields on a GenericInputLayout, pairing each rule
 * set with matching input filters and formatting.
 */
object PaymentFormFields {

    /**
     * Return field for Card Number input
     *
     * @param context        Requires to get strings from "paymentform_card_number" and "paymentform_required_field" string resources
     *
     * @return GenericInputText
     */
    private fun cardNumberField(context: Context) =
        PaymentFormInputText(
            name = context.getString(R.string.paymentform_card_number),
            label = context.getString(R.string.paymentform_card_number),
            info = listOf(context.getString(R.string.paymentform_required_field)),
            rules = GenericInput.Rules(
                // manage required fields
                required = true,
                errorMissing = context.getString(R.string.common_dynamic_fields_mandatory_info),
                // manage regex and error related to format
                regex = "^[0-9]{4} [0-9]{4} [0-9]{4} [0-9]{4}$",
                errorBad = context.getString(R.string.paymentform_card_number_error_bad),
                // manage informative field
                maxLength = 16 + 3 // number digits (16) + space separators (3)
            )
        )

    /**
     * Return generic text input used for Card Number (16 digits + 3 spaces)
     *
     * @param genericInputLayout Layout where added input
     *
     */
    fun cardNumberInput(genericInputLayout: GenericInputLayout): EditText? {
        val cardNumberField = cardNumberField(genericInputLayout.context)
        // init view
        genericInputLayout.setFieldMaxLines(1)
        // The field's maxLength is always set above, so the non-null assertion holds; the limit
        // counts separators, so it must match the formatter's output (16 + 3 = 19).
        genericInputLayout.setFieldMaxLength(cardNumberField.rules.maxLength!!)
        // setInput comes after the line and length limits, and the EditText is looked up only
        // after it.
        genericInputLayout.setInput(cardNumberField)

        // customize view for this input
        val inputView = genericInputLayout.findViewById<EditText>(R.id.editText)
        // The lookup may return null, in which case nothing is customized and null is returned to
        // the caller.
        inputView?.apply {
            // Adds the no-suggestions flag to the existing input type, so keyboard predictions do
            // not insert words into the number.
            inputType = inputType + InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // The space is allowed because the formatter inserts it; any other character is
            // dropped before it reaches the field.
            filterCharacters(" 0123456789")
            // Groups digits in blocks of four split by a space, so the text can match the regex
            // "dddd dddd dddd dddd", e.g. 4970101234567890 becomes "4970 1012 3456 7890" (19
            // characters).
            simpleBlockFormatter(4, ' ')
        }
        return inputView
    }

    /**
     * Return field for Expiration date input
     *
     * @param context       Requires to get strings from "paymentform_expiration_date" and "paymentform_required_field" string resources
     *
     * @return GenericInputText
     */
    private fun expirationDateField(context: Context) =
        PaymentFormInputText(
            name = context.getString(R.string.paymentform_expiration_date),
            label = context.getString(R.string.paymentform_expiration_date),
            info = listOf(context.getString(R.string.paymentform_required_field)),
            rules = GenericInput.Rules(
                // manage required fields
                required = true,
                errorMissing = context.getString(R.string.common_dynamic_fields_mandatory_info),
                // manage regex and error related to format
                regex = "^[0-9]{2}/[0-9]{2}$",
                errorBad = context.getString(R.string.paymentform_expiration_date_error_bad),
                // manage informative field
                maxLength = 2 + 1 + 2
            )
        )

    /**
     * Return generic text input used for Expiration date (mm/yy)
     *
     * @param genericInputLayout Layout where added input
     *
     */
    fun expirationDateInput(genericInputLayout: GenericInputLayout): EditText? {
        val expirationDateField = expirationDateField(genericInputLayout.context)
        // init view
        genericInputLayout.setFieldMaxLines(1)
        // Limit of 5 covers two digits, the slash and two digits.
        genericInputLayout.setFieldMaxLength(expirationDateField.rules.maxLength!!)
        genericInputLayout.setInput(expirationDateField)
        // The hint is set after setInput.
        genericInputLayout.setFieldHint(
            genericInputLayout.context.getString(R.string.paymentform_expiration_date_hint)
        )

        // customize view for this input
        val inputView = genericInputLayout.findViewById<EditText>(R.id.editText)
        inputView?.apply {
            inputType = inputType + InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // '/' must stay allowed, or the separator the formatter inserts would be filtered out.
            filterCharacters("/0123456789")
            // Inserts '/' after two digits, giving "mm/yy" as the regex expects, e.g. "1226"
            // becomes "12/26", which is 5 characters and equals maxLength.
            simpleBlockFormatter(2, '/')
        }
        return inputView
    }

    /**
     * Return field for Cryptogram input
     *
     * @param context       Requires to get strings from "paymentform_cryptogram" and "paymentform_required_field" string resources
     *
     * @return GenericInputInteger
     */
    private fun cryptogramField(context: Context) =
        PaymentFormInputInteger(
            name = context.getString(R.string.paymentform_cryptogram),
            label = context.getString(R.string.paymentform_cryptogram),
            info = listOf(context.getString(R.string.paymentform_required_field)),
            rules = GenericInput.Rules(
                // manage required fields
                required = true,
                errorMissing = context.getString(R.string.common_dynamic_fields_mandatory_info),
                // manage regex and error related to format
                regex = "^[0-9]{3}$",
                errorBad = context.getString(R.string.paymentform_cryptogram_error_bad),
                // manage informative field
                maxLength = 3
            ),
            unit = null
        )

    /**
     * Return generic text input used for cryptogram (3 digits)
     *
     * @param genericInputLayout Layout where added input
     *
     */
    fun cryptogramInput(genericInputLayout: GenericInputLayout): EditText? {
        val cryptogramField = cryptogramField(genericInputLayout.context)
        // init view
        genericInputLayout.setFieldMaxLines(1)
        // Limit of 3 equals the digit count in the regex.
        genericInputLayout.setFieldMaxLength(cryptogramField.rules.maxLength!!)
        genericInputLayout.setInput(cryptogramField)
        genericInputLayout.setFieldHint(
            genericInputLayout.context.getString(R.string.paymentform_cryptogram_hint)
        )

        // customize view for this input
        val inputView = genericInputLayout.findViewById<EditText>(R.id.editText)
        inputView?.apply {
            inputType = inputType + InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Digits only and no formatter, since the three-digit code has no separator.
            filterCharacters("0123456789")
        }
        return inputView
    }
}
