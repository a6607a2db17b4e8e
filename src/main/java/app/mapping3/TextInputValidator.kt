/*
 * Checks text inputs through the repository's findMatch: a non-null match makes a unique value
 * unavailable and, in validate, becomes the stored error with level Error, otherwise the level is
 * Success.
 */
package app.mapping3

import app.network2.ApiAdapter
import app.form.fields.ErrorLevel
import fr.ixvator.kyc.presentation.TextInputState

class TextInputValidator(
    private val repository: ApiAdapter
) {

    fun isAvailable(input: TextInputState): Boolean {
        return when {
            input.isUnique && repository.findMatch(input.value) != null -> false
            else -> true
        }
    }

    fun validate(state: TextInputState, input: String): TextInputState {
        val error = repository.findMatch(input)
        return state.copy(
            value = input,
            error = error,
            level = error?.let { ErrorLevel.Error } ?: ErrorLevel.Success
        )
    }
}
