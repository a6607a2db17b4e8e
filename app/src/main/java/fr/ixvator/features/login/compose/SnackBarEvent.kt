/*
 * Snackbar events, each carrying a message and the colors to show it with, split into success and
 * error kinds.
 */
package fr.ixvator.features.login.compose

import com.fenlelia.spark.components.snackbars.SnackbarColors

public sealed interface SnackBarEvent {
    public val message: String
    public val colors: SnackbarColors

    /**
     * Uses the Valid palette unless the caller passes other colors.
     */
    public data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid
    ) : SnackBarEvent

    /**
     * Uses the Error palette unless the caller passes other colors.
     */
    public data class Error(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Error
    ) : SnackBarEvent
}
