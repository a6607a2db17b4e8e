package ads.dashboard.search

import android.content.Context
import app.category.repository.CategoryRepository
import com.google.maps.android.compose.C
import mibedex.isRealEstateOfferCategory
import mibedex.toSearchPage
import dashboard.ads2.AdDetails2
import dashboard.ads2.DashboardAds
import app.autofill.RemoteDataSource
import app.dashboard.serializers.FailureWrapper
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd.Status
import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.getOrNull
import norravio.AdNorraVio
import app.savedsearch5.SavedSearchRepository
import searchoption.SearchOptionSource
import app.realestate.estimation2.SearchRequestMapper
import usecase.GetUserUseCase

/**
 * Repository for the current user's dashboard ads.
 *
 * Loads the ads page by page, keeps the accumulated [DashboardAds] state and
 * publishes each loaded page, together with the prospective tenant status of
 * its real estate ads.
 */
class DashboardAdsRepository(
    private val context: Context,
    private val searchApi: RemoteDataSource,
    private val adsCache: SavedSearchRepository,
    private val userProvider: CategoryRepository,
    private val getUser: GetUserUseCase,
    private val adsRemote: C,
) {
    /**
     * Shared by adsFlow and pagesFlow, so each emitted page reaches both. It has no replay, so a
     * collector only sees pages emitted after it subscribes.
     */
    private val eventFlow = MutableSharedFlow<Outcome<AdDetails2, FailureWrapper>>()

    // Accumulated ads state for each loaded page
    val adsFlow: Flow<Outcome<DashboardAds, FailureWrapper>> = eventFlow.map { outcome ->
        when (outcome) {
            is Success -> Success(currentState)
            is Failure -> outcome
        }
    }

    // Prospective tenant status of the real estate ads of each loaded page
    val pagesFlow: Flow<Map<String, AdNorraVio>> = eventFlow.map { outcome ->
        buildAdStatusMap(outcome)
    }

    /**
     * Only refreshAds changes this. adsFlow reads it when an event is mapped, not when the event
     * was emitted, so a late collector can see a newer state than the page that caused the event.
     */
    private var currentState: DashboardAds = DashboardAds(emptyList(), null)

    /**
     * Searches the current user's dashboard ads.
     *
     * @param searchRequest The search request model.
     * @param pageSource The page source to continue from, or `null` for the first page.
     */
    suspend fun searchDashboardAds(
            searchRequest: SearchRequestModel, pageSource: String?): Outcome<DashboardSearchResponse, FailureWrapper> {
        val userId = getUser().id
        val request = SearchRequestMapper.buildSearchRequest(
            searchRequest = searchRequest,
            ownerId = userId,
            pageSource = pageSource,
        )

        val outcome = searchApi.search(request)
        return when (outcome) {
            is Success -> {
                val response = outcome.value
                // Only keep ads with one of these statuses:
                // ACTIVE, PAUSED, OUT_OF_STOCK, INACTIVE
                val allowedStatuses = listOf(
                    Status.ACTIVE,
                    Status.PAUSED,
                    Status.OUT_OF_STOCK,
                    Status.INACTIVE
                )
                // A null apiAds stays null rather than becoming an empty list.
                val filteredApiAds = response.apiAds?.filter { ad ->
                    ad.status in allowedStatuses
                }
                val filteredResponse = response.copy(apiAds = filteredApiAds)
                return Success(filteredResponse)
            }
            is Failure -> outcome
        }
    }

    /**
     * Loads a page of ads, updates the accumulated state and publishes the result.
     *
     * @param searchRequest The search request model.
     * @param isInitial `true` to start from the first page, `false` to load the
     * next page (using the current state's next page source).
     */
    suspend fun refreshAds(
            searchRequest: SearchRequestModel,
            isInitial: Boolean) {
        // For load-more (isInitial=false): continue from the stored page source
        // For initial (isInitial=true): pass null → first page
        val pageSource = when (isInitial) {
            true -> null
            else -> currentState.nextPageSource
        }

        val outcome = searchDashboardAds(searchRequest, pageSource)
        val searchPageOutcome = when (outcome) {
            is Success -> {
                val response = outcome.value
                val userLocation = adsCache.fetchUserLocation()
                val sortOption = SearchOptionSource.toSortOptions(userLocation)
                val categories = userProvider.getCategories()

                val searchPage = toSearchPage(
                    response = response,
                    context = context,
                    sortOption = sortOption,
                    categories = categories,
                )

                // An initial load replaces the accumulated ads. A load-more appends the new page
                // after them, so three loaded pages of 10 ads give 30 ads in the state.
                val mergedAds = when (isInitial) {
                    true -> searchPage.ads
                    else -> currentState.ads + searchPage.ads
                }

                // Copied into a new ArrayList so the stored state does not share the list held by
                // the search page or by the previous state.
                currentState = searchPage.copy(ads = ArrayList(mergedAds))

                Success(AdDetails2(response, sortOption, categories))
            }
            is Failure -> {
                // A failed load leaves currentState untouched, so a later load-more retries from
                // the same next page source.
                Failure(FailureWrapper(outcome.value.error))
            }
        }

        // Emitted after currentState is updated, so the Success mapped in adsFlow already includes
        // this page.
        eventFlow.emit(searchPageOutcome)
    }

    /**
     * Fetches the prospective tenant status for all real estate ads in the response.
     *
     * Ads not found in the prospective tenants response default to 0/0/0.
     *
     * @param outcome The loaded page containing the raw search response.
     * @return Map of listId → [AdNorraVio] status for real estate ads only.
     */
    private suspend fun buildAdStatusMap(
            outcome: Outcome<AdDetails2, FailureWrapper>,
        ): Map<String, AdNorraVio> {
        // A failed page yields an empty map rather than a failure.
        val details = outcome.getOrNull() ?: return emptyMap()

        val apiAds = details.response.apiAds ?: return emptyMap()

        // Only real estate ads need prospective tenant status
        val realEstateAds = apiAds.filter { ad ->
            val categoryId = requireNotNull(ad.categoryId)
            // requireNotNull throws if a returned ad has no categoryId. This aborts the whole map
            // instead of skipping that ad.
            isRealEstateOfferCategory(categoryId, ad.adType)
        }.ifEmpty { null } ?: return emptyMap()

        // A failed prospective tenants call becomes null, so every real estate ad then falls back
        // to 0/0/0.
        val prospectiveResponse = adsRemote.t().getOrNull()

        val realEstateListIds = realEstateAds.map { ad ->
            requireNotNull(ad.listId)
        }

        // Match response statuses to listIds and default missing ones to 0/0/0
        val result = mutableMapOf<String, AdNorraVio>()
        // If listIds repeat, the later entry overwrites the earlier one, which gives the same
        // value.
        for (listId in realEstateListIds) {
            // The first item with a matching listId wins, and unmatched ads get zero counts.
            result[listId] = prospectiveResponse?.items
                ?.firstOrNull { it.listId == listId }
                ?: AdNorraVio(listId, 0, 0, 0)
        }

        return result
    }

}
