/*
 * Presenter for a location-picker screen that turns typed text into suggestion lookups, keeps a
 * list of chosen locations capped at 10, and closes the view with those locations, whole France,
 * recent history or the device position. Typed text and selection changes both go into a
 * processor, and the suggestions stream built on it renders results once subscribe has run. The
 * mutable selection list is shared state that all handlers read and change. attach must run before
 * onSelectedLocationsRequired, because currentState is lateinit. Every subscription goes into one
 * CompositeDisposable, so unsubscribe cancels them all.
 */
package fr.ixvator.feature.searchlocation.ui

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.utils.AnalyticsUtils
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.feature.searchlocation.usecases.LocationSuggestionsUseCase
import fr.ixvator.feature.searchlocation.usecases.RecentSearchLocationUseCase
import fr.ixvator.feature.searchlocation.viewmodels.LocationSuggestionViewModel
import fr.ixvator.geolocation.LocationError
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.geolocation.LocationResult
import fr.ixvator.geolocation.entities.Location
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.analytics.AnalyticsManager

import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import timber.log.Timber

@Suppress("TooManyFunctions")
class SearchLocationPresenter @Inject constructor(
        private val locationManager: LocationManager,
        private val locationSuggestionsUseCase: LocationSuggestionsUseCase,
        private val recentSearchLocationUseCase: RecentSearchLocationUseCase,
        private val referenceRepository: ReferenceRepository,
        private val analyticsManager: AnalyticsManager
) : SearchLocationContract.Presenter {

    /**
     * Collects the history load, suggestion stream, save, location and settings subscriptions;
     * clear (unlike dispose) leaves it usable for a later subscribe.
     */
    private val disposables = CompositeDisposable()
    /**
     * Keeps the latest query, so a subscriber added after a query was pushed still receives it.
     */
    private val locationSuggestionsProcessor = BehaviorProcessor.create<LocationSuggestionsQuery>()
    /**
     * Null between detach and the next attach; calls go through ?. so results that arrive while
     * detached are dropped.
     */
    private var view: SearchLocationContract.View? = null

    /**
     * Set by attach and by onSelectedLocationsRequired's counterpart onSelectedLocationRemoved;
     * reading it before attach throws.
     */
    private lateinit var currentState: SearchLocationContract.State

    /**
     * Stays empty when recent locations are disabled or the load fails, so the history button
     * would then close with an empty list.
     */
    private var locationsHistory: List<LocationViewModel> = listOf()
    /**
     * Live selection behind state, submit and dismiss; it stays at 10 or fewer only because search
     * input is disabled at 10.
     */
    private val selectedLocations: ArrayList<LocationViewModel> = arrayListOf()
    /**
     * Last debounced text, set in handleSearchInput and reset when a suggestion is chosen;
     * onSelectedLocationsChanged re-queries with it.
     */
    private var searchInput: String = ""

    /**
     * Typing bursts collapse to one query per 350 ms pause. A lookup runs only for 2+ characters,
     * or for empty text when exactly one region or department is selected. A failed lookup becomes
     * an empty list, so the stream keeps running; each newer query, even one that runs no lookup,
     * cancels the earlier lookup.
     */
    private val suggestionsFlowable: Flowable<List<LocationViewModel>> = locationSuggestionsProcessor
            .debounce(350, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnNext { handleSearchInput(it.text) }
            .switchMap { suggestions ->
                if (!(suggestions.text.length >= 2 ||
                        isUniqueRegionOrDepartmentSelected() && suggestions.text.isEmpty())) {
                    // An empty flowable emits nothing, so the subscriber is not called; short text
                    // is cleared by handleSearchInput instead, and switchMap still cancels any
                    // earlier lookup.
                    return@switchMap Flowable.empty<List<LocationViewModel>>()
                }
                // Passes the selection captured when the query was built, not the selection at
                // lookup time.
                locationSuggestionsUseCase.fetchSuggestions(
                        suggestions.text,
                        suggestions.selectedSuggestions.map { it.locationSuggestion }
                )
                        .doOnError { Timber.e(it, "Location suggestions cannot be fetched") }
                        .onErrorResumeNext { Single.just(listOf()) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .toFlowable()
            }

    /**
     * Runs at construction, when no view may be attached yet; if the load finishes before attach,
     * view?. drops the button. Labels "A" and "B" join to "A, B", and an empty history shows no
     * button.
     */
    init {
        if (recentSearchLocationUseCase.isRecentLocationsEnabled()) {
            recentSearchLocationUseCase.getRecentLocations()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { locationsHistory = it }
                    .map { it.joinToString { location -> location.label } }
                    .subscribe(object : SingleObserver<String> {
                        override fun onSubscribe(disposable: Disposable) {
                            disposables.add(disposable)
                        }

                        override fun onSuccess(locations: String) {
                            if (locations.isNotEmpty()) {
                                view?.showLocationsHistoryButton(locations)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            Timber.e(throwable)
                            Crashlytics.logException(throwable)
                            Sentry.capture(throwable)
                        }
                    })
        }
    }

    private fun onSelectedLocationsChanged() {
        // Re-queries with the current text so suggestions reflect the new selection; the
        // empty-text case matches the lookup condition on the suggestions stream, which would
        // skip it otherwise.
        if (searchInput.isNotEmpty() || searchInput.isEmpty() && isUniqueRegionOrDepartmentSelected()) {
            locationSuggestionsProcessor.onNext(LocationSuggestionsQuery(searchInput, LocationSuggestionViewModel.buildFromLocations(selectedLocations)))
        }
        // The submit button follows the selection: shown when anything is selected, hidden
        // otherwise.
        if (selectedLocations.isNotEmpty()) {
            view?.showSubmitButton()
        } else {
            view?.hideSubmitButton()
        }
        if (isUniqueRegionOrDepartmentSelected()) {
            view?.hideKeyboard()
        }
    }

    /**
     * True only for exactly one selection that is a region or department; a region plus a city
     * gives false.
     */
    private fun isUniqueRegionOrDepartmentSelected() =
            selectedLocations.size == 1 && (selectedLocations[0].isRegion || selectedLocations[0].isDepartment)

    /**
     * Replaces any previous selection with the saved one, then onSelectedLocationsChanged
     * refreshes buttons and may re-query with the current text.
     */
    override fun attach(view: SearchLocationContract.View, savedState: SearchLocationContract.State) {
        this.view = view
        currentState = savedState
        val restoredLocations = ArrayList(savedState.locations)
        selectedLocations.clear()
        selectedLocations.addAll(restoredLocations)
        if (!isUniqueRegionOrDepartmentSelected()) {
            view.showKeyboard()
        }
        onSelectedLocationsChanged()
    }

    override fun detach() {
        view = null
    }

    override fun subscribe() {
        disposables.add(suggestionsFlowable
                .subscribe({ suggestions ->
                    if (suggestions.isEmpty()) {
                        if (searchInput.isNotEmpty()) {
                            view?.showNoSuggestionResult()
                        } else {
                            view?.clearLocationSuggestions()
                        }
                    } else {
                        view?.showLocationSuggestions(suggestions)
                    }
                }, {
                    Timber.e(it)
                }))
    }

    override fun unsubscribe() {
        // Runs on the io scheduler and ignores errors; clearing the disposables also stops the
        // suggestion stream until subscribe is called again.
        locationManager.stopLocationUpdates()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.i("Location stopped")
                }, {})

        disposables.clear()
    }

    /**
     * Shows the locations in currentState, from attach or the last removal, not the live
     * selection.
     */
    override fun onSelectedLocationsRequired() {
        if (currentState.locations.isNotEmpty()) {
            view?.showSelectedLocations(ArrayList(currentState.locations))
        }
        manageSearchLocationAvailability()
    }

    override fun onSuggestionLocationSelected(location: LocationViewModel) {
        // The text is reset first, so the re-query in onSelectedLocationsChanged happens only if
        // the new pick is a lone region or department.
        searchInput = ""
        // Overlapping picks are dropped before adding, so the new location replaces them and is
        // not stacked beside them.
        deleteConcurrentLocations(location)

        selectedLocations.add(location)
        view?.apply {
            hideSuggestionsList()
            showSelectedLocation(location)
            showSubmitButton()
        }
        manageSearchLocationAvailability()
        onSelectedLocationsChanged()
    }

    /**
     * Concurrent locations contain city inside department or region.
     */
    private fun deleteConcurrentLocations(newLocation: LocationViewModel) {
        // Tracing the branches: a new city removes a selected department with the same
        // departmentId and a region with the same regionId; a new department removes cities and
        // departments sharing its departmentId and regions sharing its regionId; a new region
        // removes anything with the same regionId. Two cities never remove each other.
        val concurrentLocations = selectedLocations.filter { location ->
            val sameDepartment = location.departmentId == newLocation.departmentId
            val sameRegion = location.regionId == newLocation.regionId
            when {
                newLocation.isCity && location.isDepartment -> sameDepartment
                newLocation.isCity && location.isRegion -> sameRegion
                (newLocation.isDepartment && location.isCity) ||
                        (newLocation.isDepartment && location.isDepartment) -> sameDepartment
                (newLocation.isDepartment && location.isRegion) ||
                        newLocation.isRegion -> sameRegion
                else -> false
            }
        }
        if (concurrentLocations.isNotEmpty()) {
            view?.removeLocations(concurrentLocations)
            selectedLocations.removeAll(concurrentLocations)
        }
    }

    override fun onSelectedLocationRemoved(label: String) {
        // Matches by label and removes only the first match; if none matches, the selection is
        // unchanged but state and buttons are still refreshed.
        val index = selectedLocations.indexOfFirst { text ->
            TextUtils.equals(label, text.label)
        }
        if (index != -1) {
            selectedLocations.removeAt(index)
        }
        if (selectedLocations.isEmpty()) {
            view?.showNoLocationsSelected()
        }
        // newState wraps the live selectedLocations list, not a copy, so currentState follows
        // later changes to it.
        currentState = newState(selectedLocations)
        manageSearchLocationAvailability()
        onSelectedLocationsChanged()
    }

    override fun onSearchForbiddenButtonClicked() {
        // 10 matches the cap in canAddSuggestion.
        view?.showSuggestionLimitReached(10)
    }

    override fun onWholeFranceButtonClicked() {
        view?.closeWithWholeFrance()
        analyticsManager.logEvent("search_location_shortcut_clicked", AnalyticsUtils.createTypeBundle("france"))
    }

    /**
     * Saves the selection as recent locations, then closes with a copy whether the save succeeds
     * or fails; when recent locations are disabled it closes at once.
     */
    override fun onSubmitButtonClicked() {
        if (recentSearchLocationUseCase.isRecentLocationsEnabled()) {
            recentSearchLocationUseCase.replaceRecentLocation(selectedLocations)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(disposable: Disposable) {
                            disposables.add(disposable)
                        }

                        override fun onComplete() {
                            view?.closeWithCustomLocations(ArrayList(selectedLocations))
                        }

                        override fun onError(e: Throwable) {
                            val exception = Throwable("Unable to save selected locations in database")
                            Timber.e(exception)
                            Crashlytics.logException(exception)
                            Sentry.capture(exception)
                            view?.closeWithCustomLocations(ArrayList(selectedLocations))
                        }
                    })
        } else {
            view?.closeWithCustomLocations(ArrayList(selectedLocations))
        }
    }

    override fun onUserLocationButtonClicked() {
        view?.requestLocationPermissionStatus()
        analyticsManager.logEvent("search_location_shortcut_clicked", AnalyticsUtils.createTypeBundle("around_me"))
    }

    override fun onLocationsHistoryButtonClicked() {
        // Closes with the list loaded in init, whatever is currently selected.
        view?.closeWithCustomLocations(ArrayList(locationsHistory))
        analyticsManager.logEvent("search_location_shortcut_clicked", AnalyticsUtils.createTypeBundle("recent"))
    }

    override fun onViewDismissed() {
        // Dismissing with nothing selected counts as choosing whole France.
        if (selectedLocations.isEmpty()) {
            view?.closeWithWholeFrance()
        } else {
            view?.closeWithCustomLocations(ArrayList(selectedLocations))
        }
    }

    override fun onLocationPermissionGranted() {
        // Granted permission goes straight to the location request.
        requestUserLocation()
    }

    override fun onLocationPermissionDenied() {
        // The button is re-enabled so the user can retry after a denial or rationale.
        view?.enableSearchUserPosition()
        view?.showLocationPermissionDenied()
    }

    override fun onLocationPermissionRequired() {
        view?.requestLocationPermission()
    }

    override fun onShouldShowRequestPermissionRationale() {
        view?.enableSearchUserPosition()
        view?.showLocationPermissionRational()
    }

    @SuppressLint("MissingPermission")
    private fun requestUserLocation() {
        view?.disableSearchUserPosition()
        locationManager.requestCurrentLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Location> {

                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    override fun onSuccess(location: Location) {
                        view?.closeWithUserPosition(location, referenceRepository.getDefaultRadius())
                    }

                    override fun onError(throwable: Throwable) {
                        Timber.e(throwable)
                        Crashlytics.logException(throwable)
                        Sentry.capture(throwable)
                        view?.enableSearchUserPosition()
                        // SettingsResolutionRequired is handed to the view with its request code;
                        // that result comes back through onLocationSettingsResult.
                        when (throwable) {
                            is LocationError.SettingsResolutionRequired ->
                                view?.resolveLocationResult(throwable.requestCode, throwable.resolvableApiException)
                            is LocationError.SettingChangeUnavailable ->
                                Timber.w("Setting change unavailable")
                            is LocationError.LocationUnavailable -> {
                                Timber.w("Location unavailable")
                                view?.showLocationUnavailableError()
                            }
                        }
                    }
                })
    }

    override fun onLocationSettingsResult(requestCode: Int, resultCode: Int) {
        // LocationReadyToUpdate retries requestUserLocation; cancel or error only re-enables the
        // button.
        locationManager.handleLocationSettingsResult(requestCode, resultCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<LocationResult> {

                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    override fun onSuccess(result: LocationResult) {
                        when (result) {
                            is LocationResult.LocationReadyToUpdate -> requestUserLocation()
                            is LocationResult.SettingsCanceled -> {
                                Timber.i("Setting change cancelled by user")
                                view?.enableSearchUserPosition()
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        Timber.e(throwable, "Activity result cannot be handled")
                        view?.enableSearchUserPosition()
                    }
                })
    }

    override fun onSearchLocationTyped(text: String?) {
        // Null text becomes empty, and the selection is snapshotted now, before the 350 ms
        // debounce.
        locationSuggestionsProcessor.onNext(LocationSuggestionsQuery(
                text ?: "",
                LocationSuggestionViewModel.buildFromLocations(selectedLocations)
        ))
    }

    /**
     * Runs for every debounced query, even those that run no lookup, so short input still clears
     * the list and updates searchInput.
     */
    private fun handleSearchInput(text: String) {
        searchInput = text
        // Any text under two characters, empty included, clears the list; longer text leaves the
        // list to the lookup result.
        if (text.isEmpty()) {
            view?.clearLocationSuggestions()
        } else if (text.length < 2) {
            view?.clearLocationSuggestions()
        }
    }

    override val state: SearchLocationContract.State
        get() = newState(selectedLocations)

    /**
     * With 9 selected this is true and one more pick is allowed; with 10 it is false.
     */
    private fun canAddSuggestion(): Boolean = selectedLocations.size < 10

    /**
     * Below the cap search is re-enabled, so removing one of 10 restores typing; at the cap search
     * is disabled and the keyboard hidden.
     */
    private fun manageSearchLocationAvailability() {
        if (canAddSuggestion()) {
            view?.enableSearchLocation()
        } else {
            view?.disableSearchLocation()
            view?.hideKeyboard()
        }
    }

    /**
     * A null list reads back as an empty list.
     */
    @Parcelize
    class SearchLocationState(private val selectedLocations: List<LocationViewModel>?) : SearchLocationContract.State, Parcelable {
        override val locations: List<LocationViewModel>
            get() = selectedLocations ?: arrayListOf()
    }

    companion object {

        /**
         * Accepts null, which SearchLocationState maps to an empty list.
         */
        fun newState(selectedLocations: ArrayList<LocationViewModel>?): SearchLocationContract.State =
                SearchLocationState(selectedLocations)
    }

    /**
     * Pairs the text with the selection at typing time so the lookup uses that snapshot.
     */
    internal data class LocationSuggestionsQuery(
            val text: String,
            val selectedSuggestions: List<LocationSuggestionViewModel>
    )
}
