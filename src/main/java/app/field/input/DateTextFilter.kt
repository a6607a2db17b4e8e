/*
 * Filters text edits for a month-and-year field typed as digits, month first (MMYYYY), and passes
 * only acceptable edits to TextFieldInputHandler.onTextFieldValueChange along with the current
 * valueState value and the two callbacks. Each edit is checked as it is typed, so every prefix of
 * a valid date must pass: one digit 0 or 1, then a month 01 to 12, then year digits. A rejected
 * edit returns without calling the handler. A mode other than 0 skips every check.
 */
package app.field.input

import app.deposit.state.TextQuestionState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.time.YearMonth

class DateTextFilter(
    private val re: TextQuestionState,
    private val onValueChanged: (QuestionOrientedRecompose) -> Unit,
    private val onValueChange: (newValue: TextFieldValue) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
    private val mode: Int
) : (TextFieldValue) -> Unit {
    override fun invoke(newTextFieldValue: TextFieldValue) {
        // Any mode other than 0 accepts the input without date validation.
        if (mode != 0) {
            TextFieldInputHandler.onTextFieldValueChange(
                valueState.value,
                newTextFieldValue,
                re,
                onValueChanged,
                onValueChange
            )
            return
        }

        val text = newTextFieldValue.text

        // Clearing the field is always allowed, so the user can delete the whole entry.
        if (text.isEmpty()) {
            TextFieldInputHandler.onTextFieldValueChange(
                valueState.value,
                newTextFieldValue,
                re,
                onValueChanged,
                onValueChange
            )
            return
        }

        // Numeric only
        if (!text.all { Character.isDigit(it) }) return

        val len = text.length
        // More than six digits is rejected, e.g. "1220245", so the field holds at most a two-digit
        // month plus a four-digit year.
        if (len < 1 || len > 6) return

        val month = text.substring(0, minOf(len, 2))
        val year = if (len >= 3) text.substring(2) else ""

        when (len) {
            1 -> {
                val n = text.toInt()
                // Only 0 or 1 can begin a month: "2" is rejected because no month 20 to 29 exists,
                // while "0" waits for a second digit.
                if (n <= 1) {
                    TextFieldInputHandler.onTextFieldValueChange(
                        valueState.value,
                        newTextFieldValue,
                        re,
                        onValueChanged,
                        onValueChange
                    )
                }
            }

            2 -> {
                val m = text.toInt()
                if (m in 1..12) {
                    TextFieldInputHandler.onTextFieldValueChange(
                        valueState.value,
                        newTextFieldValue,
                        re,
                        onValueChanged,
                        onValueChange
                    )
                }
            }

            else -> {
                // With a partial year (3 to 5 digits) only the month is checked, since the
                // year cannot be judged yet.
                if (year.length < 4) {
                    if (month.toInt() !in 1..12) return
                    TextFieldInputHandler.onTextFieldValueChange(
                        valueState.value,
                        newTextFieldValue,
                        re,
                        onValueChanged,
                        onValueChange
                    )
                } else {
                    // With all six digits, YearMonth.of checks the month: "132024" throws for
                    // month 13 and the edit is dropped, while "122024" builds December 2024 and is
                    // accepted.
                    try {
                        YearMonth.of(year.toInt(), month.toInt())
                    } catch (_: Exception) {
                        return
                    }
                    TextFieldInputHandler.onTextFieldValueChange(
                        valueState.value,
                        newTextFieldValue,
                        re,
                        onValueChanged,
                        onValueChange
                    )
                }
            }
        }
    }
}
