/*
 * Builds suspend lambdas that run later. Each function captures its argument and returns a block
 * that edits form state, changes a SearchRequestModel receiver, reports a DAC7 reminder failure or
 * stores a preference.
 */
package dac7.reminder

import Rd0.P_2
import a3.b
import app.dac7.Dac7Error
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.welletra.r0_2
import form.FormState
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.dac7.GetDac7ReminderException
import preferences.StoredPreferences

/**
 * Clearing inputError together with the new input keeps an earlier validation error from lingering
 * after the user edits.
 */
fun updateInput(value: String): suspend (FormState) -> FormState = { state ->
    state.copy(input = value, inputError = null)
}

fun removeRangeFilter(filterName: String): suspend SearchRequestModel.() -> Unit = {
    clearFilter(filterName)
    rangeFilters = P_2.i(filterName, rangeFilters)
}

// Only technical failures are reported; other failures are ignored
fun reportDac7ReminderFailure(userId: String): suspend (Outcome<*, Dac7Error>) -> Unit = { outcome ->
    when (outcome) {
        is Success -> Unit
        is Failure -> {
            val error = outcome.value
            // The wrapped exception carries userId and the Technical error's cause, so the report
            // ties the failure to one user.
            if (error is Dac7Error.Technical) {
                r0_2.t().b(
                    GetDac7ReminderException(
                        "Exception while requesting DAC7 banner status for the user: $userId",
                        error.cause
                    )
                )
            }
        }
    }
}

fun setSearchSource(source: String): suspend SearchRequestModel.() -> Unit = {
    this.source = source
}

fun storeValue(value: String): suspend (b) -> Unit = { preferences ->
    preferences.e(StoredPreferences.valueKey, value)
}
