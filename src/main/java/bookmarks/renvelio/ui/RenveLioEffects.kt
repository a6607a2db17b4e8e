/*
 * Turns save results, snackbar variants and booking events into snackbar messages or navigation
 * callbacks. Each is a suspend function because it may await showSnackbar, and each reads its text
 * from string resources through the given Context.
 */
package bookmarks.renvelio.ui

import E0.P4_2
import androidx.compose.material3.SnackbarResult
import android.content.Context
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarSemantic
import fr.ixvator.features.bookmarks.ui.renvelio.SavedAdSnackbar
import app.fenlelio.IconProvider
import state.BookingCancellationState
import state.SaveAdError
import state.SaveAdOffline
import coroutine.SaveAdSuccess
import state.SaveAdUnknown

/**
 * Error and offline states show an error snackbar, success either navigates or shows a success
 * snackbar, and unknown does nothing.
 */
internal suspend fun handleState(
    state: BookingCancellationState,
    snackbarHost: SnackbarHostState,
    context: Context,
    onNavAction: (NavAction) -> Unit
) {
    when (state) {
        is SaveAdError -> {
            val message = context.getString(2132084873)
            snackbarHost.showSnackbar(
                message = message,
                semantic = SnackbarSemantic.Error
            )
        }

        is SaveAdOffline -> {
            val message = context.getString(2132084874)
            snackbarHost.showSnackbar(
                message = message,
                semantic = SnackbarSemantic.Error
            )
        }

        is SaveAdSuccess -> {
            // When a quick reply should follow, navigation with state.ad takes the place of the
            // snackbar.
            if (state.shouldShowQuickReply) {
                onNavAction(state.ad)
            } else {
                val title = context.getString(2132084847)
                val message = context.getString(2132084870)

                // The first string is shown as the message and the second as the action label, and
                // the returned result is not read here.
                snackbarHost.showSnackbar(
                    message = title,
                    actionLabel = message,
                    semantic = SnackbarSemantic.Success,
                    duration = P4_2.Short
                )
            }
        }

        is SaveAdUnknown -> Unit
    }
}

internal suspend fun handleVariant(
    variant: SavedAdSnackbar,
    snackbarHost: SnackbarHostState,
    context: Context,
    onNavAction: (NavAction) -> Unit
) {
    // Switching on the Boolean covers both values, so no else branch is needed.
    when (variant.withAction) {
        false -> {
            snackbarHost.showSnackbar(
                message = variant.title,
                icon = IconProvider.successIcon(),
                semantic = SnackbarSemantic.Success,
                duration = P4_2.Short,
            )
        }

        true -> {
            val actionLabel = context.getString(2132084557)
            // A long duration with an action label, where the returned result decides whether
            // navigation happens.
            val result = snackbarHost.showSnackbar(
                message = variant.title,
                actionLabel = actionLabel,
                semantic = SnackbarSemantic.Success,
                duration = P4_2.Long,
            )
            // Only a tap on the action navigates with variant.id, and any other dismissal ends
            // without a callback.
            if (result == SnackbarResult.ActionPerformed) {
                onNavAction(variant.id)
            }
        }
    }
}

internal suspend fun handleEvent(
    event: BookingItemEvent,
    snackbarHost: SnackbarHostState,
    context: Context,
    onNavAction: (BookingItemEvent) -> Unit
) {
    // Forwarding comes first, so the caller gets the event before any snackbar is awaited.
    onNavAction(event)
    // Only MeltaRexContentEvent adds a snackbar after forwarding.
    if (event is BookingItemEvent.MeltaRexContentEvent) {
        snackbarHost.showSnackbar(
            context.resources.getString(2132082819),
            duration = P4_2.Short
        )
    }
}
