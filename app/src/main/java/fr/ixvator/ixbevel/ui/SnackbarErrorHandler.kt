/*
 * Adapts a message-only error callback to the snackbar callback, always tagging the message with
 * Error colours.
 */
package fr.ixvator.ixbevel.ui

import com.fenlelia.spark.components.snackbars.SnackbarColors

internal class SnackbarErrorHandler(
    private val onSnackBarEvent: (String, SnackbarColors) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        onSnackBarEvent(message, SnackbarColors.Error)
    }
}
