package fr.ixvator.features.adview.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.Ad

/**
 * Builds the intent that opens the media of an ad.
 */
interface AdMediaNavigator {

    /**
     * Implementations receive the ad together with the media tab name and an item position; this
     * interface does not check or limit either value.
     */
    fun newIntent(
        context: Context,
        ad: Ad,
        adMediaTab: String,
        position: Int
    ): Intent
}
