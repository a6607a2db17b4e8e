/*
 * Wraps a State in a lambda that reads the current nullable Listing on each call.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.runtime.State
import fr.ixvator.listingmodel.Listing

private fun ListingProvider(listingDelegate: State<Listing?>): () -> Listing? {
    return { listingDelegate.value }
}
