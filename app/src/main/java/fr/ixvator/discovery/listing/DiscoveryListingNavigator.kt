package fr.ixvator.discovery.listing

import android.content.Context
import android.content.Intent

/**
 * Contract for building the intent that opens the discovery listing; implementations decide how
 * the source is carried in the intent.
 */
interface DiscoveryListingNavigator {
    /**
     * Returns an [Intent] opening the discovery listing for the given [source].
     */
    fun newIntent(context: Context, source: DiscoveryListingSource): Intent

    companion object {
        /**
         * The request code used when starting the discovery listing for a result.
         */
        const val DISCOVERY_LISTING_ACTIVITY_CODE: Int = 911
        /**
         * Extra key under which the listing source travels in the intent.
         */
        const val SOURCE_KEY = "source_key"
    }
}
