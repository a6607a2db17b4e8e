package app.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import app.button.ButtonState
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * State of the snackbar host.
 *
 * In order to show a snackbar, you should call [showSnackbar] on this state,
 * which suspends until the snackbar is dismissed or its action is performed.
 *
 * Currently this host supports queueing of multiple messages — if there is an active snackbar
 * on screen and another is added via [showSnackbar], then it will be shown after the active
 * one is dismissed for any reason.
 */
@Stable
public class SnackbarHostState {
    /**
     * State of the current snackbar being displayed. Value being non-null means that there is
     * a snackbar visible or animating, null otherwise.
     */
    private val current: MutableState<SnackbarData?> = mutableStateOf(null)

    /**
     * Mutex to exclude concurrent calls for [showSnackbar] - we want to maintain a single
     * [SnackbarData] per [SnackbarHostState].
     */
    private val mutex: Mutex = Mutex()

    /**
     * Shows a snackbar with the given visual parameters.
     *
     * If there is an active snackbar on screen and another is added via this function, then it
     * will be shown after the active one is dismissed for any reason.
     *
     * @param message text to be shown in the snackbar
     * @param actionLabel optional action to be shown on the snackbar, when performed it resolves
     *  the call with [SnackbarResult.ActionPerformed]
     * @param withDismissAction optional flag to show a dismiss action in the snackbar. When
     * pressed, it resolves the call with [SnackbarResult.Dismissed]
     * @param duration duration to control how long snackbar will be shown
     *
     * @return [SnackbarResult.Dismissed] if snackbar has been dismissed, and
     * [SnackbarResult.ActionPerformed] if the action was clicked.
     */
    public suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        icon: ButtonState? = null,
        intent: SemanticColor = defaultSnackbarIntent(),
        style: BadgeStyle = defaultSnackbarStyle(),
        withDismissAction: Boolean = false,
        withCloseIcon: Boolean = false,
        duration: SnackbarDuration =
            if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    ): SnackbarResult {
        // With no action label the duration defaults to Short, and with one it defaults to
        // Indefinite, so an action stays visible until it is resolved.
        val visuals = SnackbarVisualsImpl(
            message = message,
            icon = icon,
            intent = intent,
            style = style,
            actionLabel = actionLabel,
            withDismissAction = withDismissAction,
            withCloseIcon = withCloseIcon,
            duration = duration
        )
        return showSnackbar(visuals)
    }

    /**
     * The current snackbar that is shown, or null if none is currently shown.
     *
     * @return [SnackbarData] that corresponds to the snackbar being currently displayed, or null
     */
    public val currentSnackbarData: SnackbarData?
        get() = current.value

    private suspend fun showSnackbar(visuals: SnackbarVisualsImpl): SnackbarResult {
        // The lock makes callers queue, so only one snackbar data is current at a time and the
        // next waits until this call returns.
        mutex.withLock {
            return try {
                // Suspends until performAction or dismiss resumes the continuation; the result
                // becomes this call's return value.
                suspendCancellableCoroutine { continuation ->
                    current.value = SnackbarDataImpl(visuals, continuation)
                }
            } finally {
                // Clears the current snackbar on every exit, including cancellation of the caller,
                // so the host never keeps data whose continuation is finished.
                current.value = null
            }
        }
    }
}
