/*
 * Shows one user's own ads, newest first, as a mosaic listing. A single request state, owned by
 * the user id from saved state, feeds every derived flow. Results load through an action wrapper
 * and feed a listing built from the request's current value, while a second chain hands its
 * listing to a results collector. hasMoreAds reads the latest results and listing to decide when
 * the next page is due, and updateSearchState maps eligibility and count outcomes to loading or
 * idle states.
 */
package app.search

import actions.DismissAction
import ads.widgets.SearchRequestBuilder
import androidx.lifecycle.d0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import app.category.repository.CategoryRepository
import app.config4.ServiceHelper
import app.feature.search.ParcelSerializer
import app.feature.search.SearchResultHandler
import app.home.compose.ScreenContentLambda
import app.listing.content.SearchListingInteractions
import app.media.util.FeatureHelper
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.tracking8.ConnectedDevicesTracking
import collectors.ResultsCollector
import flowactions.ActionFlow
import flows.FlowWrapper
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import renvelio.RenveLioSource
import search.listing.ListingUseCase
import search.repository.SearchRequestRepositoryImpl
import transforms.SuspendTransform
import fr.ixvator.usecases.user.GetUserUseCase
class SearchViewModel(
    private val renveLioUseCase: RenveLioSource,
    private val adRepository: ConnectedDevicesTracking,
    private val getUserUseCase: GetUserUseCase,
    private val searchFilters: FeatureHelper,
    private val adSearchRepository: SearchRequestRepositoryImpl,
    private val searchEligibilityUseCase: SearchRequestBuilder,
    private val listingUseCase: ListingUseCase,
    categoryRepository: CategoryRepository,
    private val savedStateHandler: ServiceHelper,
    savedStateHandle: d0_2,
) : l0_2() {

    /**
     * requireNotNull makes construction fail with IllegalArgumentException when the saved state
     * has no user id, so this key must be supplied before the view model is created.
     */
    private val userId: String = requireNotNull(savedStateHandle.a("saved_state:user_id")) as String

    private val eventChannel = Os.f_2.a(0, 7, null)
    private val loadingState = Qf0.t_2.c(SearchLoading(isLoading = true))
    private val navigationChannel = Os.f_2.a(0, 7, null)
    private val pageState = Qf0.t_2.c(
        AdUiListingModel(-1, 0, false, false),
    )
    private val pageStateFlow = Qf0.g0_2(pageState)
    private var displayedAds: List<Any> = emptyList()
    private var canLoadMore = true

    /**
     * Owner-only, date-descending request for this user; listingFlow and resultCountFlow read its
     * current value when building their configuration, so a change here reaches both.
     */
    private val searchRequest = Qf0.t_2.c(
        SearchRequestModel(
            ownerAdsOnly = true,
            ownerId = userId,
            sortType = SortType.SORT_BY_DATE_DESCENDANT,
            caller = SearchRequestModel.Caller.CaltaRel,
        ),
    )
    private val requestFlow = Qf0.t_2.y(searchRequest, SuspendTransform(2, 7, null))

    private val searchResultsState = Qf0.t_2.C(
        requestFlow,
        m0_2.d(this),
        Qf0.o0_2.b,
        "",
    )

    /**
     * Each request emitted through the action wrapper triggers loadSearchResults; hasMoreAds also
     * reads the latest results to check for the last page.
     */
    private val resultsFlow = Qf0.t_2.B(
        Qf0.t_2.D(
            ActionFlow(FlowWrapper(searchRequest, 1), SearchRequestAction(1, this, null), 2),
        ) { request ->
            Qf0.t_2.p(this, searchEligibilityUseCase.loadSearchResults(request))
        },
        m0_2.d(this),
        Qf0.o0_2.b,
        1,
    )

    /**
     * Rebuilt on each new results emission, using the request value at that moment and a MOSAIC
     * configuration; hasMoreAds reads its blocks.
     */
    private val listingFlow = Qf0.t_2.B(
        Qf0.t_2.D(resultsFlow) { results ->
            Qf0.t_2.p(
                this,
                listingUseCase.buildListingFlow(
                    searchResults = results,
                    listingConfiguration = ListingConfiguration(
                        searchRequest.value,
                        false,
                        ListingType.MOSAIC,
                        false,
                    ),
                ),
            )
        },
        m0_2.d(this),
        Qf0.o0_2.a(3, 0L),
        1,
    )

    private val resultCountFlow = Qf0.t_2.B(
        Qf0.t_2.D(
            Qf0.t_2.D(searchRequest) { request ->
                Qf0.t_2.p(this, searchEligibilityUseCase.loadSearchResults(request))
            },
        ) { results ->
            val isLastPage = results.isLastPage
            // Built with the two-argument configuration, unlike the MOSAIC one in listingFlow.
            val listing = listingUseCase.buildListingFlow(
                searchResults = results,
                listingConfiguration = ListingConfiguration(
                    searchRequest.value,
                    false,
                ),
            )
            // A collector that already failed rethrows its error instead of collecting again
            if (this is Qf0.y0_2) {
                throw this.a
            }
            listing.b(ResultsCollector(7, this, results))
        },
        m0_2.d(this),
        Qf0.o0_2.a(2, 5000L),
        1,
    )

    init {
        Nf0.E_2.B(
            m0_2.d(this),
            null,
            null,
            AccessToken(this, null),
            3,
        )
    }

    private val adapterDelegate = SearchListingInteractions(
        DashboardStatsSource(this, 0),
        DashboardStatsSource(this, 1),
        ScreenContentLambda(4),
        DismissAction(2),
        ParcelSerializer(24),
        ParcelSerializer(25),
        SearchResultHandler(this, 1),
        DismissAction(2),
        ParcelSerializer(26),
    )

    /**
     * A true eligibility answer ends loading at once and skips counting. Otherwise the count
     * outcome decides: success ends loading and failure moves to SearchIdle. For example, false
     * followed by a Failure leaves loadingState at SearchIdle.
     */
    private suspend fun updateSearchState(searchRequest: SearchRequestModel) {
        val canOpenResults = searchEligibilityUseCase.fetchSearchResponse(searchRequest)
        if (canOpenResults) {
            loadingState.l(null, SearchLoading(isLoading = false))
            return
        }

        val searchCountOutcome = searchEligibilityUseCase.countWithDefaults(searchRequest)
        when (searchCountOutcome) {
            is Success -> {
                (searchCountOutcome.value as Number).toLong()
                loadingState.l(null, SearchLoading(isLoading = false))
            }
            is Failure -> null
        }

        // This second pass over the same outcome only handles failure, since success was settled
        // above.
        when (val outcome = searchCountOutcome) {
            is Success -> null
            is Failure -> {
                val throwable = outcome.error as Throwable
                loadingState.l(null, SearchIdle)
            }
        }
    }

    /**
     * True only when both latest values exist, the listing has blocks, the index lies within the
     * last MIN_AD_COUNT_NEEDED_BEFORE_LOADING_MORE blocks and the results are not the last page.
     * With 30 blocks the threshold is 20, so index 19 gives false and index 20 gives true. With
     * fewer than 10 blocks the threshold is negative, so any non-negative index passes.
     */
    suspend fun hasMoreAds(index: Int): Boolean {
        val results = Qf0.t_2.t(resultsFlow)
        val listing = Qf0.t_2.t(listingFlow)
        return results != null && listing != null && listing.blocks.let { blocks ->
            blocks != null
                && index >= blocks.size - MIN_AD_COUNT_NEEDED_BEFORE_LOADING_MORE
                && !results.isLastPage
        }
    }

    /**
     * Passes LeadFormViewModel(this, null) to the same Nf0.E_2.B call shape that the init block
     * uses with AccessToken(this, null).
     */
    fun refresh() {
        Nf0.E_2.B(
            m0_2.d(this),
            null,
            null,
            LeadFormViewModel(this, null),
            3,
        )
    }

    private companion object {
        /**
         * Number of trailing blocks at which hasMoreAds starts reporting that another page is due.
         */
        const val MIN_AD_COUNT_NEEDED_BEFORE_LOADING_MORE = 10
    }
}
