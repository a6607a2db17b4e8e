/*
 * Loads ad option pricing for the given args, shows it through one-shot CgvEvent values and sends
 * display tracking. postEvent puts events into a channel, and a collector started in init copies
 * each one into eventChannel, where the screen observes it. uiState exposes the screen state the
 * model was built with.
 */
package adoptions.options.navigation

import ad.options.models.AdOptionsPricingContainer
import ad.options.state.AdOptionsScreenState
import ad.pricing2.AdPricingRepository
import ad.tracking.AdOptionsTracker
import ad.tracking.AdOptionsTrackerData
import ad.tracking.CategoryData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adoptions.login.AdOptionsLoginRepository
import app.adoptions4.CgvEvent
import app.adoptions4.DisplayOptions
import app.adoptions4.Loading
import app.livedata.SingleEventLiveData
import app.listing9.ListingTypeMapper
import com.google.android.gms.internal.ads.aB_2
import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AdOptionsViewModel(
    initialState: AdOptionsScreenState,
    private val savedStateHandle: SavedStateHandle,
    private val args: AdOptionsArgs,
    private val useCase: AdOptionsLoginRepository,
    private val adManager: aB_2,
    private val optionsRepository: AdPricingRepository,
    private val categoryRepository: ListingTypeMapper,
    private val submissionStore: AdOptionsTracker
) : ViewModel() {

    private val stateFlow = MutableStateFlow(initialState)
    /**
     * Set only by applyAds, so reading it before the options load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsModel: AdOptionsPricingContainer
    val uiState: StateFlow<AdOptionsScreenState> = stateFlow.asStateFlow()

    val eventChannel = SingleEventLiveData<CgvEvent>()
    private val events = Channel<CgvEvent>()

    /**
     * The channel has no buffer, so send waits in its own coroutine until the init collector takes
     * the event.
     */
    fun postEvent(cgvEvent: CgvEvent) {
        viewModelScope.launch { events.send(cgvEvent) }
    }

    // Shows the loaded options and prepares the tracking data for them.
    private suspend fun applyAds(pricingContainer: AdOptionsPricingContainer) {
        adsModel = pricingContainer
        val firstDetails = pricingContainer.adDetailsWithOptions.firstOrNull()
        // Null when the container has no ad details.
        val subCategory = firstDetails?.let { categoryRepository.mapListingType(it.subCategoryId) }
        // The selected options come from saved state and are null if none were stored.
        postEvent(DisplayOptions(pricingContainer, subCategory, savedStateHandle.get("handle:selected_options")))
        val geoData = pricingContainer.adDetailsWithOptions.map { details ->
            CategoryData(id = details.adId, name = details.subCategoryName)
        }
        // Details with no ad type, or a type id that matches no AdTypeId entry, are dropped, so
        // this list can be shorter than the category list.
        val typeIds = pricingContainer.adDetailsWithOptions.mapNotNull { details ->
            AdTypeId.entries.firstOrNull { it.value == details.adType?.id }
        }
        val arg = args
        // False unless args is an AdLifeArgs.
        val isZalraRix = (arg as? AdLifeArgs)?.isZalraRix ?: false
        val trackerData = AdOptionsTrackerData(
            userJourney = arg.userJourney,
            categoryData = geoData,
            typeIdList = typeIds,
            isZalraRix = isZalraRix
        )
        // Set before trackDisplay is launched, so the tracking call sees this data.
        submissionStore.adOptionsData = trackerData
        viewModelScope.launch { submissionStore.trackDisplay() }
    }

    init {
        // Loading is shown only when the model starts from the DEFAULT state; any other initial
        // state skips the fetch.
        if (stateFlow.value == AdOptionsScreenState.DEFAULT) {
            postEvent(Loading)
            viewModelScope.launch { applyAds(optionsRepository.getAdOptions(args)) }
        }
        // Without this collector, no event would reach eventChannel and every send would wait
        // forever.
        viewModelScope.launch {
            events.receiveAsFlow().collect { event -> eventChannel.value = event }
        }
    }
}
