/*
 * Defines a closed set of snackbar messages. Each one carries its text, colors and an optional
 * leading icon. The three variants differ only in their default colors and icon, so a caller picks
 * a variant and can still override the look for a single event.
 */
package fr.ixvator.features.accountphonenumberpart

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline

sealed interface SnackbarEvent {

    val message: String
    val colors: SnackbarColors
    val startIcon: SparkIcon?

    data class Info(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Default,
        override val startIcon: SparkIcon? = null,
    ) : SnackbarEvent

    /**
     * Success is the only variant that shows a start icon by default.
     */
    data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid,
        override val startIcon: SparkIcon? = SparkIcons.validOutline,
    ) : SnackbarEvent

    data class Error(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Error,
        override val startIcon: SparkIcon? = null,
    ) : SnackbarEvent
}
