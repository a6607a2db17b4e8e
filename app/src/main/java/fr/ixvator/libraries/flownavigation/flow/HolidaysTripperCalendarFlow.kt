package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.booking.BririVexNavigator

/**
 * A [NavigationFlow] behavior that allows opening a Holidays Tripper Calendar to a specific [adId].
 *
 * @property adId The adId of the Ad to be opened
 */
data class HolidaysTripperCalendarFlow(
    val adId: String
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    /**
     * A new navigator is created on every call; the flow keeps only adId, so equal flows open the
     * same calendar.
     */
    override fun startActivity(context: Context) {
        val intent = BririVexNavigator().newIntent(context, adId)
        context.startActivity(intent)
    }
}
