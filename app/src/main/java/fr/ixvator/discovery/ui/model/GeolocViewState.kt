/*
 * Models each state of a location lookup as a parcelable sealed hierarchy, so a screen can branch
 * exhaustively over loading, success, permission warnings and errors.
 */
package fr.ixvator.discovery.ui.model

import android.os.Parcelable
import com.google.android.gms.common.api.ResolvableApiException
import fr.ixvator.geolocation.entities.SimpleGeolocation
import kotlinx.parcelize.Parcelize

sealed class GeolocViewState : Parcelable {

    @Parcelize
    object Loading : GeolocViewState()

    @Parcelize
    data class Success(val geolocation: SimpleGeolocation) : GeolocViewState()

    /**
     * Permission-flow states, grouped so callers can handle all warnings in one branch.
     */
    sealed class Warning : GeolocViewState() {

        @Parcelize
        object RequestLocationPermission : Warning()

        @Parcelize
        object PermissionRational : Warning()

        @Parcelize
        object PermissionDenied : Warning()
    }

    sealed class Error : GeolocViewState() {

        @Parcelize
        object Unavailable : Error()

        /**
         * Holds the exception and a request code, which together are enough to call
         * startResolutionForResult on it.
         */
        @Parcelize
        data class ResolutionRequired(
            val requestCode: Int,
            val resolvableApiException: ResolvableApiException
        ) : Error()
    }
}
