/*
 * Checks one card form field at a time and returns a parcelable InputState that carries either the
 * trimmed accepted text or the raw text with an error string resource. validate picks a regex, an
 * extra check and two error ids for each CardField and hands them to buildResult. buildResult
 * tries emptiness first, then the regex, then the extra check. Only the expiry field has a real
 * extra check, and it compares against the month the instance was created in.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

import android.os.Parcelable
import androidx.annotation.StringRes
import app.payment6.CardField
import java.time.LocalDate
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize

/**
 * The reference date is captured at construction, so a long-lived instance compares expiry dates
 * against its creation month.
 */
class CardFormValidator {
    private val today: LocalDate = LocalDate.now()

    fun validate(field: CardField, text: String): InputState = when (field) {
        // Sixteen digits in four groups of four, with at most one whitespace character between
        // groups, so "1234 5678 9012 3456" and "1234567890123456" pass while dashes fail.
        CardField.CardNumber -> buildResult(
            text,
            "^[0-9]{4}\\s?[0-9]{4}\\s?[0-9]{4}\\s?[0-9]{4}$",
            { true },
            2132090645,
            2132090646
        )

        // Three to 80 characters, none of them a digit or one of the listed symbols, so "Jo" and
        // "R2 D2" are rejected while spaces, hyphens and dots are allowed.
        CardField.CardholderName -> buildResult(
            text,
            "^([^?!|\\\\\\[\\]{}()+=~`#$€%^&*“;:@<>\\d]){3,80}$",
            { true },
            2132090643,
            2132090644
        )

        // Exactly three digits, so four-digit codes are rejected.
        CardField.Cvv -> buildResult(
            text,
            "^[0-9]{3}$",
            { true },
            2132090639,
            2132090640
        )

        // The regex allows an optional slash, so "1226" and "12/26" are both read as month and year.
        CardField.ExpirationDate -> buildResult(
            text,
            "^(0[1-9]|1[0-2])/?([0-9]{2})$",
            {
                // Runs only after the trimmed text matched, so take(2) and drop(2) always yield
                // digits. For example, "12/26" becomes "1226", giving month 12 and year 2026, and
                // 1 December 2026 is compared with the first day of the creation month, so a card
                // expiring in the current month still passes.
                val digits = text.trim().replace("/", "")
                val month = digits.take(2).toInt()
                val year = digits.drop(2).toInt() + 2000
                val date = LocalDate.of(year, month, 1)
                date >= today.withDayOfMonth(1)
            },
            2132090641,
            2132090642
        )
    }

    companion object {
        /**
         * Invalid keeps the text as typed while Valid keeps it trimmed, and whitespace-only input
         * gets the empty error rather than the invalid one.
         */
        private fun buildResult(
            text: String,
            regex: String,
            extraCheck: (String) -> Boolean,
            emptyError: Int,
            invalidError: Int
        ): InputState {

            return when {
                text.trim().isEmpty() -> InputState.Invalid(text, emptyError)
                !Pattern.compile(regex)
                    .matcher(text.trim())
                    .matches() -> InputState.Invalid(
                    text,
                    invalidError
                )

                !extraCheck(text) -> InputState.Invalid(text, invalidError)
                else -> InputState.Valid(text.trim())
            }
        }
    }

    /**
     * validate returns only Invalid or Valid and never produces Idle.
     */
    sealed interface InputState : Parcelable {
        val text: String

        @Parcelize
        data class Invalid(
            override val text: String,
            @StringRes val errorResId: Int
        ) : InputState

        @Parcelize
        data class Idle(override val text: String) : InputState

        @Parcelize
        data class Valid(override val text: String) : InputState
    }
}
