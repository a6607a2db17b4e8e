/*
 * Builds an explicit Intent for SubscriptionBookingActivity; the class holds no state, so any
 * injected instance behaves the same.
 */
package fr.ixvator.features.subscriptionbooking.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.features.subscriptionbooking.SubscriptionBookingNavigator
import fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActivity
import javax.inject.Inject

class SubscriptionBookingNavigatorImpl @Inject constructor() :
    SubscriptionBookingNavigator {

    /**
     * The Intent carries no extras or flags; callers add any before starting the activity.
     */
    override fun newIntent(context: Context): Intent {
        return Intent(context, SubscriptionBookingActivity::class.java)
    }
}
