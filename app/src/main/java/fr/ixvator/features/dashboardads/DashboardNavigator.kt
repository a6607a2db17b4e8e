package fr.ixvator.features.dashboardads

import android.content.Context
import android.content.Intent

/**
 * Exposes a builder to navigate to the DashboardAdsActivity in the app
 */
interface DashboardNavigator {

    /**
     * Provides a intent to navigate to the DashboardAdsActivity
     *
     * @param context instance.
     *
     * @return Intent
     */
    fun newIntent(context: Context): Intent
}
