/*
 * Drives the discovery screen: it holds an optional view between attach and detach and turns UI
 * events into tracking calls, navigation or RxJava chains. Every subscription it makes goes into
 * one shared CompositeDisposable, which unsubscribe clears. Which widgets appear is decided from
 * use-case flags and a remote config value. The location flow runs in steps: a geo search click
 * asks the view for the permission status, the view calls back into one of the permission methods,
 * and only a granted permission leads to a device location request. The location chip's state
 * comes from the last saved search request.
 */
package fr.ixvator.discovery.ui

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.discovery.tracking.DiscoveryTracker
import fr.ixvator.discovery.widgets.adsuggestions.AdSuggestionsUseCase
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

internal class DiscoveryPresenter @Inject constructor(
    private val locationManager: LocationManager,
    private val talneRexUseCase: TalneRexUseCase,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val analyticsManager: AnalyticsManager,
    private val discoveryTracker: DiscoveryTracker,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val getAllRecommendationsUseCase: GetAllRecommendationsUseCase,
    private val adSuggestionsUseCase: AdSuggestionsUseCase
) : DiscoveryContract.Presenter {
    /**
     * Null while detached; every use goes through a safe call, so Rx callbacks that arrive after
     * detach do nothing.
     */
    @VisibleForTesting
    internal var view: DiscoveryContract.View? = null
    /**
     * Owns the subscriptions of every Rx chain started here, so unsubscribe can cancel all pending
     * work at once.
     */
    private val disposables = CompositeDisposable()

    override fun unsubscribe() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable for later subscriptions.
        disposables.clear()
    }

    override fun attach(view: DiscoveryContract.View) {
        this.view = view
    }

    /**
     * The three checks are independent, but the suggested ads check requires the recommendation
     * widget to be off. At most one of those two widgets is shown.
     */
    override fun onUIReady() {
        if (isRecommendationWidgetEnabled()) {
            view?.showRecommendationWidget()
        }
        if (isSuggestionsAdsWidgetEnabled()) {
            view?.showSuggestedAdsWidget()
        }
        if (isP2PVehicleWidgetEnabled()) {
            view?.showP2PVehicleWidget()
        }
    }

    override fun detach() {
        view = null
    }

    override fun onSearchLocationClicked() {
        discoveryTracker.trackRegionMapMenuItemClick()

        // Saves a fresh empty search request and hands the emitted value to the view for
        // navigation. On error it only logs, so the user stays on the page.
        val searchRequestDisposable = searchRequestModelUseCase.saveModel(SearchRequestModel())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.navigateToSearchLocationPage(it)
            }, {
                LBCLogger.getLBCLogger().e(it)
            })

        searchRequestDisposable disposeBy disposables
    }

    override fun onSearchViewClicked() {
        discoveryTracker.trackSearchViewClick()
        view?.navigateToSearch(SearchTarget.KEYWORDS)
    }

    /**
     * Begins the permission handshake; the view answers through the four permission callbacks
     * below.
     */
    override fun onGeoSearchClicked() {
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
     * Logs the load event and shows the consent notice if needed. It then reports which widget ids
     * are on the page, together with the guessed location type.
     */
    override fun onTrackLoading(hasLocationPermission: Boolean, appCompatActivity: AppCompatActivity) {
        analyticsManager.logEvent("discover_load")

        consentManagementUseCase.showConsentNoticeIfNeeded(appCompatActivity)

        val disposable = talneRexUseCase.guessLocationType(hasLocationPermission)
            .map { locationType ->
                // Ids of the widgets displayed on the discovery page
                val experiments = ArrayList<Int>().apply {
                    // Example: with TalneRex enabled, ad suggestions enabled and recommendations
                    // off, the list is [1, 2, 3]. With both flags off it is [3], since 3 is added
                    // unconditionally.
                    if (talneRexUseCase.isTalneRexWidgetEnabled) {
                        add(1)
                    }
                    if (isSuggestionsAdsWidgetEnabled()) {
                        add(2)
                    }
                    add(3)
                }
                DiscoveryTracker.TrackLoadParameters(experiments, locationType.toString())
            }
            .observeOn(Schedulers.io())
            .subscribe({
                LBCLogger.getLBCLogger().i("Load successfully tracked")
                discoveryTracker.trackLoad(it)
            }) {
                LBCLogger.getLBCLogger().e(it, "An error occurred while tracking discovery load")
            }

        disposables.add(disposable)
    }

    /**
     * Request location to the device. This needs location permissions granted.
     */
    @SuppressLint("MissingPermission")
    private fun requestUserLocation() {
        // Shown before the request starts; both onSuccess and onError hide it, so it cannot stay
        // visible after a result.
        view?.showGeolocationLoading()

        locationManager.requestCurrentLocation().observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : SingleObserver<SimpleGeolocation> {
                override fun onSubscribe(disposable: Disposable) {
                    // Registering here lets unsubscribe cancel a location request that is still
                    // pending.
                    disposables.add(disposable)
                }

                override fun onSuccess(simpleGeolocation: SimpleGeolocation) {
                    view?.hideGeolocationLoading()
                    view?.showListingWithPosition(simpleGeolocation)
                }

                override fun onError(throwable: Throwable) {
                    view?.hideGeolocationLoading()

                    if (throwable is LocationError) {
                        // The exhaustive extension makes this when an expression, so a new
                        // LocationError subtype not covered here stops compilation.
                        when (throwable) {
                            is LocationError.SettingsResolutionRequired -> {
                                // Passes the request code and resolvable exception so the view can
                                // ask the user to change location settings.
                                view?.resolveLocationResult(
                                    throwable.requestCode,
                                    throwable.resolvableApiException
                                )
                            }
                            is LocationError.SettingChangeUnavailable -> {
                                LBCLogger.getLBCLogger().w("Setting change unavailable")
                            }
                            is LocationError.LocationUnknownError,
                            is LocationError.LocationUnavailable -> {
                                LBCLogger.getLBCLogger().w("Location unavailable")
                                view?.showLocationUnavailableError()
                            }
                            is LocationError.ShouldShowRequestPermissionRationale,
                            is LocationError.PermissionDenied -> {
                                // Permission-related errors are only logged here and the view is
                                // not updated.
                                LBCLogger.getLBCLogger().w(throwable, "Location error that was not handled")
                            }
                        }.exhaustive
                    } else {
                        // Throwables that are not LocationError are logged with no change to the
                        // UI.
                        LBCLogger.getLBCLogger().w(throwable, "Location error that was not handled")
                    }
                }
            })
    }

    private fun isSuggestionsAdsWidgetEnabled(): Boolean {
        // Example: if the ad suggestions flag is true but the recommendation widget is enabled,
        // this returns false.
        return adSuggestionsUseCase.isAdSuggestionsWidgetEnabled && !isRecommendationWidgetEnabled()
    }

    private fun isP2PVehicleWidgetEnabled(): Boolean {
        return remoteConfigRepository.getBooleanValue(RemoteConfig.DISCOVERY_P2P_VEHICLE_SPOTLIGHT_ENABLED)
    }

    private fun isRecommendationWidgetEnabled(): Boolean {
        return getAllRecommendationsUseCase.isWidgetEnabled
    }

    // region Chip location
    override fun onChipLocationClicked() {
        discoveryTracker.trackChipLocationClick()
        // Loads a request model with the last location, saves it, then navigates with the saved
        // result. Any error in either step still navigates, using -1L instead of leaving the click
        // without effect.
        searchRequestModelUseCase.getSearchRequestModelWithLastLocationAndShippable()
            .flatMap {
                searchRequestModelUseCase.saveModel(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.navigateToSearchLocationPage(it)
            },
                {
                    view?.navigateToSearchLocationPage(-1L)
                }).disposeBy(disposables)
    }

    override fun initChipLocation(hasLocationPermission: Boolean) {
        // An empty result from getLastModel is replaced with a fresh SearchRequestModel, so the
        // mapping below always receives a model.
        searchRequestModelUseCase.getLastModel()
            .defaultIfEmpty(SearchRequestModel())
            .map {
                val locations = it.locations.toList()
                // Order matters: saved locations take priority over the geo search flag, so a
                // model with both is shown as SavedLocation.
                when {
                    locations.isNotEmpty() -> {
                        LocationState.SavedLocation(locations)
                    }
                    it.isGeoSearch -> {
                        LocationState.AroundMe
                    }
                    else -> {
                        LocationState.WholeFrance
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.updateChipLocation(it)
            }, {
                // Any error falls back to the WholeFrance chip state.
                view?.updateChipLocation(LocationState.WholeFrance)
            })
            .disposeBy(disposables)
    }

    /**
     * The three states the location chip can display, produced by initChipLocation.
     */
    sealed class LocationState {
        object WholeFrance : LocationState()
        object AroundMe : LocationState()
        /**
         * Holds the list built by toList in initChipLocation, a new list rather than the model's
         * own collection.
         */
        class SavedLocation(val locations: List<LocationModel>) : LocationState()
    }
    // endregion
}
