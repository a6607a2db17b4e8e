/*
 * Builds the Intent that opens AdMediaActivity, carrying the ad, the selected tab name and the
 * picture position as extras. The companion keys are the ones AdMediaViewModel reads back from its
 * SavedStateHandle, so renaming a key here breaks that read.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.navigation.AdMediaNavigator
import javax.inject.Inject

/**
 * Implementation of
 * [AdMediaNavigator]
 * used by the features to go to the [AdMediaActivity]
 */
class AdMediaNavigatorImpl @Inject constructor() : AdMediaNavigator {

    override fun newIntent(
        context: Context,
        ad: Ad,
        adMediaTab: String,
        position: Int
    ): Intent {
        return Intent(
            context,
            AdMediaActivity::class.java
        ).apply {
            putExtra(AD_MEDIA_AD, ad)
            putExtra(AD_MEDIA_ACTIVITY_SELECTED_TAB_KEY, adMediaTab)
            // Position is a primitive Int extra, so it is always present in the Intent that this
            // method builds.
            putExtra(AD_MEDIA_ACTIVITY_SELECTED_PICTURE_POSITION_KEY, position)
        }
    }

    companion object {
        const val AD_MEDIA_AD = "EXTRA_AD"
        const val AD_MEDIA_ACTIVITY_SELECTED_TAB_KEY = "EXTRA_SELECTED_TAB"
        const val AD_MEDIA_ACTIVITY_SELECTED_PICTURE_POSITION_KEY = "EXTRA_POSITION"
    }
}
