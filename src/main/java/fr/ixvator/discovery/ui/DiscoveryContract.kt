/*
 * Defines the view and presenter contract for the discovery screen. The presenter receives
 * lifecycle and user events, including location permission results. It drives the view through
 * widget display, navigation, location chip updates, and geolocation loading and error calls.
 */
package fr.ixvator.discovery.ui

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.ResolvableApiException
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.features.search.SearchTarget

interface DiscoveryContract {

    /**
     * Implemented by the screen; each method is a command the presenter issues.
     */
    interface View {
        fun showP2PVehicleWidget()
        fun showRecommendationWidget()
        fun showTopCategoryWidget()
        fun showSuggestedAdsWidget()
        fun navigateToSearch(searchTarget: SearchTarget)
        fun navigateToSearchLocationPage(searchRequestId: Long)
        fun updateChipLocation(locationUi: DiscoveryPresenter.LocationState)
        fun showListingWithPosition(simpleGeolocation: SimpleGeolocation)
        fun showLocationPermissionDenied()
        fun showLocationPermissionRational()
        fun showLocationUnavailableError()
        fun showLocationSettingUnavailableError()
        fun requestLocationPermissionStatus()
        fun requestLocationPermission()
        fun showGeolocationLoading()
        fun hideGeolocationLoading()
        /**
         * Hands over a Play services exception the view can resolve, with the request code to
         * match its result.
         */
        fun resolveLocationResult(requestCode: Int, resolvable: ResolvableApiException)
    }

    interface Presenter {
        fun onUIReady()
        /**
         * attach and detach bind and release the view the presenter calls.
         */
        fun attach(view: View)
        fun detach()
        fun unsubscribe()

        // User interactions
        fun onGeoSearchClicked()
        fun onSearchLocationClicked()
        fun onSearchViewClicked()
        fun onChipLocationClicked()
        fun onLocationPermissionGranted()
        fun onLocationPermissionDenied()
        fun onShouldShowRequestPermissionRationale()
        fun onLocationPermissionRequired()
        /**
         * Sets the chip's initial state from whether location permission is already granted.
         */
        fun initChipLocation(hasLocationPermission: Boolean)
        fun onTrackLoading(hasLocationPermission: Boolean, activity: AppCompatActivity)
    }
}
