/*
 * Builds the Intent that launches LandingActivity, carrying the URL as an extra under
 * LANDING_URL_KEY, which the receiving side must read with the same key.
 */
package fr.ixvator.features.landingpage

import android.content.Context
import android.content.Intent
import fr.ixvator.features.landingpage.ui.LandingActivity
import javax.inject.Inject

class LandingNavigatorImpl @Inject constructor() : LandingNavigator {

    override fun newIntent(
        context: Context,
        url: String,
    ): Intent {
        return Intent(context, LandingActivity::class.java).apply {
            putExtra(LANDING_URL_KEY, url)
        }
    }

    companion object {
        const val LANDING_URL_KEY = "extra:url"
    }
}
