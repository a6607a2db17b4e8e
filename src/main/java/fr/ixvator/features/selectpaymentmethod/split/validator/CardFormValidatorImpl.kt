/*
 * Validates the text of each card form field and returns either a valid state holding the trimmed
 * text or an invalid state holding the raw text and an error string resource. check routes a field
 * to its checker, and each checker passes checkInput a pattern, its two messages and, for expiry
 * dates, an extra predicate. Expiry dates are judged against the date captured when the instance
 * is built, not the date of each call.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

import androidx.annotation.StringRes
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField
import java.time.LocalDate
import javax.inject.Inject

internal class CardFormValidatorImpl @Inject constructor() : CardFormValidator {

    /**
     * Read once at construction, so a long-lived instance keeps comparing expiry dates to that
     * day.
     */
    private val now: LocalDate = LocalDate.now()

    override fun check(
        field: CardFormField,
        text: String,
    ) = when (field) {
        CardFormField.CardNumber -> checkCardNumber(text)

        CardFormField.CardholderName -> checkCardHolderName(text)

        CardFormField.Cvv -> checkCardCvv(text)

        CardFormField.ExpirationDate -> checkCardExpiryDate(text)
    }

    /**
     * Accepts 16 digits in groups of four, with at most one whitespace character between groups; a
     * valid result keeps those spaces.
     */
    fun checkCardNumber(
        cardNumber: String,
    ) = checkInput(
        input = cardNumber,
        regex = REGEX_CARD_NUMBER,
        emptyMessageRes = R.string.select_payment_method_split_card_form_input_card_number_empty,
        invalidMessageRes = R.string.select_payment_method_split_card_form_input_card_number_invalid,
    )

    fun checkCardHolderName(
        cardHolderName: String,
    ) = checkInput(
        input = cardHolderName,
        regex = REGEX_CARD_HOLDER_NAME,
        emptyMessageRes = R.string.select_payment_method_split_card_form_input_card_holder_name_empty,
        invalidMessageRes = R.string.select_payment_method_split_card_form_input_card_holder_name_invalid,
    )

    /**
     * Example: "12/25" or "1225" gives year 2025 and month 12, so the tested date is 2026-01-01,
     * which must be after now and less than ten years ahead. The predicate runs only after the
     * pattern matched, so both slices are digits and toInt cannot fail.
     */
    fun checkCardExpiryDate(
        expiryDate: String,
    ) = checkInput(
        input = expiryDate,
        regex = REGEX_EXPIRY_DATE,
        extraValidPredicate = { text ->
            // First day of the month following the expiry month, which must lie within the next ten years
            LocalDate.of(
                text.takeLast(2).toInt() + YEAR_INSET,
                text.take(2).toInt(),
                1,
            ).plusMonths(1).let { parsedDate ->
                now.isBefore(parsedDate) && parsedDate.isBefore(now.plusYears(10))
            }
        },
        emptyMessageRes = R.string.select_payment_method_split_card_form_input_card_expiry_date_empty,
        invalidMessageRes = R.string.select_payment_method_split_card_form_input_card_expiry_date_invalid,
    )

    fun checkCardCvv(
        cvv: String,
    ) = checkInput(
        input = cvv,
        regex = REGEX_CVV,
        emptyMessageRes = R.string.select_payment_method_split_card_form_input_card_cvv_empty,
        invalidMessageRes = R.string.select_payment_method_split_card_form_input_card_cvv_invalid,
    )

    /**
     * Blank input gets the empty message; otherwise the trimmed text must match the pattern and
     * then pass the predicate, else it gets the invalid message.
     */
    fun checkInput(
        input: String,
        regex: String,
        extraValidPredicate: (String) -> Boolean = { true },
        @StringRes emptyMessageRes: Int,
        @StringRes invalidMessageRes: Int,
    ) = when {
        input.trim().isEmpty() -> {
            CardFormValidator.InputState.Invalid(
                text = input,
                messageRes = emptyMessageRes,
            )
        }

        regex.toRegex().matches(input.trim()) && extraValidPredicate(input.trim()) -> {
            CardFormValidator.InputState.Valid(text = input.trim())
        }

        else -> {
            CardFormValidator.InputState.Invalid(
                text = input,
                messageRes = invalidMessageRes,
            )
        }
    }

    companion object {
        const val REGEX_CARD_NUMBER = "^[0-9]{4}\\s?[0-9]{4}\\s?[0-9]{4}\\s?[0-9]{4}$"
        /**
         * Allows 3 to 80 characters, none of them digits or the listed symbols.
         */
        const val REGEX_CARD_HOLDER_NAME = "^([^?!|\\\\\\[\\]{}()+=~`#$€%^&*“.;:@<>\\d]){3,80}$"
        const val REGEX_EXPIRY_DATE = "^(0[1-9]|1[0-2])/?([0-9]{2})$"
        const val REGEX_CVV = "^[0-9]{3}$"

        /**
         * Added to the two-digit year, so "25" becomes 2025.
         */
        const val YEAR_INSET = 2_000
    }
}
