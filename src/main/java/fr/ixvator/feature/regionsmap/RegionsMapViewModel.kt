/*
 * Requests the device location for the regions map screen and publishes the outcome as
 * LocationEvent values, with a separate Boolean LiveData driving a loading indicator. Three UI
 * triggers all lead to the same location request. Each request's subscription goes into a
 * CompositeDisposable that is cleared when the ViewModel is cleared. Results are observed on the
 * main thread, so LiveData values are set directly. An error becomes either a settings-resolution
 * event carrying a request code and a resolvable exception, or LocationUnavailable.
 */
package fr.ixvator.feature.regionsmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.geolocation.LocationError
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.geolocation.entities.Location
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class RegionsMapViewModel(private val locationManager: LocationManager) : ViewModel() {

	/**
	 * Holds each request's subscription; clearing it in onCleared keeps a pending result from
	 * being delivered after the ViewModel is gone.
	 */
	private val disposables = CompositeDisposable()

	private val _locationLiveDataEvent = SingleLiveEvent<LocationEvent>()
	private val _locationLoaderLiveData = MutableLiveData<Boolean>()

	val locationLiveDataEvent: LiveData<LocationEvent>
		get() = _locationLiveDataEvent

	val locationLoaderLiveData: LiveData<Boolean>
		get() = _locationLoaderLiveData

	fun onLocationPermissionGranted() = requestCurrentLocation()
	fun onGeoSearchButtonClicked() = requestCurrentLocation()
	fun onGeoLocationAlertResult() = requestCurrentLocation()


	/**
	 * Calls are not deduplicated. Each one starts its own request, sets the loader true on
	 * subscribe and sets it false when that request ends.
	 */
	private fun requestCurrentLocation() {
		locationManager.requestCurrentLocation()
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe {
					_locationLoaderLiveData.value = true
				}
				.doFinally {
					_locationLoaderLiveData.value = false
				}
				.subscribe(object : SingleObserver<Location> {

					override fun onSubscribe(disposable: Disposable) {
						disposables.add(disposable)
					}

					override fun onSuccess(location: Location) {
						// The loader is cleared here before the event is posted, ahead of
						// doFinally, so observers see loading off when the location arrives.
						_locationLoaderLiveData.value = false
						_locationLiveDataEvent.value = LocationEvent.CurrentLocation(location)
					}

					override fun onError(throwable: Throwable) {
						// Errors other than the three LocationError cases are logged and posted
						// as LocationUnavailable.
						when (throwable) {
							is LocationError.SettingsResolutionRequired -> _locationLiveDataEvent.value =
									LocationEvent.LocationSettingsError(
											throwable.requestCode,
											throwable.resolvableApiException
									)
							is LocationError.SettingChangeUnavailable -> {
								Timber.w("Setting change unavailable")
								_locationLiveDataEvent.value = LocationEvent.LocationUnavailable
							}
							is LocationError.LocationUnavailable -> {
								Timber.w("Location unavailable")
								_locationLiveDataEvent.value = LocationEvent.LocationUnavailable
							}
							else -> _locationLiveDataEvent.value = LocationEvent.LocationUnavailable
						}

						// Every error, whether mapped or not, is logged again here with its stack
						// trace.
						Timber.w(throwable, "Location request failed")
					}
				})
	}

	override fun onCleared() {
		super.onCleared()
		disposables.clear()
	}

	class Factory @Inject constructor(private val locationManager: LocationManager) : ViewModelProvider.Factory {
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T = RegionsMapViewModel(locationManager) as T
	}

	sealed class LocationEvent {
		class CurrentLocation(val location: Location) : LocationEvent()
		class LocationSettingsError(val requestCode: Int, val apiException: ResolvableApiException) : LocationEvent()
		object LocationUnavailable : LocationEvent()
	}
}
