/*
 * Maps one search error or message event to a single snackbar call on the activity. Errors are
 * shown with resource ids chosen per case. Location and Network are tinted with the error color;
 * NoResults uses the call's default color. Messages carry their own resource id and use a long
 * duration.
 */
package app.map

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import app.mapsearch.MapSearchError
import app.mapsearch.MapSearchMessage
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity

/** Shows the snackbar that matches a map search error; other errors show nothing. */
internal suspend fun ShowErrorDialogEffect(
    activity: MapSearchActivity,
    context: Context,
    snackbarHostState: SnackbarHostState,
    error: MapSearchError,
) {
    when (error) {
        MapSearchError.Location -> activity.showSnackbar(
            context,
            snackbarHostState,
            2132084873,
            color = SemanticColor.Error,
        )

        // Unlike Location, Network passes a second resource id, the same one NoResults passes.
        MapSearchError.Network -> activity.showSnackbar(
            context,
            snackbarHostState,
            2132084874,
            2132084870,
            SemanticColor.Error,
        )

        // No color argument, so this case falls back to showSnackbar's default color.
        MapSearchError.NoResults -> activity.showSnackbar(
            context,
            snackbarHostState,
            2132084847,
            2132084870,
        )

        else -> Unit
    }
}

/** Shows a message event as a long snackbar. */
internal suspend fun ShowMessageEffect(
    activity: MapSearchActivity,
    context: Context,
    snackbarHostState: SnackbarHostState,
    message: MapSearchMessage,
): Unit = when (message) {
    is MapSearchMessage.Text -> {
        activity.showSnackbar(
            context,
            snackbarHostState,
            message.messageRes,
            duration = SnackbarDuration.Long,
        )
        // Makes the branch's value Unit, matching the declared return type of this when
        // expression.
        Unit
    }
}
