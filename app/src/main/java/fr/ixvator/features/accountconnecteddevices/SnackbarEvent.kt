/*
 * Describes one snackbar: a message, its colors and an optional leading icon. Error defaults to
 * error colors with no icon, and Success defaults to valid colors with the ValidOutline icon.
 * Callers can override either default.
 */
package fr.ixvator.features.accountconnecteddevices

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ValidOutline

/**
 * Sealed, so a when over events can cover Error and Success exhaustively without an else branch.
 */
sealed interface SnackbarEvent {

    val message: String
    val colors: SnackbarColors
    val startIcon: SparkIcon?

    data class Error(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Error,
        override val startIcon: SparkIcon? = null
    ) : SnackbarEvent

    data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid,
        override val startIcon: SparkIcon? = SparkIcons.ValidOutline
    ) : SnackbarEvent
}
