/*
 * Defines three singleton snackbar events. Being sealed, they let `when` checks cover every case.
 */
package fr.ixvator.features.velvelix.ui.compose

internal sealed interface SnackBarEvent {
    object Dismiss : SnackBarEvent
    object None : SnackBarEvent
    object RetryLoading : SnackBarEvent
}
