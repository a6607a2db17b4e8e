package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import fr.ixvator.libraries.searchfilterscompose.ui.state.LocationSnackbarState

/**
 * Detects a press on the location area and sets [LocationSnackbarState.Show] so the
 * snackbar is surfaced to the user.
 */
internal class LocationSnackbarTapDetector(
    private val locationSnackbarState: MutableState<LocationSnackbarState>,
) {
    /**
     * Suspends inside a pointer-input block and keeps listening until that block is cancelled.
     */
    suspend fun PointerInputScope.invoke() {
        // Only onPress is set, so the state switches at touch down, before any release or tap is
        // confirmed.
        detectTapGestures(
            onPress = { locationSnackbarState.value = LocationSnackbarState.Show },
        )
    }
}
