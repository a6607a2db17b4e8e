/*
 * Reduces the screen state when the location text changes, copying the event's text into the
 * location field and leaving suggestions and errors untouched.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import fr.ixvator.features.obvenex.ui.pages.location.events.LocationScreenEvent

private class LocationChangedUpdate(
    private val event: LocationScreenEvent
) : (LocationScreenState) -> LocationScreenState {

    /**
     * The cast throws ClassCastException unless the event is
     * LocationScreenEvent.OnLocationChanged.
     */
    override fun invoke(state: LocationScreenState) = state.copy(
        location = (event as LocationScreenEvent.OnLocationChanged).location
    )
}
