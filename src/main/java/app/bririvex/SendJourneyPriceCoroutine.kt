/*
 * Turns a loaded booking state into one action: ad-view and ad-reply origins queue a back
 * navigation, and other origins submit the booking or ask for login.
 */
package app.bririvex

import app.adview.section.NavigationSource
import app.booking.redirect.BackNavigation
import app.booking.redirect.JourneyType
import app.booking.redirect.LoginRedirection
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.entities.BririVexState

private suspend fun sendJourneyPrice(loadedState: BririVexState.Loaded, viewModel: BririVexViewModel) {
    when (loadedState.origin) {
        BookingOrigin.AD_VIEW, BookingOrigin.AD_REPLY -> {
            // Reads the view model's current state rather than loadedState; requireNotNull throws
            // when that state isn't Loaded, a date is null or the price type isn't JOURNEY.
            val loaded = requireNotNull(viewModel.bririVexState.value as? BririVexState.Loaded)
            viewModel.events.pending(
                BackNavigation(
                    requireNotNull(loaded.checkIn),
                    requireNotNull(loaded.checkOut),
                    requireNotNull(if (loaded.adPrice.type == JourneyType.JOURNEY) loaded.adPrice.price else null),
                ),
            )
        }
        else -> {
            // Users who are not logged in are redirected to login instead of submitting.
            if (viewModel.melreVelMapper.userIsLogged.get()) {
                viewModel.submitBooking()
            } else {
                viewModel.events.pending(LoginRedirection(NavigationSource.MAIN_NAVIGATION))
            }
        }
    }
}
