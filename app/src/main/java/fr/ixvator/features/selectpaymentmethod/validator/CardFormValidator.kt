/*
 * Validates the four card form fields one at a time and reports each as an InputState. Every
 * public check passes its field's pattern and error messages to checkInput, which trims the input,
 * reports blank input with the field's empty message and non-matching input with its invalid
 * message, and returns the trimmed text when it passes.
 */
package fr.ixvator.features.selectpaymentmethod.validator

import android.os.Parcelable
import androidx.annotation.StringRes
import fr.ixvator.features.selectpaymentmethod.R
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

internal class CardFormValidator @Inject constructor() {

    /**
     * Expects four groups of four digits joined by single spaces, e.g. "1234 5678 9012 3456";
     * unspaced digits fail.
     */
    fun checkCardNumber(cardNumber: String): InputState =
        checkInput(
            input = cardNumber,
            regex = "^[0-9]{4} [0-9]{4} [0-9]{4} [0-9]{4}$",
            emptyMessageRes = R.string.select_payment_method_card_form_input_card_number_empty,
            invalidMessageRes = R.string.select_payment_method_card_form_input_card_number_invalid,
        )

    /**
     * Accepts 3 to 80 characters, none of them a digit or one of the listed symbols.
     */
    fun checkCardHolderName(cardHolderName: String): InputState =
        checkInput(
            input = cardHolderName,
            regex = "^([^?!|\\\\\\[\\]{}()+=~`#$€%^&*“.;:@<>\\d]){3,80}$",
            emptyMessageRes = R.string.select_payment_method_card_form_input_card_holder_name_empty,
            invalidMessageRes = R.string.select_payment_method_card_form_input_card_holder_name_invalid,
        )

    /**
     * Example: "03/27" becomes 2027-03-01, then 2027-04-01; it is valid only if today is before
     * that date and that date is less than ten years ahead.
     */
    fun checkCardExpiryDate(expiryDate: String): InputState =
        checkInput(
            input = expiryDate,
            regex = "^(0[1-9]|1[0-2])/([0-9]{2})$",
            isExtraValidPredicate = {
                // The card stays valid until the end of its expiry month (MM/YY)
                val expireFullDate = LocalDate
                    .of(
                        expiryDate.trim().takeLast(2).toInt().plus(2000),
                        expiryDate.trim().take(2).toInt(),
                        1,
                    )
                    .plusMonths(1L)

                now.isBefore(expireFullDate) &&
                    expireFullDate.isBefore(now.plusYears(10L))
            },
            emptyMessageRes = R.string.select_payment_method_card_form_input_card_expiry_date_empty,
            invalidMessageRes = R.string.select_payment_method_card_form_input_card_expiry_date_invalid,
        )

    fun checkCardCvv(cvv: String): InputState =
        checkInput(
            input = cvv,
            regex = "^[0-9]{3}$",
            emptyMessageRes = R.string.select_payment_method_card_form_input_card_cvv_empty,
            invalidMessageRes = R.string.select_payment_method_card_form_input_card_cvv_invalid,
        )

    /**
     * The extra predicate runs only after the pattern matched, because || short-circuits; that
     * keeps the toInt calls in the expiry check from seeing malformed text.
     */
    private fun checkInput(
        input: String,
        regex: String,
        isExtraValidPredicate: (String) -> Boolean = { true },
        @StringRes emptyMessageRes: Int,
        @StringRes invalidMessageRes: Int,
    ): InputState = when {
        // Blank input is checked first so it gets the empty message rather than the invalid one.
        input.trim().isEmpty() -> InputState.Invalid(messageRes = emptyMessageRes)
        !regex.toRegex().matches(input.trim())
                || !isExtraValidPredicate(input) ->
            InputState.Invalid(messageRes = invalidMessageRes)

        else -> InputState.Valid(input = input.trim())
    }

    /**
     * Idle holds no result, Invalid holds the message resource to show and Valid holds the trimmed
     * input; all are Parcelable so a state can be stored in a Bundle.
     */
    sealed class InputState : Parcelable {

        @Parcelize
        data class Invalid(@StringRes val messageRes: Int) : InputState()

        @Parcelize
        data class Valid(val input: String) : InputState()

        @Parcelize
        object Idle : InputState()
    }

    /**
     * Read once when the validator is built, so every expiry check compares against that day.
     */
    private val now: LocalDate = LocalDate.now()

    companion object
}
