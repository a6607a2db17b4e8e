/*
 * Reacts to a press gesture by showing a short snackbar with the given limit message, checking the
 * shared content state first. The press scope and offset are ignored, so where the press lands
 * does not matter.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.geometry.Offset
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationContentState

private class AddLimitPressHandler(
    private val state: SearchLocationContentState,
    private val snackbarHostState: SnackbarHostState,
    private val addLimitMessage: String
) : suspend PressGestureScope.(Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // Returning early keeps the press silent, so the message shows only while canAddLocation
        // is false.
        if (state.canAddLocation) {
            return
        }

        snackbarHostState.showSnackbar(
            message = addLimitMessage,
            duration = SnackbarDuration.Short
        )
    }
}
