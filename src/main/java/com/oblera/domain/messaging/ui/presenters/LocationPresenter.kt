/*
 * Turns coordinates into addresses for choosing a location and hands a finished Location to the
 * Ui. formatAndShowAddress tries the Geocoder-based lookup first. On an IOException it falls back
 * to doGetLocationAddress with a "lat,lng" string. Both lookups run through executeUseCase with
 * this presenter. Results reach showLocationInfo or showLocationInfoError.
 */
package com.oblera.domain.messaging.ui.presenters

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.LocationAddress
import com.oblera.domain.messaging.ui.actions.GenerateLocationAddress
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.location.model.Location
import com.oblera.domain.messaging.usecases.GetLocationAddress
import com.oblera.domain.messaging.utils.isNull
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

class LocationPresenter(
    private val locationAddress: GetLocationAddress,
    private val generateLocationAddress: GenerateLocationAddress,
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<LocationPresenter.Ui> {

    interface Ui : Presenter.Ui {
        fun sendLocation(location: Location)
        fun sendLocationError()
        fun showLocationInfo(locationAddress: LocationAddress)
        fun showLocationInfoError(throwable: Throwable)
    }

    fun doGetLocationAddress(latLng: String) {
        // The string goes to GetLocationAddress unchanged; formatAndShowAddress builds it as
        // latitude and longitude joined by a comma.
        val observable = locationAddress.execute(latLng)
        executeUseCase(this, observable, { locationAddress -> ui.showLocationInfo(locationAddress) },
            { ui.showLocationInfoError(it) })
    }

    fun createLocation(name: String?, address: String?, latLng: LatLng?) {
        // or is the non-short-circuit Boolean infix, so all three checks run. If any is true, the
        // Ui gets sendLocationError; for example, name "Home" with a null address gives the error.
        // The !! calls in the else branch rely on all three checks having passed.
        if (name.isNull() or address.isNull() or latLng.isNull()) {
            ui.sendLocationError()
        } else {
            ui.sendLocation(Location(name!!, address!!, latLng!!))
        }
    }

    fun formatAndShowAddress(geocoder: Geocoder, latitude: Double, longitude: Double) {
        executeUseCase(this, generateLocationAddress.execute(geocoder, latitude, longitude), {
            ui.showLocationInfo(it)
        }, {
            // An IOException retries through the string lookup, for example 52.5 and 13.4 become
            // "52.5,13.4". Any other throwable type matches no branch, so the Ui is not told about
            // it.
            when (it) {
                is IOException -> doGetLocationAddress("$latitude,$longitude")
                is IndexOutOfBoundsException, is IllegalArgumentException -> ui.showLocationInfoError(it)
            }

        })
    }
}
