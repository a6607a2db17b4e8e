/*
 * Experience input that keeps the typed text exactly as given, with no conversion. The initial
 * value is validated when the field is built. Each setInput replaces the StateFlow state with the
 * new text and its validation result. Only after that does it pass the text to onValueChanged, so
 * the callback reads current state.
 */
package app.deposit6

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class JobExperienceTextField(
    value: String,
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

    private val mutableState = MutableStateFlow(
        value.let { JobExperienceFieldState(fieldType, it, validator(fieldType, it)) }
    )

    private val state: StateFlow<JobExperienceFieldState> = mutableState

    override fun setInput(value: String) {
        mutableState.value =
            JobExperienceFieldState(
                fieldType,
                value,
                validator(fieldType, value)
            )
        onValueChanged(value)
    }

    override fun isValid(): Boolean {
        return state.value.isValid
    }
}
