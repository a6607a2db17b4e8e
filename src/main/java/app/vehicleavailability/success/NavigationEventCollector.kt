package app.vehicleavailability.success

import app.service.ServiceKind
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts collecting the screen's effects in this scope. */
internal fun CoroutineScope.launchNavigationCollection(fragment: VehicleReservationSuccessFragment) {
    launch(block = oN.g_2(6, null, fragment))
}

/** Opens the conversation with the seller and closes the screen, or only closes it. */
internal fun handleNavigationEvent(fragment: VehicleReservationSuccessFragment, effect: SuccessUiEffect) {
    when (effect) {
        is ShowConversation -> {
            val activity = fragment.activity
            // With no attached activity nothing happens, and the effect is dropped.
            if (activity != null) {
                // The conversation is opened for the seller and ad of this effect, under the ad
                // service kind.
                activity.startActivity(fragment.conversationNavigator.newIntent(activity, effect.sellerId, effect.adId, ServiceKind.AD))
                // The screen is closed only after the conversation has started, so back does not
                // return here.
                activity.finish()
            }
        }
        Close -> fragment.activity?.finish()
    }
}
