/*
 * Adapts navigation form events to the photo screen's single event handler by wrapping each one in
 * PhotoScreenEvent.NavigationEvent.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoScreenEvent

internal class NavigationFormEventForwarder(private val onEvent: (PhotoScreenEvent) -> Unit) : (NavigationFormEvent) -> Unit {
    override fun invoke(it: NavigationFormEvent) {
        onEvent(PhotoScreenEvent.NavigationEvent(it))
    }
}
