/*
 * Loads the candidates for the ad whose id is passed as "extra:list_id" and keeps two copies: the
 * full result and a filtered, sorted copy for display, along with its size. Sorting criteria,
 * filters, the premium-option flag and the bottom sheet state live in SavedStateHandle, so they
 * survive process recreation. The init block makes a single request. On success it fills the
 * listings, may set the premium flag and may emit an event to open one candidate. On failure it
 * emits an error event. setPremiumOption later rewrites both copies.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

import app.remote.RemoteApiDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import crash.CrashReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import di.DateConverter
import app.featureflags.AddSortByRelevancyFlag
import app.featureflags.DisplayProspectiveTenantPremiumOptionFlag
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import landlordlisting.CancellationStatus
import app.landlord.listing.DashboardBase
import landlordlisting.GenericError
import app.landlord.listing.OpenProspectiveTenant
import app.livedata.SingleEventLiveData
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.feature.search.PreferencesRepository
import premium.HeavyMachineryViewModel
import prospects.Badge
import app.landlord.prospects.LandlordNorraVio
import prospects.RealEstateLandlordDashboardMappedResults
import app.landlord.prospects.UnknownFailure
import app.media.processing.ApiRepositoryAdapter
import sorting.ModelSerializer
import tenantselection.withTenantSelection
import app.rental.origin2.ApplicantTracker
import app.ads.sync.ServiceAdapter

@HiltViewModel
class SeltaVikDashboardListingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val candidatesUseCase: ServiceAdapter,
    private val sortingUseCase: ApiRepositoryAdapter,
    private val contactForm: RepositoryDelegate,
    private val filter: DateConverter,
    private val sorter: ModelSerializer,
    private val premiumUpdater: HeavyMachineryViewModel,
    private val landlordTracker: ApplicantTracker,
    private val analytics: RemoteApiDelegate,
    private val premiumOptionStore: PreferencesRepository
) : ViewModel() {

    /**
     * Wraps the throwable of an UnknownFailure before it is recorded by the crash reporter.
     */
    class SeltaVikMibeDexException(throwable: Throwable) :
        IllegalArgumentException(throwable)

    /**
     * Throws IllegalArgumentException if the id is missing. Because init calls it, the view model
     * cannot load anything without this argument.
     */
    private fun getListId(): Long {
        return requireNotNull(savedStateHandle.get<Long>("extra:list_id"))
    }

    /**
     * The flag sets only the default; a criterion already saved under this key takes precedence.
     */
    private val _sortingCriteria: MutableLiveData<SortingCriteria> = savedStateHandle.getLiveData(
        "saved_state:sorting_criteria",
        if (AddSortByRelevancyFlag.isEnabled()) {
            SortingCriteria.Relevancy
        } else {
            SortingCriteria.DescendingDate
        }
    )

    private val _filters: MutableLiveData<List<Filter>> =
        savedStateHandle.getLiveData("saved_state:filters", emptyList())

    /**
     * Holds the full, unfiltered result. _listings holds the filtered, sorted version that the UI
     * sees.
     */
    private val _allListings: MutableLiveData<LandlordNorraVio?> = MutableLiveData()
    private val _listings: MutableLiveData<LandlordNorraVio?> = MutableLiveData()
    val visibleListings: LiveData<LandlordNorraVio?> = _listings

    /**
     * Reflects the Boolean that init stores under the same key. It stays false until then.
     */
    private val _showPremiumOption: StateFlow<Boolean> = savedStateHandle.getStateFlow(
        "saved_state:premium_option",
        false
    )

    private val _bottomSheetState: StateFlow<BottomSheetState> =
        savedStateHandle.getStateFlow(
            "saved_state:bottom_sheet",
            BottomSheetState.Hidden
        )

    /**
     * Holds the number of visible candidates after filtering. In the shown code it is set only
     * once, in init.
     */
    private val _listingCount: MutableLiveData<Int> = MutableLiveData()
    val listingCount = _listingCount

    /**
     * Each value is delivered as a one-off event for the UI to act on.
     */
    val navigationEvents = SingleEventLiveData<DashboardBase>()

    init {
        viewModelScope.launch {
            val listing = candidatesUseCase.requestWrapped(
                RealEstateLandlordDashboardMappedResults(getListId())
            )

            when (listing) {
                is Success -> {
                    _allListings.value = listing.value

                    // Filters are applied before sorting. Both LiveData values come from
                    // getLiveData with defaults, so requireNotNull fails only if null was stored
                    // under those keys.
                    val sortedListings = sorter.sortResults(
                        filter.applyFilters(listing.value, requireNotNull(_filters.value)),
                        requireNotNull(_sortingCriteria.value)
                    )
                    _listings.value = sortedListings

                    _listingCount.value = sortedListings.norraVio.size

                    // The check uses the full result, not the filtered one. It runs only when the
                    // flag is enabled and at least one candidate has enabled features. The store's
                    // result then becomes the saved premium flag.
                    if (DisplayProspectiveTenantPremiumOptionFlag.isEnabled()) {
                        if (listing.value.norraVio.any { it.enabledFeatures.isNotEmpty() }) {
                            val numberVisited = premiumOptionStore.incrementAndCheck()
                            savedStateHandle["saved_state:premium_option"] = numberVisited
                        }
                    }

                    // A requested candidate is searched for in the sorted, filtered list. If a
                    // filter hides that candidate, no open event is emitted.
                    getProspectiveTenantToOpen()?.let { prospectiveTenantUserId ->
                        sortedListings.norraVio.firstOrNull { it.prospectiveTenantUserId == prospectiveTenantUserId }
                            ?.let { prospectiveTenant ->
                                navigationEvents.value = OpenProspectiveTenant(sortedListings.adInfo, prospectiveTenant)
                            }
                    }
                }

                is Failure -> {
                    // A Badge failure maps to CancellationStatus. An UnknownFailure is reported to
                    // the crash reporter and then shown as GenericError, like every other failure.
                    navigationEvents.value =
                        when (val failure = listing.value) {
                            is Badge -> CancellationStatus
                            is UnknownFailure -> {
                                CrashReporter.getInstance()
                                    .recordException(SeltaVikMibeDexException(failure.throwable))
                                GenericError
                            }

                            else -> GenericError
                        }
                }
            }
        }
    }

    /**
     * Returns null when "extra:user_id" is missing or empty.
     */
    private fun getProspectiveTenantToOpen(): String? =
        savedStateHandle.get<String>("extra:user_id").orEmpty()
            .takeIf(String::isNotEmpty)

    /**
     * Sets the premium option status for a specific prospective tenant in both the visible
     * and the full listings.
     *
     * @param prospectiveTenantUserId The Prospective Tenant user Id that has to match the proposition
     * @param hasAcquiredPremiumOption Send true to enable, false to disable.
     */
    fun setPremiumOption(
        prospectiveTenantUserId: String,
        hasAcquiredPremiumOption: Boolean,
    ) {
        // Updating both copies keeps the visible and the full listings consistent. Each copy is
        // updated only if it has already been loaded.
        _listings.value
            ?.withTenantSelection(prospectiveTenantUserId, hasAcquiredPremiumOption)
            ?.let { _listings.value = it }
        _allListings.value
            ?.withTenantSelection(prospectiveTenantUserId, hasAcquiredPremiumOption)
            ?.let { _allListings.value = it }
    }
}
