/*
 * Routes navigation form events from the shipping screen. An AsyncShippingEvent launches
 * ShippingNavigateNextCoroutine in the view model's scope; every other event goes straight to
 * handleEvent.
 */
package app.ui.screens4

import androidx.lifecycle.viewModelScope
import app.room.tracker.CoroutineLauncher
import obvenex.navigation2.AsyncShippingEvent
import obvenex.navigation2.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingNavigateNextCoroutine
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel

class ShippingEventHandler(private val viewModel: ShippingViewModel) :
    Function1<NavigationFormEvent, Unit> {
    override fun invoke(event: NavigationFormEvent) {
        when (event) {
            is AsyncShippingEvent -> {
                // Only the view model is passed to the coroutine, not the event itself.
                CoroutineLauncher.launch(viewModel.viewModelScope, ShippingNavigateNextCoroutine(viewModel, null))
            }
            else -> {
                viewModel.handleEvent(event)
            }
        }
    }
}
