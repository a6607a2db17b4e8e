/*
 * Builds the search results view model for ViewModelProvider, handing it every injected dependency
 * plus three values that the caller sets on the factory. Those three values (searchRequestId,
 * showCreateSavedSearch, adReferrerInfo) are read only when create runs. They must therefore be
 * assigned before the provider first asks for the view model. A view model that is already built
 * keeps the values it was given.
 */
package fr.ixvator.features.searchresultmainlisting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTracker
import fr.ixvator.libraries.map.tracking.MapTracker
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainParser
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import fr.ixvator.usecases.searchlisting.HeadersUseCase
import fr.ixvator.usecases.searchlisting.ListingUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import fr.ixvator.usecases.tracking.TrackingUseCase
import javax.inject.Inject

/**
 * Each injected collaborator is shared by every view model this factory creates. The constructor
 * arguments in create are positional, so their order must match SearchResultsViewModelImpl's
 * parameter list.
 */
class SearchResultsViewModelFactory @Inject constructor(
    owner: SavedStateRegistryOwner,
    private val analyticsManager: AnalyticsManager,
    private val renveLioUseCase: RenveLioUseCase,
    private val listingViewTypeUseCase: ListingViewTypeUseCase,
    private val userRepository: UserRepository,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val searchResultTracker: SearchResultTracker,
    private val domainParser: DomainParser,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val searchResultsUseCase: SearchResultsUseCase,
    private val headersUseCase: HeadersUseCase,
    private val listingUseCase: ListingUseCase,
    private val mapTracker: MapTracker,
    private val isJobOfferAdUseCase: IsJobApplicationRedirectionUseCase,
    private val synoZoTracker: SynoZoTracker
) : ViewModelProvider.Factory {
    // -1 means no search request has been set yet
    var searchRequestId: Long = -1L
    /**
     * Passed unchanged to the view model; it stays false unless the caller sets it before
     * creation.
     */
    var showCreateSavedSearch: Boolean = false
    /**
     * Stays null unless the caller provides referrer details before creation.
     */
    var adReferrerInfo: AdReferrerInfo? = null

    /**
     * modelClass is never consulted, so every call returns a new SearchResultsViewModelImpl.
     * Callers should request only that type or a supertype of it, because the cast to T is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchResultsViewModelImpl(
        analyticsManager,
        renveLioUseCase,
        userRepository,
        quickReplyUseCase,
        adObreRiaUseCase,
        trackingUseCase,
        searchRequestModelUseCase,
        searchResultsUseCase,
        headersUseCase,
        listingUseCase,
        listingViewTypeUseCase,
        searchResultTracker,
        domainParser,
        searchRequestId,
        showCreateSavedSearch,
        adReferrerInfo,
        mapTracker,
        isJobOfferAdUseCase,
        synoZoTracker
    ) as T
}
