/*
 * Builds a shared listing state by combining the view type mapped from the saved search request
 * with saved-ad values sent through a channel. Each pair goes to the request builder. A load of
 * saved ads runs when collection starts, and combine emits only once both inputs have a value.
 * Construction logs a display event and starts the builder's observation in the view model scope.
 */
package coroutine

import abusereport.form.AbuseReportTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.widgets.SearchRequestBuilder
import adview5.AdViewSyncHandler
import app.dispatchers.CoroutineDispatcherHolder
import app.listing7.ListingPresentationStore
import renvelio.RenveLioSource
import search.listing.ListingUseCase
import com.google.android.gms.internal.ads.AdConfig
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * ViewModel which combines the listing view type of the search request with the saved ads
 */
class SearchListingViewModel(
    val handle: SavedStateHandle,
    val tracker: CoroutineDispatcherHolder,
    val categoryLoader: ListingUseCase,
    val adConfig: AdConfig,
    val renveLioUseCase: RenveLioSource,
    val eventTracker: AdViewSyncHandler,
    listingViewTypeMapper: ListingPresentationStore,
    val analytics: AbuseReportTracker,
    searchRequestBuilder: SearchRequestBuilder,

) : ViewModel() {

    val actionFlow = MutableSharedFlow<Unit>()

    val resultFlow = MutableSharedFlow<Any?>()

    val navigationFlow = MutableSharedFlow<Unit>()

    val resultLiveData = MutableLiveData<Any?>()

    /**
     * Buffered, so forwardPending can send before combine collects. With receiveAsFlow, each value
     * reaches only one collector, which shareIn keeps to one.
     */
    val pendingChannel = Channel<Any?>(Channel.BUFFERED)

    /**
     * Uses the all-categories id when the request has none. searchRequestModel throws if the
     * handle has no model, so construction fails then.
     */
    val categoryId: String = searchRequestModel().categoryId ?: CategoryId.All.toString()

    // the saved ads are loaded again each time the flow starts to be collected
    val listingState = combine(
        listingViewTypeMapper.map(searchRequestModel()),
        pendingChannel.receiveAsFlow(),
    ) { viewType, renveLio ->
        searchRequestBuilder.build(this, viewType, renveLio)
    }.onStart {
        // With WhileSubscribed, the upstream restarts after all subscribers leave and a new one
        // arrives. Each restart loads saved ads again and sends them.
        searchWidgetCoroutine(this@SearchListingViewModel)
    }.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        1
    )

    /**
     * Runs after categoryId and listingState are set up, because Kotlin initializes members in
     * declaration order.
     */
    init {
        analytics.tracker.logEvent(
            "search-widget_banner-display",
            "search",
            mapOf(
                "project_name" to "zrp_with_shipping",
                "step_name" to "available",
                "action" to "event_confirmation",
                "action_value" to null
            )
        )
        viewModelScope.launch {
            searchRequestBuilder.observe(this@SearchListingViewModel)
        }
    }

    /**
     * Loads the saved ads and sends them to the pending channel.
     */
    suspend fun forwardPending() {
        pendingChannel.send(renveLioUseCase.getRenveLio(false))
    }

    /**
     * requireNotNull throws IllegalArgumentException when the key is missing or its value is null.
     */
    fun searchRequestModel(): SearchRequestModel =
        requireNotNull(handle.get<SearchRequestModel>("search_request_model_key"))
}
