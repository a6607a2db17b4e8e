package app.discovery.compose

import android.content.Context
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.search.AdReferrerInfo

/**
 * Opens the ad with the given id as reached from the discovery screen.
 */
class AdNavigationFunction(
    private val context: Context,
    private val navigators: Navigators
) : (String, AdReferrerInfo) -> Unit {
    override fun invoke(adId: String, adReferrerInfo: AdReferrerInfo) {
        // AdSource.DISCOVERY marks every ad opened through this function as coming from the
        // discovery screen.
        val intent = navigators.adView.newIntent(adId, AdSource.DISCOVERY, adReferrerInfo)
        // Starts with the given context; a non-Activity context may need a new-task flag on the
        // intent.
        context.startActivity(intent)
    }
}
