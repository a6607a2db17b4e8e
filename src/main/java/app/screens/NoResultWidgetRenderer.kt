/*
 * Holds a navigator and a listener taken from a search results fragment. It draws the shippable
 * no-result state by asking the navigator for no-result content and invoking it at once inside the
 * current composition.
 */
package app.screens

import ad.callbacks.AdActionListener
import ad.callbacks.AdListenerMarker
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel

/**
 * Renders the no-result widget of a shippable listing search through the navigator
 */
class NoResultWidgetRenderer(
    navigator: AdListenerMarker,
    listener: SearchResultsContainerFragment
) {
    val navigator: AdListenerMarker = navigator
    /**
     * The fragment is kept only through its AdActionListener type, so this class uses just that
     * interface.
     */
    val listener: AdActionListener = listener

    /**
     * Renders the no-results widget for the given search state
     */
    @Composable
    fun NoResultWidget(
        searchState: SearchResultsContainerViewModel.SearchResultEvent.ShowShippableListingWithNoResultWidget,
        lazyGridState: LazyGridState
    ) {
        val adReferrerInfo = searchState.adReferrerInfo
        val searchRequestModel = searchState.searchRequestModel

        // noResultContent returns a function, and the trailing () calls it immediately. The
        // referrer info and request model come straight from the search event.
        navigator.noResultContent(
            adReferrerInfo = adReferrerInfo,
            searchRequestModel = searchRequestModel,
            lazyGridState = lazyGridState,
            listener = listener
        )()
    }
}
