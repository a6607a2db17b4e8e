/*
 * Adapts a two-argument snackbar handler into a function that takes SnackbarSparkVisuals and
 * passes on only its message and colors.
 */
package fr.ixvator.ixbevel.ui

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals

internal class SnackBarEventCallback(private val onSnackBarEvent: (String, SnackbarColors) -> Unit) :
    (SnackbarSparkVisuals) -> Unit {
    override fun invoke(snackBarEvent: SnackbarSparkVisuals) {
        onSnackBarEvent(
            snackBarEvent.message,
            snackBarEvent.colors
        )
    }
}
