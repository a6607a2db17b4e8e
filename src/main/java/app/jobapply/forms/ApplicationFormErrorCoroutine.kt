/*
 * Turns the screen's form errors into one snackbar message, shows it, then sets the shared state
 * to Idle.
 */
package app.jobapply.forms

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import common.resolveText
import app.ixdevan.ui.IxdeVanScreenState
import errors.errorText
import formatters.ErrorFormatter
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl
import viewmodel.Idle

/** Shows the form errors of [screenState] in a snackbar, then resets [state]. */
suspend fun ApplicationFormErrorCoroutine(
    prefix: String,
    screenState: IxdeVanScreenState,
    resources: Resources,
    snackbarHostState: SnackbarHostState,
    state: MutableState<Any>
) {
    val errors = screenState.errors
    // Each entry becomes "prefix label : text"; prefix "Error", label "Email" and text "required"
    // give "Error Email : required".
    val lines = errors.map { (field, error) ->
        val label = field.label()
        val text = resolveText(errorText(error, ErrorFormatter(1)), resources)
        "$prefix $label : $text"
    }
    // Entries are joined by ", "; with no errors the message is empty but is still shown.
    val message = lines.joinToString(", ")
    val visuals = SnackbarVisualsImpl(message, null)
    snackbarHostState.showSnackbar(visuals)
    state.value = Idle
}
