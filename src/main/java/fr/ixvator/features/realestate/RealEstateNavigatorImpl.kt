/*
 * Builds an explicit intent for RealEstateActivity that carries the summary and the ad as extras.
 */
package fr.ixvator.features.realestate

import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary
import javax.inject.Inject

class RealEstateNavigatorImpl @Inject constructor() : RealEstateNavigator {

    override fun newIntent(context: Context, summary: RealEstateSummary, ad: Ad): Intent {
        return Intent(context, RealEstateActivity::class.java).apply {
            // These unqualified keys resolve through RealEstateNavigator's companion, and the
            // activity must read the same keys.
            putExtra(REAL_ESTATE_SUMMARY_EXTRA_KEY, summary)
            putExtra(REAL_ESTATE_AD_EXTRA_KEY, ad)
        }
    }
}
