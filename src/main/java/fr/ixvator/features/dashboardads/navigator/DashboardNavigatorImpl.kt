package fr.ixvator.features.dashboardads.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.features.dashboardads.DashboardNavigator
import fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity
import javax.inject.Inject

/**
 * Implementation of [DashboardNavigator] that builds the Intent opening the dashboard ads screen.
 */
class DashboardNavigatorImpl @Inject constructor() : DashboardNavigator {

    /**
     * The Intent names the activity class explicitly, so it resolves without an intent filter;
     * callers add any extras or flags themselves.
     */
    override fun newIntent(context: Context): Intent {
        return Intent(context, DashboardAdsComposeActivity::class.java)
    }
}
