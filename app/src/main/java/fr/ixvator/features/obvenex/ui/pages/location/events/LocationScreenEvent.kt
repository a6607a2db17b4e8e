/*
 * Sealed set of events the location screen handles, covering typed input, suggestion picks,
 * permission and GPS refusals, geolocation requests, snackbar dismissal and form navigation.
 */
package fr.ixvator.features.obvenex.ui.pages.location.events

import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent

sealed interface LocationScreenEvent {
    data class OnLocationChanged(val location: String) : LocationScreenEvent
    data class OnSuggestedLocationClicked(val value: String) : LocationScreenEvent
    data object OnPermissionRefused : LocationScreenEvent
    data object OnGpsActivationRefused : LocationScreenEvent
    data object OnGeoLocationClicked : LocationScreenEvent
    data object SnackbarDismissed : LocationScreenEvent
    data object OnClearLocationField : LocationScreenEvent
    data object OnDismissSuggestedLocations : LocationScreenEvent

    /**
     * Wraps a shared form navigation event into this screen's event type.
     */
    data class NavigationEvent(val onNavigationFormEvent: NavigationFormEvent) : LocationScreenEvent
}
