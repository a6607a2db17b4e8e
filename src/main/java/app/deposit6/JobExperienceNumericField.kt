/*
 * Experience input that takes numeric text, keeps the parsed Long, and exposes that number as a
 * medium-format date string. Each update replaces the StateFlow state, validates the formatted
 * text rather than the raw number, then passes that text to onValueChanged. The raw Long is kept
 * apart from the displayed text so toString can return it.
 */
package app.deposit6

import app.format.DateTextFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class JobExperienceNumericField(
    value: String?,
    private val fieldType: ExperienceField,
    private val validator: (ExperienceField, String) -> Boolean,
    private val onValueChanged: (String) -> Unit
) : ExperienceInput {
    override val field: ExperienceField
        get() = fieldType

    override val flow: StateFlow<JobExperienceFieldState>
        get() = state

    override val text: String
        get() = state.value.value

    /**
     * Null when the initial value is null or not a whole number, so the field starts with empty
     * text.
     */
    private var longValue = value?.let { value.toLongOrNull() }

    private val mutableState = MutableStateFlow(
        longValue
            ?.let { DateTextFormatter.formatMediumDate(longValue!!) }
            .orEmpty()
            .let { JobExperienceFieldState(fieldType, it, validator(fieldType, it)) }
    )

    private val state: StateFlow<JobExperienceFieldState> = mutableState

    /**
     * Input that does not parse, such as "abc", sets longValue to null, so the text becomes "" and
     * the validator judges "".
     */
    override fun setInput(value: String) {
        longValue = value.toLongOrNull()
        val newValue = longValue?.let { DateTextFormatter.formatMediumDate(longValue!!) }.orEmpty()
        mutableState.value =
            JobExperienceFieldState(
                fieldType,
                newValue,
                validator(fieldType, newValue)
            )
        onValueChanged(newValue)
    }

    override fun isValid(): Boolean {
        return state.value.isValid
    }

    /**
     * Returns the raw number rather than the displayed date, or "null" when no number was parsed.
     */
    override fun toString(): String = longValue.toString()
}
