/*
 * Models a snackbar request as a sealed hierarchy: None means nothing is shown, while Display
 * holds a message, colors, optional start icon, optional action label and an action. Success and
 * Error differ only in their default colors and icon, so callers can pass just a message.
 */
package fr.ixvator.libraries.multiapply.model

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline

sealed interface SnackbarEvent {
    object None : SnackbarEvent

    sealed interface Display : SnackbarEvent {
        val message: String
        val colors: SnackbarColors
        val startIcon: SparkIcon?
        val actionLabel: String?
        val action: () -> Unit

        /**
         * Defaults to valid colors with the valid outline icon; the default action does nothing.
         */
        data class Success(
            override val message: String,
            override val colors: SnackbarColors = SnackbarColors.Valid,
            override val startIcon: SparkIcon? = SparkIcons.validOutline,
            override val actionLabel: String? = null,
            override val action: () -> Unit = {}
        ) : Display

        /**
         * Defaults to error colors and no icon, with a no-op action.
         */
        data class Error(
            override val message: String,
            override val colors: SnackbarColors = SnackbarColors.Error,
            override val startIcon: SparkIcon? = null,
            override val actionLabel: String? = null,
            override val action: () -> Unit = {}
        ) : Display
    }
}
