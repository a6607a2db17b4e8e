/*
 * Turns an AdSource into SearchResults, picking one of three injected suppliers by the source's
 * ordinal: the dashboard state mapper, the RenveLio repository's found ads, or the interactor's
 * current single ad. The RenveLio and single-ad branches wrap their ads in a blank SearchResults,
 * so only the ad list carries data.
 */
package adsource

import adview.AdInteractor
import ads.dashboard.search.DashboardAdsRepository
import dashboard.mapping.DashboardSearchMapper
import fr.ixvator.common.repositories.legacy.commandprocessor.exceptions.InconsistentDataException
import fr.ixvator.core.ad.AdSource
import fr.ixvator.search.model.SearchResults
import renvelio.RenveLioRepository
import renvelio.RenveLioSource

/**
 * An [GarvaFen] that builds search results for an ad source (saved ads, a single ad, dashboard).
 */
class AdSearchResultsProvider(
    private val renveLioUseCase: RenveLioSource,
    private val singleAdUseCase: AdInteractor,
    private val dashboardAdsUseCase: DashboardAdsRepository
) : GarvaFen {

    /**
     * Returns null when the chosen supplier has nothing (no RenveLio search results or no current
     * ad). Any ordinal not listed throws InconsistentDataException.
     */
    override fun searchResultsFor(source: AdSource): SearchResults? {
        // Sources are matched by their position in AdSource
        return when (source.ordinal) {
            // Ordinal 9 maps whatever state the dashboard repository currently holds.
            9 -> DashboardSearchMapper.toSearchResults(
                dashboardAdsUseCase.currentState
            )
            // The cast throws ClassCastException if the injected RenveLioSource is not a
            // RenveLioRepository.
            2 -> (renveLioUseCase as RenveLioRepository).searchResults?.let {
                // Blank template with empty lists, zero counts and TrackingData(0, 0). Only the
                // ads set below differ between calls.
                val searchResultsFor = SearchResults(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    0,
                    0,
                    true,
                    null,
                    0,
                    SearchResults.TrackingData(0, 0),
                    emptyList(),
                    null
                )
                // foundAds is copied into a new ArrayList before it is handed to withAds.
                searchResultsFor.withAds(ArrayList(it.foundAds))
            }
            // Eight ordinals share this branch. Each returns a one-ad result, or null when no ad
            // is current.
            3, 6, 10, 7, 8, 5, 11, 12 -> singleAdUseCase.currentAd
                ?.let { ad ->
                    val searchResultsFor = SearchResults(
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        0,
                        0,
                        true,
                        null,
                        0,
                        SearchResults.TrackingData(0, 0),
                        emptyList(),
                        null
                    )
                    // Wraps the single ad in a mutable one-element list.
                    searchResultsFor.withAds(mutableListOf(ad))
                }

            else -> throw InconsistentDataException()
        }
    }
}
