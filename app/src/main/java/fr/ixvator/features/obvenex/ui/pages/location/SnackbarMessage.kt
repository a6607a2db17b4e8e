/*
 * Closed set of snackbar states for the location page; two error cases carry optional message
 * text.
 */
package fr.ixvator.features.obvenex.ui.pages.location

sealed interface SnackbarMessage {
    object None : SnackbarMessage
    object PermissionError : SnackbarMessage
    data class UnauthorizedLocationError(val errorMessage: String?) : SnackbarMessage
    object GpsActivationError : SnackbarMessage
    data class LocationUnavailableError(val errorMessage: String? = null) : SnackbarMessage
}
