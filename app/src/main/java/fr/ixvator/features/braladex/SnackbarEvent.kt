/*
 * Describes a snackbar to show as one of two sealed kinds, each bundling message, colour palette
 * and optional leading icon, with defaults so callers usually pass only the message.
 */
package fr.ixvator.features.braladex

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons

sealed interface SnackbarEvent {
    val message: String
    val colors: SnackbarColors
    val startIcon: SparkIcon?

    data class Error(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Error,
        override val startIcon: SparkIcon? = null,
    ) : SnackbarEvent

    /**
     * Unlike Error, Success supplies a leading icon by default.
     */
    data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid,
        override val startIcon: SparkIcon? = SparkIcons.ValidOutline,
    ) : SnackbarEvent
}
