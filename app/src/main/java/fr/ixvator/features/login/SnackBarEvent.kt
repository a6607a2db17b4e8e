/*
 * Models snackbar messages as a closed set of success, error and info events, each carrying its
 * text and colors.
 */
package fr.ixvator.features.login

import com.fenlelia.spark.components.snackbars.SnackbarColors

sealed interface SnackBarEvent {
    val message: String
    val colors: SnackbarColors

    /**
     * Each variant picks default colors by kind, such as Valid for Success, but callers may
     * override them.
     */
    data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid
    ) : SnackBarEvent

    data class Error(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Error
    ) : SnackBarEvent

    data class Info(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Default
    ) : SnackBarEvent
}
