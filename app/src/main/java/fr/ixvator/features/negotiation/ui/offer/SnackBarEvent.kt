/*
 * Three singleton snack bar signals; a when over them needs no else.
 */
package fr.ixvator.features.negotiation.ui.offer

sealed interface SnackBarEvent {
    data object Show : SnackBarEvent
    data object Dismiss : SnackBarEvent
    data object None : SnackBarEvent
}
