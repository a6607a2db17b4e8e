/*
 * Models snackbar messages as a closed set of error and success events, each carrying its text and
 * the colours to show it with.
 */
package fr.ixvator.features.dallano

import com.fenlelia.spark.components.snackbars.SnackbarColors

sealed interface SnackbarEvent {
    val message: String
    val snackbarColors: SnackbarColors

    /**
     * The colours default per subtype but can be overridden when constructing the event.
     */
    data class Error constructor(
        override val message: String,
        override val snackbarColors: SnackbarColors = SnackbarColors.Error
    ) : SnackbarEvent

    data class Success constructor(
        override val message: String,
        override val snackbarColors: SnackbarColors = SnackbarColors.Valid
    ) : SnackbarEvent
}
