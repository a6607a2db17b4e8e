/*
 * Drives an MVP discovery screen: it picks which widgets the view shows from remote config and
 * recommendation flags, turns search and location clicks into navigation or permission requests,
 * and tracks the screen load. The view is held between attach and detach, and every call on it is
 * null-safe, so results that arrive after detach are dropped. Each Rx subscription made here goes
 * into one CompositeDisposable that unsubscribe clears. Geolocation runs in this order:
 * onGeoSearchClicked asks the view for permission status, the view calls back one of the
 * permission methods, and only the granted path reaches requestUserLocation.
 */
package fr.ixvator.discovery.ui.old

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RoadTripRemoteConfigs
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable
import fr.ixvator.discovery.tracking.DiscoveryTracker
import fr.ixvator.discovery.widgets.aroundme.TalneRexUseCase
import fr.ixvator.geolocation.LocationError
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.logger.LBCLogger
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecase.recommendation.GetAllRecommendationsUseCase
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

// TODO: remove, use DiscoveryViewModel instead
@Deprecated(
    message = "Old presenter in MVP",
    replaceWith = ReplaceWith("DiscoveryViewModel")
)
/**
 * Receives a flag saying whether Google Play services are available; onUIReady uses it to hide the
 * geolocation button when it is false.
 */
