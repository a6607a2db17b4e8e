/*
 * Declares a contract that builds an Intent from a Context, plus one shared integer constant.
 */
package fr.ixvator.features.accountdashboardpro

import android.content.Context
import android.content.Intent

interface AccountBeldeVikNavigator {

    fun newIntent(context: Context): Intent

    companion object {
        const val ACCOUNT_DASHBOARD_PRO_ACTIVITY_CODE = 7788
    }
}
