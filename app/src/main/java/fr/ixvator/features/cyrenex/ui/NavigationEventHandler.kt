/*
 * Routes navigation events: only Lucid ID events trigger the edit callback, passing their possibly
 * null ID, and all other events are ignored.
 */
package fr.ixvator.features.cyrenex.ui

import fr.ixvator.features.cyrenex.model.NavigationEvent

internal suspend fun handleNavigationEvent(
    event: NavigationEvent,
    onEditLucidIdClick: (String?) -> Unit
) {
    if (event is NavigationEvent.LucidIdNavigationEvent) {
        onEditLucidIdClick.invoke(event.lucidId)
    }
}
