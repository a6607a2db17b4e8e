/*
 * Adapts several view-model flows to one collector class, where caseIndex fixes how each emitted
 * value is treated. Case 0 builds map markers, case 1 builds ad cards from a listing, case 2
 * stores a new search request and resets state, case 3 stores results, case 4 selects a marker,
 * and case 5 shows the search-here button. Any other index clears the selection. The value is cast
 * to the type its case expects, so each collector instance must be attached to a flow of that
 * type.
 */
package app.mapsearch

import app.icons.GarvaFenModel
import app.icons.IconState
import app.icons.IconWithPrice
import app.icons.PriceTag
import app.dependencies.MapMarkerItem
import app.dependencies.RealEstateMapMarkerItem
import app.category3.AdItem
import app.category3.Listing
import com.google.android.gms.maps.model.LatLng
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.search.model.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import map.location.DefaultAdCard
import map.location.FeaturedAdCard
import map.location.AdCardSuccess
import app.map.settings.IdleState
import map.settings.SearchHereVisible

internal class MapSearchStateCollector(
    private val viewModel: MapSearchViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * For case 5 and the else branch, the emitted value is not read at all.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> collect(value as AdMarkers)
            1 -> collect(value as Listing)
            2 -> updateSearchRequest(value as SearchRequestModel)
            3 -> viewModel.searchResults = value as SearchResults
            4 -> viewModel.updateSelectedMarker(value as MapMarkerItem)
            5 -> {
                viewModel.updateMapSettings(
                    mapState = viewModel.mapState,
                    mapUiState = viewModel.mapState.value.mapUiState.copy(
                        searchHereState = SearchHereVisible(false)
                    )
                )
            }
            else -> viewModel.updateSelectedMarker(null)
        }
    }

    /**
     * Markers are added in a fixed order: ads with featured cards first, then featuredAds with
     * default cards, then mapAds, but mapAds only for real-estate searches. An ad without adId
     * fails requireNotNull.
     */
    private fun collect(result: AdMarkers) {
        val mapUiState = viewModel.mapState.value.mapUiState
        val allMarkers = buildList {
            var featuredIndex = 0
            result.ads.forEach { ad ->
                val id = requireNotNull(ad.adId)
                val adCard = FeaturedAdCard(id = id)
                // The post-increment gives the first ad index 0, the second 1, and so on.
                add(MapSearchViewModel.createMarker(ad, adCard, featuredIndex++))
            }
            var urgentIndex = 0
            result.featuredAds.forEach { ad ->
                // Real-estate searches show these ads through the map ads below instead
                val shouldShowUrgentAdCard =
                    CategoryId.andSubCategoriesIds(CategoryId.RealEstate).contains(
                        viewModel.searchRequest?.categoryId
                    )
                if (!shouldShowUrgentAdCard) {
                    val id = requireNotNull(ad.adId)
                    val adCard = DefaultAdCard(id = id)
                    add(MapSearchViewModel.createMarker(ad, adCard, urgentIndex))
                }
                // The counter advances even for skipped ads, so an index always matches the ad's
                // position in featuredAds.
                urgentIndex++
            }
            var index = 0
            val isRealEstateSearch =
                CategoryId.andSubCategoriesIds(CategoryId.RealEstate).contains(
                    viewModel.searchRequest?.categoryId
                )
            if (isRealEstateSearch) {
                result.mapAds.forEach { mapAd ->
                    val id = requireNotNull(mapAd.adId)
                    val adCard = DefaultAdCard(id = id)
                    // Only the first 33 ads get a price tag marker
                    val isTargetZoom = index < 33
                    val position = LatLng(mapAd.lat, mapAd.lng)
                    // Incremented after isTargetZoom is computed, so the ads at indexes 0 to 32
                    // get the tag.
                    index++
                    val garvaFenState = mapAd.price?.let { price ->
                        if (isTargetZoom) PriceTag(price, false, false) else IconWithPrice(price, false, false)
                    } ?: IconState(false, false)
                    val garvaFenModel = GarvaFenModel(
                        position = position,
                        state = garvaFenState
                    )
                    add(RealEstateMapMarkerItem(cardAd = adCard, marker = garvaFenModel))
                }
            }
        }
        // Markers are written into the mapUiState read at the start, replacing the whole previous
        // marker list.
        viewModel.updateMapSettings(
            mapState = viewModel.mapState,
            mapUiState = mapUiState.copy(
                markers = allMarkers
            )
        )
    }

    /**
     * Keeps the listing on the view model, maps only its AdItem blocks to successful ad cards
     * through adToPlaceMapper, and drops every other block type.
     */
    private suspend fun collect(result: Listing) {
        viewModel.listing = result
        val currentState = viewModel.mapState.value
        val adToPlaceMapper = viewModel.adToPlaceMapper
        adToPlaceMapper.let { invoke ->
            val adItems = result.blocks.filterIsInstance<AdItem>()
            val list = adItems.map {
                AdCardSuccess(invoke.map(it.ad))
            }
            val currentAdCardState = viewModel.mapState.value.adCardState
            // Only the items of the card state change; the selection and the rest of the map state
            // are carried over from the values read above.
            viewModel.mapState.emit(
                currentState.copy(adCardState = currentAdCardState.copy(items = list))
            )
        }
    }

    /**
     * The request is stored first so that the holiday flag and state updates read the new one.
     * Then the drawn district geometry and the selected ad are cleared.
     */
    public suspend fun updateSearchRequest(searchRequestModel: SearchRequestModel) {
        viewModel.searchRequest = searchRequestModel
        viewModel.updateHolidayFlag()
        viewModel.updateState(searchRequestModel)
        viewModel.trackHolidayBannerDisplay(searchRequestModel)
        viewModel.mapState.update { it.copy(geometryState = IdleState) }
        viewModel.selectedAdState.value = null
    }
}
