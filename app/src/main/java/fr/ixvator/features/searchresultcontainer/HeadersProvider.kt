/*
 * Wraps a State in a lambda that returns the current headers list whenever it is invoked.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.runtime.State
import fr.ixvator.search.Headers
import kotlinx.collections.immutable.ImmutableList

private fun HeadersProvider(headersDelegate: State<ImmutableList<Headers>>): () -> ImmutableList<Headers> {
    return { headersDelegate.value }
}
