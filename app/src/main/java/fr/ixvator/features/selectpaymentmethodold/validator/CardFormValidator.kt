/*
 * Checks each card form field against a format pattern and, for the expiry date, against the
 * current month, turning the text into a parcelable state. validateField picks the pattern,
 * messages and extra check for the field and hands them to validateInput. That method tests for
 * blank text first, then the trimmed pattern, then the extra check.
 */
package fr.ixvator.features.selectpaymentmethodold.validator

import android.os.Parcelable
import androidx.annotation.StringRes
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField as Field
import fr.ixvator.features.selectpaymentmethodold.R
import java.time.LocalDate
import java.time.YearMonth
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize

class CardFormValidator {

    /**
     * Captured once when the validator is built, so expiry checks compare against that day's month
     * rather than the moment of each call.
     */
    private val today: LocalDate = LocalDate.now()

    fun validateField(field: Field, text: String): InputState {
        return when (field) {
            // Sixteen digits in four groups of four, each gap allowing one optional whitespace
            // character: "4242 4242 4242 4242" and "4242424242424242" both pass.
            Field.CardNumber -> validateInput(
                text = text,
                regex = "^[0-9]{4}\\s?[0-9]{4}\\s?[0-9]{4}\\s?[0-9]{4}$",
                validator = { true },
                emptyMessageRes = R.string.card_number_empty_error,
                invalidMessageRes = R.string.card_number_invalid_error
            )

            Field.Cvv -> validateInput(
                text = text,
                regex = "^[0-9]{3}$",
                validator = { true },
                emptyMessageRes = R.string.cvv_empty_error,
                invalidMessageRes = R.string.cvv_invalid_error
            )

            // Three to eighty characters, none of them a digit or one of the listed symbols;
            // letters and spaces are allowed.
            Field.CardholderName /* card holder name */ -> validateInput(
                text = text,
                regex = "^([^?!|\\\\\\[\\]{}()+=~`#$€%^&*“.;:@<>\\d]){3,80}$",
                validator = { true },
                emptyMessageRes = R.string.card_holder_empty_error,
                invalidMessageRes = R.string.card_holder_invalid_error
            )

            // Accepts MM/YY or MMYY with a month from 01 to 12; the year is read as 2000 plus YY,
            // so "07/26" becomes July 2026 and passes until that month is over, the current month
            // included.
            Field.ExpirationDate /* expiration date formatted as MM/YY */ -> validateInput(
                text = text,
                regex = "^(0[1-9]|1[0-2])/?([0-9]{2})$",
                validator = {
                    // Only reached once the pattern matched, so both parts are numbers.
                    val expiration = text.trim().replace("/", "")
                    val expirationMonth = YearMonth.of(
                        2000 + expiration.takeLast(2).toInt(),
                        expiration.take(2).toInt()
                    )
                    !expirationMonth.isBefore(YearMonth.from(today))
                },
                emptyMessageRes = R.string.expiration_date_empty_error,
                invalidMessageRes = R.string.expiration_date_invalid_error
            )
        }
    }

    companion object {

        /**
         * Blank text yields the empty message, and text failing the pattern or the check yields
         * the invalid message; Invalid keeps the raw text while Valid stores it trimmed.
         */
        fun validateInput(
            text: String,
            regex: String,
            validator: (String) -> Boolean,
            @StringRes emptyMessageRes: Int,
            @StringRes invalidMessageRes: Int,
        ): InputState {
            return when {
                text.trim()
                    .isEmpty() -> InputState.Invalid(
                    text = text,
                    messageRes = emptyMessageRes
                )

                // The && short-circuits, so validator only runs after the trimmed text matched,
                // and it receives the untrimmed text.
                Pattern.compile(regex)
                    .matcher(text.trim())
                    .matches() && validator(text) -> InputState.Valid(text = text.trim())

                else -> InputState.Invalid(
                    text = text,
                    messageRes = invalidMessageRes
                )
            }
        }
    }

    @Parcelize
    sealed class InputState(open val text: String) : Parcelable {

        data class Valid(override val text: String) : InputState(text = text)

        data class Invalid(
            override val text: String,
            @StringRes val messageRes: Int
        ) : InputState(text = text)

        /**
         * validateField never returns this case; only Valid and Invalid come out of validateInput.
         */
        data class Idle(override val text: String) : InputState(text = text)

    }

}
