/*
 * Wraps a State in a lambda that reads the current configuration each time it is called.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.runtime.State
import fr.ixvator.listingmodel.ListingConfiguration

private fun ConfigurationProvider(configurationDelegate: State<ListingConfiguration?>): () -> ListingConfiguration? {
    return { configurationDelegate.value }
}
