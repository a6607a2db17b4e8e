/*
 * Defines the contract between a map-based search screen and its view model. The screen observes
 * the LiveData outputs and calls the input methods for map gestures, marker and POI taps,
 * bottom-sheet actions and results returned from other screens. The outputs carry ongoing state,
 * while UiEvent and NavigationEvent values describe one-off actions for the observer to perform.
 * Every member is abstract, so the behavior lives in a subclass, which is obtained through the
 * nested Factory.
 */
package fr.ixvator.features.mapsearch.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PointOfInterest

import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.mapsearch.model.AdCardItem
import fr.ixvator.features.mapsearch.model.AdCardState
import fr.ixvator.features.mapsearch.model.MapMarkerItem
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.navigation.mapsearch.MapSearchResult
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.search.topPanel.TopPanelChipType

import java.util.Calendar

abstract class BetterMapSearchViewModel : ViewModel() {

    // region Output
    abstract val footerState: LiveData<FooterState>
    abstract val mapItems: LiveData<List<MapMarkerItem>>
    abstract val searchHereState: LiveData<SearchHereState>
    abstract val searchRequestModelState: LiveData<SearchRequestModel>

    /**
     * Typed as nullable, so observers must handle a null value as well as a HeaderState.
     */
    abstract val headerState: LiveData<HeaderState?>

    abstract val listItems: LiveData<List<BottomSheetItem>>

    /**
     * Nullable like headerState, so observers must handle null as well as an AdCardState.
     */
    abstract val adCardState: LiveData<AdCardState?>

    abstract val uiEvents: LiveData<UiEvent>

    abstract val navigationEvents: LiveData<NavigationEvent>
    // endregion

    // region Input
    abstract fun onSearchHereAutoClicked()
    /**
     * Unlike the auto variant, the manual search takes the bounding box to search within from the
     * caller.
     */
    abstract fun onSearchHereManualClicked(boundingBox: LocationModel.BoundingBox)
    abstract fun onPoiClicked(poi: PointOfInterest)
    abstract fun onMarkerClicked(item: MapMarkerItem)
    abstract fun onInfoWindowClosed(item: MapMarkerItem)

    abstract fun onMapClicked()
    abstract fun onUserZoomedIn()
    abstract fun onUserZoomedOut()
    abstract fun onUserPanned()

    abstract fun onBottomSheetSwipedUp()
    abstract fun onBottomSheetSwipedDown()
    /**
     * Receives the item's position together with the list size, so an implementation can relate
     * one displayed item to the whole list.
     */
    abstract fun onItemDisplayed(item: BottomSheetItem, position: Int, itemCount: Int)
    abstract fun onItemBookmarked(item: BottomSheetItem)
    abstract fun onItemClicked(item: BottomSheetItem)

    abstract fun onAdCardClicked(item: AdCardItem)
    abstract fun onAdCardBookmarked(item: AdCardItem)

    abstract fun onDatesBannerClicked()
    abstract fun onEditClicked()
    abstract fun onSaveSearchClicked()
    abstract fun onTopPanelChipClicked(type: TopPanelChipType)
    abstract fun onBackPressed()
    abstract fun onRetryClicked()

    /**
     * Paired with onUserGestureStarted; the canceled flag tells whether the gesture ended as
     * canceled, and the box is passed along with it.
     */
    abstract fun onUserGestureEnded(boundingBox: LocationModel.BoundingBox, canceled: Boolean)

    abstract fun onUserGestureStarted()

    /**
     * Both arguments are nullable, so implementations must accept a result that carries no ad id
     * or no position.
     */
    abstract fun onShowAdResult(adId: String?, position: Int?)
    abstract fun onShowDatesResult(checkIn: Calendar, checkOut: Calendar)
    abstract fun onShowFiltersResult(searchRequestModelId: Long)
    abstract fun onShowLocationsResult(
        userLocation: SimpleGeolocation?,
        userLocationRadius: Int,
        customLocations: List<LocationModel>,
        shippableAds: Boolean,
    )
    // endregion

    // region Data classes

    sealed class SearchHereState {
        // The state is either Auto with a checked flag, or one of the two Manual singletons, Idle
        // and Loading, so an exhaustive when over it needs three branches.
        data class Auto(val checked: Boolean) : SearchHereState()
        sealed class Manual : SearchHereState() {
            object Idle : Manual()
            object Loading : Manual()
        }
    }

    sealed class UiEvent {
        /**
         * forceExpand defaults to false, so a scroll request asks for expansion only when the
         * caller passes true.
         */
        data class ScrollBottomSheetToPosition(val position: Int, val forceExpand: Boolean = false) : UiEvent()
        object CollapseBottomSheet : UiEvent()
        data class CenterMap(val bounds: LatLngBounds) : UiEvent()
        data class BookmarkFailure(val bookmark: Boolean) : UiEvent()
        data class ShowSaveSearch(val searchRequestModelId: Long) : UiEvent()
    }

    sealed class NavigationEvent {
        data class ShowAd(val searchRequestModel: SearchRequestModel, val adReferrer: AdReferrerInfo) : NavigationEvent()
        data class Finish(val result: MapSearchResult) : NavigationEvent()
        data class ShowLocations(val searchRequestModel: SearchRequestModel) : NavigationEvent()
        data class ShowDates(val searchRequestModel: SearchRequestModel) : NavigationEvent()
        data class ShowFilters(val searchRequestModel: SearchRequestModel) : NavigationEvent()
    }

    /**
     * ViewModelProvider.Factory creates a model from its class alone, so the search id must reach
     * the new view model through this mutable property, set on the factory before creation.
     */
    interface Factory : ViewModelProvider.Factory {
        var searchRequestModelId: Long
    }
    // endregion
}
