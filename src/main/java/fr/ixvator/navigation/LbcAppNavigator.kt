/*
 * Implements Navigator by delegating each request to the target activity's newIntent factory. The
 * saved-ads route opens MainActivity with a TARGET_SAVED_SEARCHES string.
 */
package fr.ixvator.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.feature.adview.booking.BririVexActivity
import fr.ixvator.ui.activities.MainActivity
import javax.inject.Inject

class LbcAppNavigator @Inject constructor() : Navigator {

    override fun navigateToBririVex(context: Context, adId: String): Intent =
        BririVexActivity.newIntent(context, adId)

    override fun navigateToSaveAds(context: Context): Intent =
        MainActivity.newIntent(context, "TARGET_SAVED_SEARCHES")
}
