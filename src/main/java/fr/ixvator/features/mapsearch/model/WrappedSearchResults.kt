/*
 * Pairs search results with the list items built from them. The first shape also carries map
 * markers, ad cards and map bounds, which may be null; the next shape carries only list items.
 */
package fr.ixvator.features.mapsearch.model

import com.google.android.gms.maps.model.LatLngBounds
import fr.ixvator.features.mapsearch.ui.BottomSheetItem
import fr.ixvator.usecases.mapsearch.model.SearchResults

internal sealed class WrappedSearchResults {

    abstract val searchResults: SearchResults
    abstract val listItems: List<BottomSheetItem>

    data class FirstSearchResults(
        override val searchResults: SearchResults,
        override val listItems: List<BottomSheetItem>,
        val mapItems: List<MapMarkerItem>,
        val adCardItems: List<AdCardItem>,
        val bounds: LatLngBounds?
    ) : WrappedSearchResults()

    data class NextSearchResults(
        override val searchResults: SearchResults,
        override val listItems: List<BottomSheetItem>
    ) : WrappedSearchResults()
}
