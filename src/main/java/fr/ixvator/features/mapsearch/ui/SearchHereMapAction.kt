/*
 * Starts a manual search-here with the map's projected bounding box; when none can be computed,
 * nothing is sent.
 */
package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.GoogleMap

private class SearchHereMapAction(private val activity: BetterMapSearchActivity) {
    suspend operator fun invoke(map: GoogleMap) {
        activity.viewModel.onSearchHereManualClicked(activity.projectedSearchBoundingBoxOrNull(map) ?: return)
    }
}