class DiscoveryPresenter @Inject constructor(
    private val locationManager: LocationManager,
    private val talneRexUseCase: TalneRexUseCase,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val analyticsManager: AnalyticsManager,
    private val discoveryTracker: DiscoveryTracker,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val getAllRecommendationsUseCase: GetAllRecommendationsUseCase,
    @GooglePlayServicesAvailable private val googlePlayServicesAvailable: Boolean
) : DiscoveryContract.Presenter {

    private fun isP2PVehicleWidgetEnabled() = remoteConfigRepository
        .getBooleanValue(RoadTripRemoteConfigs.DISCOVERY_P2P_VEHICLE_SPOTLIGHT_ENABLED)
    private fun isRecommendationWidgetEnabled() = getAllRecommendationsUseCase
        .isWidgetEnabled()
    private fun isReoptinIncentiveWidgetEnabled() = getAllRecommendationsUseCase
        .isReOptInIncentiveNeeded()

    /**
     * Nullable so that view calls made after detach do nothing; internal so tests can set it
     * directly.
     */
    @VisibleForTesting
    internal var view: DiscoveryContract.View? = null
    /**
     * clear() disposes the current subscriptions but keeps the container usable, so the presenter
     * can subscribe again after unsubscribe.
     */
    private val disposables = CompositeDisposable()

    override fun unsubscribe() {
        disposables.clear()
    }

    override fun attach(view: DiscoveryContract.View) {
        this.view = view
    }

    override fun onUIReady() {
        // The re-opt-in incentive wins over the recommendation widget, so at most one of the two
        // is shown; with both flags true only showReOptInIncentiveWidget runs. The P2P vehicle
        // widget below is decided on its own.
        if (isReoptinIncentiveWidgetEnabled()) view?.showReOptInIncentiveWidget()
        else if (isRecommendationWidgetEnabled()) view?.showRecommendationWidget()
        if (isP2PVehicleWidgetEnabled())view?.showP2PVehicleWidget()
        if (!googlePlayServicesAvailable) view?.hideGeolocationButton()
    }

    override fun detach() {
        view = null
    }

    override fun onSearchLocationClicked() {
        discoveryTracker.trackRegionMapMenuItemClick()
        // Saves a fresh default SearchRequestModel and passes the value emitted by saveModel to
        // navigateToSearchLocationPage; on failure the error is only logged and no navigation
        // happens.
        searchRequestModelUseCase.saveModel(SearchRequestModel())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.navigateToSearchLocationPage(it) },
                { LBCLogger.getLBCLogger().e(it) }
            ).disposeBy(disposables)
    }

    override fun onSearchViewClicked() {
        discoveryTracker.trackSearchViewClick()
        view?.navigateToSearch(SearchTarget.KEYWORDS)
    }

    override fun onGeoSearchClicked() {
        // The view answers through onLocationPermissionGranted, Denied, Required or
        // onShouldShowRequestPermissionRationale.
        view?.requestLocationPermissionStatus()
    }

    override fun onLocationPermissionGranted() {
        requestUserLocation()
    }

    override fun onLocationPermissionDenied() {
        view?.showLocationPermissionDenied()
    }

    override fun onLocationPermissionRequired() {
        view?.requestLocationPermission()
    }

    override fun onShouldShowRequestPermissionRationale() {
        view?.showLocationPermissionRational()
    }

    /**
     * Logs the load event and may show the consent notice before the asynchronous load tracking
     * starts.
     */
    override fun onTrackLoading(hasLocationPermission: Boolean, appCompatActivity: AppCompatActivity) {
        analyticsManager.logEvent("discover_load")
        consentManagementUseCase.showConsentNoticeIfNeeded(appCompatActivity)

        val disposable = talneRexUseCase.guessLocationType(hasLocationPermission)
            .map { locationType ->
                val mosaicTypes = mutableListOf<Int>()
                // Builds the mosaic type list in a fixed order: with the widget enabled it is [1,
                // 3], otherwise just [3].
                if (talneRexUseCase.isTalneRexWidgetEnabled()) {
                    mosaicTypes += 1
                }
                mosaicTypes += 3
                // The guessed location type is sent to the tracker as its string form.
                DiscoveryTracker.TrackLoadParameters(mosaicTypes, locationType.toString())
            }.observeOn(Schedulers.io())
            .subscribe(
                {
                    // Both callbacks run on the IO scheduler because of the observeOn above, not
                    // on the main thread.
                    LBCLogger.getLBCLogger().i("Load successfully tracked")
                    discoveryTracker.trackLoad(it)
                },
                {
                    LBCLogger.getLBCLogger().e(it, "An error occurred while tracking discovery load")
                }
            )

        disposables.add(disposable)
    }

    /**
     * The lint check is suppressed; the only caller shown is onLocationPermissionGranted.
     */
    @SuppressLint("MissingPermission")
    private fun requestUserLocation() {
        // Loading is shown before the request and hidden again in both onSuccess and onError.
        view?.showGeolocationLoading()
        locationManager.requestCurrentLocation()
            .run {
                observeOn(AndroidSchedulers.mainThread())
            }.subscribe(object : SingleObserver<SimpleGeolocation> {
                // Registering the disposable here lets unsubscribe cancel a pending location
                // request.
                override fun onSubscribe(disposable: Disposable) {
                    disposables.add(disposable)
                }

                override fun onSuccess(simpleGeolocation: SimpleGeolocation) {
                    view?.hideGeolocationLoading()
                    view?.showListingWithPosition(simpleGeolocation)
                }

                override fun onError(throwable: Throwable) {
                    view?.hideGeolocationLoading()
                    // SettingsResolutionRequired hands its request code and exception to the view
                    // to resolve; unknown or unavailable location shows an error;
                    // permission-related errors are only logged. exhaustive makes the when an
                    // expression, so a new LocationError subtype fails to compile until it is
                    // handled.
                    if (throwable is LocationError) {
                        when (throwable) {
                            is LocationError.SettingsResolutionRequired -> view?.resolveLocationResult(
                                throwable.requestCode,
                                throwable.resolvableApiException
                            )
                            is LocationError.SettingChangeUnavailable -> {
                                LBCLogger.getLBCLogger().w("Setting change unavailable")
                            }
                            is LocationError.LocationUnknownError,
                            is LocationError.LocationUnavailable -> {
                                LBCLogger.getLBCLogger().w("Location unavailable")
                                view?.showLocationUnavailableError()
                            }
                            is LocationError.PermissionDenied,
                            is LocationError.ShouldShowRequestPermissionRationale -> LBCLogger.getLBCLogger()
                                .w(throwable, "Location error that was not handled")
                        }.exhaustive
                    } else {
                        LBCLogger.getLBCLogger().w(throwable, "Location error that was not handled")
                    }
                }
            })
    }

    override fun onChipLocationClicked() {
        discoveryTracker.trackChipLocationClick()
        // Takes the search model built from the last location with shippable set, saves it, then
        // navigates with the saved result; any failure in either step still navigates, with -1L.
        searchRequestModelUseCase.getSearchRequestModelWithLastLocationAndShippable()
            .flatMap {
                searchRequestModelUseCase.saveModel(it)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.navigateToSearchLocationPage(it)
                },
                {
                    view?.navigateToSearchLocationPage(-1L)
                }
            ).disposeBy(disposables)
    }

    override fun initChipLocation(hasLocationPermission: Boolean) {
        // If no model was saved, a default SearchRequestModel stands in, which then maps to
        // WholeFrance unless it has locations or geo search.
        searchRequestModelUseCase.getLastModel()
            .defaultIfEmpty(SearchRequestModel())
            .map { model ->
                val locations = model.locations.toList()
                // Saved locations take precedence over the geo-search flag: a model with one
                // location and isGeoSearch true gives SavedLocation.
                when {
                    locations.isNotEmpty() -> LocationState.SavedLocation(locations)
                    model.isGeoSearch -> LocationState.AroundMe
                    else -> LocationState.WholeFrance
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.updateChipLocation(it)
                },
                {
                    // A failure in loading or mapping falls back to WholeFrance, so the chip is
                    // always updated.
                    view?.updateChipLocation(LocationState.WholeFrance)
                }
            )
            .disposeBy(disposables)
    }

    /**
     * The three states the location chip can show, as built in initChipLocation.
     */
    sealed class LocationState {
        object WholeFrance : LocationState()
        object AroundMe : LocationState()
        data class SavedLocation(val locations: List<LocationModel>) : LocationState()
    }
}
