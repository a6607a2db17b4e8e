/*
 * Reads the search keywords from the current listing configuration state on each call.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.runtime.State
import fr.ixvator.listingmodel.ListingConfiguration

internal class SearchKeywordsProvider(
    private val configurationState: State<ListingConfiguration?>
) : () -> String {
    override fun invoke(): String {
        val configuration = configurationState.value
        // A null configuration, request model or keywords all fall back to an empty string.
        return configuration?.searchRequestModel?.keywords ?: ""
    }
}
