/*
 * Holds one free-text job experience field: each value is stored unchanged in the StateFlow along
 * with the validator's verdict, then forwarded to onFieldUpdate.
 */
package fr.ixvator.libraries.quadera.form.experience

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.annotations.VisibleForTesting

class JobExperienceFieldForm(
    val prefilledValue: String,
    override val jobExperienceFieldType: JobExperienceFieldType,
    @VisibleForTesting val fieldValidator: (jobExperienceFieldType: JobExperienceFieldType, value: String) -> Boolean,
    private val onFieldUpdate: (String) -> Unit
) : JobFieldForm {
    /**
     * Built from prefilledValue at construction, so the initial isValid already reflects the
     * validator before any edit.
     */
    private val _addressFieldStateFlow = MutableStateFlow(getNewState(prefilledValue))
    override val addressFieldStateFlow: StateFlow<JobExperienceFieldState> = _addressFieldStateFlow

    override val formValue: String
        get() = addressFieldStateFlow.value.value

    override val isValid: Boolean
        get() = addressFieldStateFlow.value.isValid

    override fun onValueChanged(value: String) {
        _addressFieldStateFlow.value = getNewState(value)
        // Called after the state is replaced, so formValue and isValid already match this value.
        onFieldUpdate(value)
    }

    private fun getNewState(value: String): JobExperienceFieldState {
        // with makes this the field type, passed both as the state's type and as the validator's
        // argument.
        return with(jobExperienceFieldType) {
            JobExperienceFieldState(
                jobExperienceFieldType = this,
                value = value,
                isValid = fieldValidator(this, value)
            )
        }
    }
}
