/*
 * Keeps a date field's state: raw input is parsed to a number and formatted through DateFormatter,
 * and that formatted text is what gets validated, exposed in the StateFlow and passed to
 * onFieldUpdate.
 */
package fr.ixvator.libraries.quadera.form.experience

import fr.ixvator.common.android.text.format.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.annotations.VisibleForTesting

class JobExperienceDateForm(
    val prefilledValue: String?,
    override val jobExperienceFieldType: JobExperienceFieldType,
    @VisibleForTesting val fieldValidator: (jobExperienceFieldType: JobExperienceFieldType, value: String) -> Boolean,
    private val onFieldUpdate: (String) -> Unit
) : JobFieldForm {

    /**
     * Must stay above the flow, whose initializer reads it; null or non-numeric input gives null
     * here.
     */
    private var dateAsLong = prefilledValue?.toLongOrNull()

    private val _addressFieldStateFlow = MutableStateFlow(getNewState(dateAsLong.toFormattedDate()))
    override val addressFieldStateFlow: StateFlow<JobExperienceFieldState> = _addressFieldStateFlow

    override val formValue: String
        get() = addressFieldStateFlow.value.value

    override val isValid: Boolean
        get() = addressFieldStateFlow.value.isValid

    override fun onValueChanged(value: String) {
        dateAsLong = value.toLongOrNull()
        val formattedDate = dateAsLong.toFormattedDate()
        _addressFieldStateFlow.value = getNewState(formattedDate)
        // Runs after the flow update, so formValue already holds the new text; for example, input
        // "abc" publishes "".
        onFieldUpdate(formattedDate)
    }

    fun getNewState(value: String): JobExperienceFieldState {
        return with(jobExperienceFieldType) {
            JobExperienceFieldState(
                jobExperienceFieldType = this,
                value = value,
                isValid = fieldValidator(this, value)
            )
        }
    }

    fun Long?.toFormattedDate(): String {
        // A null receiver and a null formatter result both yield "", which is then validated like
        // any other text.
        return DateFormatter.medium(this ?: return "") ?: ""
    }

    override fun toString(): String {
        // Shows the raw parsed number, or "null" when parsing failed.
        return dateAsLong.toString()
    }
}
