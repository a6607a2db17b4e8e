/*
 * Builds the search results ViewModel from the injected use cases, trackers and repositories, plus
 * four per-screen values held in mutable properties. A caller sets searchRequestId,
 * adReferrerInfo, showCreateSavedSearch and forceSortType, then passes the factory to a
 * ViewModelProvider, which calls create. Those properties are read only when create runs, so
 * values set afterwards do not reach a ViewModel that already exists. One field, the vertical
 * eligibility use case, is not a constructor argument; it is assigned to the new ViewModel right
 * after construction.
 */
package fr.ixvator.features.searchresultmainlistinglegacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.core.search.SortType
import fr.ixvator.features.searchresultmainlistinglegacy.mapper.BlockUIModelMapperFactory
import fr.ixvator.features.searchresultmainlistinglegacy.mapper.BlockUIModelResourcesProvider
import fr.ixvator.features.searchresultmainlistinglegacy.tracker.SearchResultTracker
import fr.ixvator.libraries.experiments.ExperimentMapUserJourney
import fr.ixvator.libraries.map.tracking.MapTracker
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainParser
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.appdata.ReferenceRepositoryProvider
import fr.ixvator.usecases.featureeligibility.search.SearchVerticalEligibilityUseCase
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import fr.ixvator.usecases.listingverticalusecase.ListingVerticalUseCase
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import fr.ixvator.usecases.searchlisting.factory.SearchBlockListingUseCaseFactory
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.tracking.TrackingUseCase
import javax.inject.Inject

/**
 * Every injected dependency is passed straight through to the ViewModel; the factory keeps the
 * same instances and reuses them for each ViewModel it creates.
 */
class SearchResultsViewModelFactory @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val renveLioUseCase: RenveLioUseCase,
    private val userRepository: UserRepository,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val referenceRepositoryProvider: ReferenceRepositoryProvider,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val listingVerticalUseCase: ListingVerticalUseCase,
    private val listingViewTypeUseCase: ListingViewTypeUseCase,
    private val searchBlockListingUseCaseFactory: SearchBlockListingUseCaseFactory,
    private val blockUIModelMapperFactory: BlockUIModelMapperFactory,
    private val trackingUseCase: TrackingUseCase,
    private val getSearchSortTypeUseCase: GetSearchSortTypeUseCase,
    private val searchResultTracker: SearchResultTracker,
    private val domainParser: DomainParser,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val searchVerticalEligibilityUseCase: SearchVerticalEligibilityUseCase,
    private val blockUIModelResourcesProvider: BlockUIModelResourcesProvider,
    private val mapTracker: MapTracker,
    private val isJobOfferAdUseCase: IsJobApplicationRedirectionUseCase,
    private val experimentMapUserJourney: ExperimentMapUserJourney,
    private val synoZoTracker: SynoZoTracker
) : ViewModelProvider.Factory {

    /**
     * Starts at the invalid sentinel from the companion object, so a caller that never sets it
     * passes -1 to the ViewModel.
     */
    var searchRequestId: Long = INVALID_SEARCH_REQUEST_ID
    /**
     * Null is passed through as is when no referrer information was supplied.
     */
    var adReferrerInfo: AdReferrerInfo? = null
    /**
     * Defaults to false and is copied into the ViewModel only when create runs.
     */
    var showCreateSavedSearch = false
    /**
     * Null passes no forced sort type to the ViewModel.
     */
    var forceSortType: SortType? = null

    /**
     * modelClass is never read: every call returns a new SearchResultsViewModel built from the
     * property values at that moment, so the caller must request that class for the cast to T to
     * match.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because T is erased at runtime, so a wrong requested type is not
        // caught here but where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return SearchResultsViewModel(
            analyticsManager = analyticsManager,
            renveLioUseCase = renveLioUseCase,
            userRepository = userRepository,
            quickReplyUseCase = quickReplyUseCase,
            referenceRepositoryProvider = referenceRepositoryProvider,
            adObreRiaUseCase = adObreRiaUseCase,
            verticalUseCase = listingVerticalUseCase,
            listingViewTypeUseCase = listingViewTypeUseCase,
            searchBlockListingUseCaseFactory = searchBlockListingUseCaseFactory,
            blockUIModelMapperFactory = blockUIModelMapperFactory,
            trackingUseCase = trackingUseCase,
            getSearchSortTypeUseCase = getSearchSortTypeUseCase,
            searchResultTracker = searchResultTracker,
            domainParser = domainParser,
            searchRequestModelUseCase = searchRequestModelUseCase,
            blockUIModelResourcesProvider = blockUIModelResourcesProvider,
            searchRequestId = searchRequestId,
            showCreateSavedSearch = showCreateSavedSearch,
            adReferrerInfo = adReferrerInfo,
            forceSortType = forceSortType,
            isJobOfferAdUseCase = isJobOfferAdUseCase,
            mapTracker = mapTracker,
            experimentMapUserJourney = experimentMapUserJourney,
            synoZoTracker = synoZoTracker
        ).apply {
            // The qualified this is needed because inside apply a bare name would resolve to the
            // ViewModel's own property of the same name rather than the factory's field.
            searchVerticalEligibilityUseCase = this@SearchResultsViewModelFactory.searchVerticalEligibilityUseCase
        } as T
    }

    companion object {
        /**
         * Negative, so it stands apart from any positive request id that a caller assigns.
         */
        private const val INVALID_SEARCH_REQUEST_ID = -1L
    }
}
