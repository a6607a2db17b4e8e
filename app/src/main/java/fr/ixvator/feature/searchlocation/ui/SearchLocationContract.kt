/*
 * Defines the view–presenter contract for the location search screen. The presenter receives typed
 * text, permission and location-settings outcomes, and clicks on buttons and suggestions. It
 * drives the view through show, hide, enable and close calls. The view reaches the presenter
 * through attach, together with a saved State, and is released with detach. getState returns a
 * Parcelable State that holds the selected locations, so it can be saved and handed back on a
 * later attach.
 */
package fr.ixvator.feature.searchlocation.ui

import android.os.Parcelable
import com.google.android.gms.common.api.ResolvableApiException
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.geolocation.entities.Location

interface SearchLocationContract {
    interface View {
        fun showSubmitButton()
        fun hideSubmitButton()
        fun disableSearchLocation()
        fun enableSearchLocation()
        fun disableSearchUserPosition()
        fun enableSearchUserPosition()
        fun requestLocationPermission()
        fun requestLocationPermissionStatus()
        /**
         * ResolvableApiException carries a resolution that the view can start for a result under
         * requestCode; onLocationSettingsResult takes a request code and result code back.
         */
        fun resolveLocationResult(requestCode: Int, resolvableApiException: ResolvableApiException)
        fun showLocationSuggestions(suggestions: List<LocationViewModel>)
        fun hideSuggestionsList()
        fun clearLocationSuggestions()
        fun showKeyboard()
        fun hideKeyboard()
        fun showLocationsHistoryButton(locations: String)
        fun showSuggestionLimitReached(limit: Int)
        fun showLocationUnavailableError()
        fun showLocationSettingUnavailableError()
        fun showLocationPermissionRational()
        fun showLocationPermissionDenied()
        fun showNoLocationsSelected()
        fun showNoSuggestionResult()

        fun showSelectedLocations(locations: ArrayList<LocationViewModel>)
        fun clearSelectedLocations()
        fun removeLocations(locations: List<LocationViewModel>)
        fun showSelectedLocation(location: LocationViewModel)

        /**
         * Each close call ends the screen with one of three outcomes: all of France, the chosen
         * custom locations, or the user position with a radius.
         */
        fun closeWithWholeFrance()
        fun closeWithCustomLocations(selectedLocations: ArrayList<LocationViewModel>)
        fun closeWithUserPosition(location: Location, radius: Int)
    }

    interface Presenter {
        /**
         * The saved State is passed in on attach, so the presenter starts from the locations kept
         * in a previous State.
         */
        fun attach(view: View, savedState: State)
        fun detach()

        fun onSearchLocationTyped(text: String?)
        fun onLocationPermissionGranted()
        fun onLocationPermissionDenied()
        fun onLocationPermissionRequired()
        fun onLocationSettingsResult(requestCode: Int, resultCode: Int)
        fun onShouldShowRequestPermissionRationale()

        fun onLocationsHistoryButtonClicked()
        fun onUserLocationButtonClicked()
        fun onWholeFranceButtonClicked()
        fun onSubmitButtonClicked()
        fun onSearchForbiddenButtonClicked()

        fun onSuggestionLocationSelected(location: LocationViewModel)
        fun onSelectedLocationsRequired()
        fun onSelectedLocationRemoved(label: String)

        fun getState(): State

        fun onViewDismissed()

        fun subscribe()
        fun unsubscribe()
    }

    /**
     * Being Parcelable lets the state be written to a Bundle and read back for attach.
     */
    interface State : Parcelable {
        val locations: List<LocationViewModel>
    }

    companion object {
        const val SEARCH_LOCATION_CUSTOM_LOCATION = "search_location_custom_location"
        /**
         * The limit is 10, which matches the Int type that showSuggestionLimitReached takes.
         */
        const val SUGGESTIONS_LIMIT = 10
    }
}
