/*
 * Draws the feedback error screen. It builds a scaffold tagged with ErrorState's simple name and a
 * top bar whose dismiss runs the first callback. Its content comes from animateRepeatable, fed by
 * a remembered UI model built from a string resource.
 */
package app.ui.disclaimer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import animation.animateRepeatable
import app.continuations.StringRes
import feedback.ErrorState
import scaffold.AdOptionsScaffold
import state.rememberUiStateHolder

val errorStateName = ErrorState::class.simpleName.toString()

@Composable
fun showError(topBarCallback: () -> Unit, contentCallback: () -> Unit, modifier: Modifier = Modifier) {
    // The holder starts on the mesContacts string. Its value feeds both animateRepeatable and the
    // Content call, and any event from that content runs contentCallback.
    val uiStateHolder = rememberUiStateHolder(initialState = StringRes(R.string.mesContacts))
    val fillInBeforeInstant = animateRepeatable(value = uiStateHolder.value)
    AdOptionsScaffold(
        modifier = Modifier
            .testTag(errorStateName),
        topBar = {
            FeedbackTopBar(
                onDismiss = topBarCallback
            )
        }) {
        fillInBeforeInstant.Content(modifier = Modifier.padding(it), uiModel = uiStateHolder.value, onEvent = {
            contentCallback()
        })
    }
}
