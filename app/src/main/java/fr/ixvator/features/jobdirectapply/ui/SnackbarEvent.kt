/*
 * Snackbar events for this UI: None shows nothing, while Display variants carry a message, an
 * optional icon and colors.
 */
package fr.ixvator.features.jobdirectapply.ui

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon

internal sealed interface SnackbarEvent {

    object None : SnackbarEvent

    sealed interface Display : SnackbarEvent {
        val message: String
        val startIcon: SparkIcon?
        val colors: SnackbarColors

        /**
         * Only the message is required; the icon defaults to none and the colors to the error
         * style.
         */
        data class Error(
            override val message: String,
            override val startIcon: SparkIcon? = null,
            override val colors: SnackbarColors = SnackbarColors.Error,
        ) : SnackbarEvent.Display
    }
}
