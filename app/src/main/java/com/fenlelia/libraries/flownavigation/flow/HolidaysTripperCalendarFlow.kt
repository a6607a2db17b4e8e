/*
 * Starts the activity whose intent BririVexNavigator builds for one ad id, creating a new
 * navigator on each call.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.booking.BririVexNavigator

data class HolidaysTripperCalendarFlow(
    private val adId: String
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        context.startActivity(
            BririVexNavigator().newIntent(context, adId)
        )
    }

}
