/*
 * Converts snackbar visuals into a SnackbarEvent and forwards it to the onSnackBarEvent callback.
 */
package fr.ixvator.features.galnemex.controller

import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.features.galnemex.toSnackBarEvent

internal class KbisSnackbarHandler(
    private val onSnackBarEvent: (SnackbarEvent) -> Unit,
) : (SnackbarSparkVisuals) -> Unit {
    override fun invoke(visuals: SnackbarSparkVisuals) {
        // Visuals with an empty message are dropped, so no event is emitted for them.
        if (visuals.message.isEmpty()) return
        onSnackBarEvent(visuals.toSnackBarEvent())
    }

}
