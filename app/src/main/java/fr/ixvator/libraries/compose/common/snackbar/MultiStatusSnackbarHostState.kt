package fr.ixvator.libraries.compose.common.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.fenlelia.spark.components.snackbars.SnackbarHostState

/**
 * A wrapper around [SnackbarHostState] that also keeps the [Status] of the last shown Snackbar.
 * All `showXXXSnackbar` methods are suspend functions.
 *
 * @param hostState The [SnackbarHostState] to wrap.
 */
@Stable
class MultiStatusSnackbarHostState(
    val hostState: SnackbarHostState = SnackbarHostState()
) {

    /**
     * Backed by Compose state, so a host reading it recomposes when the status changes. It holds
     * the status of the most recent show call, not of whatever is on screen now.
     */
    var currentStatus: Status by mutableStateOf(Status.DEFAULT)
        private set

    /**
     * Shows a Default Snackbar.
     *
     * @param message Text to be shown in the Snackbar.
     * @param actionLabel Optional action label to show as button in the Snackbar.
     * @param withDismissAction A flag to show an action icon button for dismissing the snackbar.
     * @param duration Duration to keep the Snackbar visible.
     */
    suspend fun showDefaultSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    ) {
        // Set before showSnackbar because that call suspends until the snackbar is dismissed or
        // its action is used. Setting it afterwards would style this snackbar with the previous
        // status.
        currentStatus = Status.DEFAULT
        hostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            withDismissAction = withDismissAction,
            duration = duration
        )
    }

    /**
     * Shows a Valid Snackbar.
     *
     * @param message Text to be shown in the Snackbar.
     * @param actionLabel Optional action label to show as button in the Snackbar.
     * @param withDismissAction A flag to show an action icon button for dismissing the snackbar.
     * @param duration Duration to keep the Snackbar visible.
     */
    suspend fun showValidSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    ) {
        // Set before the suspending show so the valid styling applies while this snackbar is
        // visible, not after it closes.
        currentStatus = Status.VALID
        hostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            withDismissAction = withDismissAction,
            duration = duration
        )
    }

    /**
     * Shows an Error Snackbar.
     *
     * @param message Text to be shown in the Snackbar.
     * @param actionLabel Optional action label to show as button in the Snackbar.
     * @param withDismissAction A flag to show an action icon button for dismissing the snackbar.
     * @param duration Duration to keep the Snackbar visible.
     */
    suspend fun showErrorSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    ) {
        // Set before the suspending show. Calling another show method while this one waits
        // overwrites the status even though this snackbar may still be queued.
        currentStatus = Status.ERROR
        hostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            withDismissAction = withDismissAction,
            duration = duration
        )
    }

    /**
     * Status of the Snackbar shown by [MultiStatusSnackbarHostState].
     */
    @Stable
    enum class Status {
        /**
         * Initial value of currentStatus, so a host drawing before any show call uses the default
         * styling.
         */
        DEFAULT,
        VALID,
        ERROR
    }
}
