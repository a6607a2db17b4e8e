/*
 * Wraps a State in a lambda that reads the current, possibly null, shippable type on each call.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.runtime.State
import fr.ixvator.search.ShippableType

private fun ShippableTypeProvider(shippableTypeStateDelegate: State<ShippableType?>): () -> ShippableType? {
    return { shippableTypeStateDelegate.value }
}
