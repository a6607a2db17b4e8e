/*
 * Builds an explicit intent that opens DiscoveryListingActivity and attaches the given source as
 * the "source_key" extra.
 */
package app.listing3

import android.content.Context
import android.content.Intent
import fr.ixvator.discovery.listing.DiscoveryListingActivity
import fr.ixvator.discovery.listing.DiscoveryListingSource

class DiscoveryListingIntentFactory {

    fun createIntent(context: Context, source: DiscoveryListingSource): Intent {
        return Intent(context, DiscoveryListingActivity::class.java).apply {
            putExtra("source_key", source)
        }
    }

}
