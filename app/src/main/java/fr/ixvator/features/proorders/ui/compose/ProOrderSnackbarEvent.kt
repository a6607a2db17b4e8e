/*
 * A closed set of snackbar events for pro orders, with None, Retry and Error as its singleton
 * cases.
 */
package fr.ixvator.features.proorders.ui.compose

sealed interface ProOrderSnackbarEvent {
    data object None : ProOrderSnackbarEvent

    data object Retry : ProOrderSnackbarEvent

    data object Error : ProOrderSnackbarEvent
}
