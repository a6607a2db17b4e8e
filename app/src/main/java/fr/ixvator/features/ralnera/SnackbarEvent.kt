package fr.ixvator.features.ralnera

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline

/**
 * Represents a snackbar event that can be displayed in the UI.
 */
public sealed interface SnackbarEvent {
    /**
     * Every variant must supply message and colors; only Success defaults to a start icon, so Info
     * and Error show no icon unless one is passed.
     */
    public val message: String
    /**
     * Nullable so a snackbar can render with no leading icon; Info and Error default to null.
     */
    public val startIcon: SparkIcon?
    public val colors: SnackbarColors

    /**
     * Represents a success snackbar event.
     *
     * @property message The success message to display.
     * @property startIcon The icon to display at the start of the snackbar.
     * @property colors The colors used for the success snackbar.
     */
    public data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid,
        override val startIcon: SparkIcon? = SparkIcons.validOutline,
    ) : SnackbarEvent

    /**
     * Represents an info snackbar event.
     *
     * @property message The info message to display.
     * @property startIcon The icon to display at the start of the snackbar.
     * @property colors The colors used for the info snackbar.
     */
    public data class Info(
        override val message: String,
        override val startIcon: SparkIcon? = null,
        override val colors: SnackbarColors = SnackbarColors.Default,
    ) : SnackbarEvent

    /**
     * Represents an error snackbar event.
     *
     * @property message The error message to display.
     * @property startIcon The icon to display at the start of the snackbar.
     * @property colors The colors used for the error snackbar.
     */
    public data class Error(
        override val message: String,
        override val startIcon: SparkIcon? = null,
        override val colors: SnackbarColors = SnackbarColors.Error
    ) : SnackbarEvent
}
