/*
 * Contract for building the Intent that opens subscription booking from a Context.
 */
package fr.ixvator.features.subscriptionbooking

import android.content.Context
import android.content.Intent

interface SubscriptionBookingNavigator {
    fun newIntent(context: Context): Intent
}
