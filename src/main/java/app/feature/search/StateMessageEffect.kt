/*
 * Shows a pending message as a snackbar when run as a coroutine effect. For kinds 0 and 1 it reads
 * a shown-state from the holder, shows it, and then marks the holder hidden. Kind 0 handles
 * feedback as a short snackbar with icon and style. Kind 1 handles errors as a long snackbar with
 * details. Every other kind shows a plain string and leaves it in place.
 */
package app.feature.search

import androidx.compose.runtime.MutableState
import errorstate.ErrorMessageHidden
import errorstate.ErrorMessageShown
import feedback.SnackbarController
import feedback.SnackbarMessage
import followfeedback.FeedbackHidden
import followfeedback.FeedbackShown
import kotlinx.coroutines.CoroutineScope
import snackbar.SnackbarLength

/**
 * Shows the message held in [stateHolder] through [snackbarController]; [kind] selects
 * which kind of state the holder carries.
 */
class StateMessageEffect(
    private val kind: Int,
    private val stateHolder: MutableState<Any?>,
    private val snackbarController: SnackbarController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Returns without showing anything unless the holder contains FeedbackShown, so a
                // hidden state ends the run here.
                val warrantySuspension = stateHolder.value as? FeedbackShown ?: return
                val warrantyFeed = SnackbarMessage(
                    message = warrantySuspension.message,
                    icon = warrantySuspension.icon,
                    style = warrantySuspension.style,
                    duration = SnackbarLength.Short,
                )
                snackbarController.show(warrantyFeed)
                // Setting the holder to hidden makes the early return above apply on the next run,
                // so each feedback is shown once.
                stateHolder.value = FeedbackHidden
            }
            1 -> {
                // Any value other than ErrorMessageShown, including ErrorMessageHidden, ends the
                // run without a snackbar.
                val stateMessage = stateHolder.value as? ErrorMessageShown ?: return
                snackbarController.showMessage(
                    stateMessage.message,
                    stateMessage.details(),
                    duration = SnackbarLength.Long,
                )
                // Reset after showing, in the same order as kind 0.
                stateHolder.value = ErrorMessageHidden
            }
            2 -> {
                // The pending message is left in the holder after it was shown.
                (stateHolder.value as String?)?.let {
                    snackbarController.show(SnackbarMessage(message = it))
                }
            }
            else -> {
                (stateHolder.value as String?)?.let {
                    // Behaves the same as kind 2. A null string shows nothing, and a value that is
                    // not a string makes the cast throw.
                    snackbarController.show(SnackbarMessage(message = it))
                }
            }
        }
    }
}
