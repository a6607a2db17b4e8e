/*
 * Decides whether an ad page shows the real-estate estimation banner, publishes that decision, and
 * turns banner clicks into tracking plus a navigation event. When the view model is created, it
 * checks the ad's category and asks whether the user is a prospect. It needs a non-null user id
 * for that check, and writes the result both to a Boolean LiveData and to a StateFlow of
 * AdViewGarnoTecUiState. Every other path leaves or sets the hidden state. Impression and click
 * tracking go through the same tracker with the lazily fetched banner variant, and the nested
 * Factory passes its injected dependencies to the constructor.
 */
package fr.ixvator.features.adview.verticals.realestate.estimation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.getValue

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.features.adview.verticals.realestate.estimation.AdViewGarnoTecUiState.HideAdViewGarnoTecBanner
import fr.ixvator.features.adview.verticals.realestate.estimation.AdViewGarnoTecUiState.ShowAdViewGarnoTecBanner
import fr.ixvator.realestatecore.isRealEstatesSalesAndPromoter
import fr.ixvator.realestateestimationentrypoint.tracking.RealEstateBannerTrackerAction
import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker
import fr.ixvator.usecases.garnotec.GetEstimationBannerVariantUseCase
import fr.ixvator.usecases.garnotec.IsProspectUserUseCase
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AdViewGarnoTecRequestViewModel(
    private val ad: Ad,
    private val isProspectUserUseCase: IsProspectUserUseCase,
    private val tracker: GarnoTecEntryPointTracker,
    @param:UserId private val userIdProvider: Provider<String?>,
    getEstimationBannerVariantUseCase: GetEstimationBannerVariantUseCase
) : ViewModel() {

    /**
     * Delegated through dagger's getValue, so each read of userId asks the provider again; load
     * reads it twice, once for the null check and once inside the coroutine.
     */
    private val userId: String? by userIdProvider

    /**
     * Computed on first access, whether that comes from showing the banner, from impression
     * tracking or from a click, and reused afterwards.
     */
    val estimationBannerVariant by lazy { getEstimationBannerVariantUseCase() }

    /**
     * Starts false and mirrors the prospect result; each path in load that does not show the
     * banner leaves or writes false here.
     */
    private val _shouldShow = MutableLiveData(false)
    val shouldShow: LiveData<Boolean> = _shouldShow

    /**
     * Starts hidden, so collectors see HideAdViewGarnoTecBanner until the coroutine in load
     * finishes, and for good on ads that fail the category check.
     */
    private val _uiState =
        MutableStateFlow<AdViewGarnoTecUiState>(HideAdViewGarnoTecBanner)
    val uiState = _uiState.asStateFlow()

    /**
     * Runs during construction, before _navigationEvent below is initialized, so load must not
     * touch that field.
     */
    init {
        load()
    }

    private val _navigationEvent = SingleLiveEvent<DisplayEstimationNavigationEvent>()
    val navigationEvent: LiveData<DisplayEstimationNavigationEvent> = _navigationEvent

    private fun load() {
        // Example: a for-sale ad that is not flagged as sales-and-promoter goes on to the user
        // check; any other category, or a null category, takes the else branch.
        if (ad.category?.id == CategoryId.RealEstate.ForSale.toString() && !ad.isRealEstatesSalesAndPromoter) {
            if (userId == null) {
                _shouldShow.value = false
                return
            }
            viewModelScope.launch {
                try {
                    val isProspect: Boolean
                    // Reads the provider again; if it now yields null, requireNotNull throws
                    // IllegalArgumentException, and the generic catch turns that into the hidden
                    // state.
                    isProspect = isProspectUserUseCase(requireNotNull(userId))
                    _shouldShow.value = isProspect
                    if (isProspect){
                        _uiState.value = ShowAdViewGarnoTecBanner(estimationBannerVariant)
                        // Suspends in the same coroutine after the state is published; an
                        // exception from the tracker reaches the catch below and reverts both
                        // outputs to hidden.
                        sendEstimationBannerImpressionTracking()
                    }else{
                        _uiState.value = HideAdViewGarnoTecBanner
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that the coroutine's cancellation is not swallowed by the
                    // generic catch below; on the JVM, kotlinx's CancellationException is this
                    // same class.
                    throw e
                } catch (e: Exception) {
                    _shouldShow.value = false
                    _uiState.value = HideAdViewGarnoTecBanner
                }
            }
        } else {
            _shouldShow.value = false
        }
    }


    fun navigateToEstimation(clickedItemIndex: Int? = null) {
        // Throws IllegalArgumentException when the ad has no id, before any tracking or event is
        // emitted.
        val listId = requireNotNull(ad.id)
        // Launched without waiting, so the navigation event below is set before the click tracking
        // completes.
        viewModelScope.launch {
            tracker(
                RealEstateBannerTrackerAction.BannerClicked(
                    origin = OriginModel.AdView(adUrnId = listId),
                    variant = estimationBannerVariant,
                )
            )
        }
        // index stays null when the caller passes no clicked item.
        _navigationEvent.value = DisplayEstimationNavigationEvent(
            bannerVariant = estimationBannerVariant,
            index = clickedItemIndex,
            listId = listId,
        )
    }

    /**
     * Called from load once the banner is shown; unlike the click action, its origin carries no ad
     * id.
     */
    suspend fun sendEstimationBannerImpressionTracking() {
        tracker(
            RealEstateBannerTrackerAction.BannerLoaded(
                origin = OriginModel.AdView(),
                variant = estimationBannerVariant,
            )
        )
    }

    /**
     * Payload for opening the estimation screen: the variant that was shown, the optional clicked
     * item index and the ad id.
     */
    @StabilityInferred(parameters = 1)
    data class DisplayEstimationNavigationEvent(
        val bannerVariant: GarnoTecBannerVariant,
        val index: Int?,
        val listId: String,
    )

    @StabilityInferred(parameters = 0)
    class Factory @Inject constructor(
        private val ad: Ad,
        private val isProspectUserUseCase: IsProspectUserUseCase,
        private val getEstimationBannerVariantUseCase: GetEstimationBannerVariantUseCase,
        private val tracker: GarnoTecEntryPointTracker,
        @param:UserId private val userId: Provider<String?>,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast only holds
         * when T is AdViewGarnoTecRequestViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AdViewGarnoTecRequestViewModel(
                ad,
                isProspectUserUseCase,
                tracker,
                userId,
                getEstimationBannerVariantUseCase,
            ) as T
        }
    }
}
