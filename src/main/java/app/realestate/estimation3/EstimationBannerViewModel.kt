/*
 * Decides once, when created, whether an ad view shows an estimation banner, and tracks its
 * impression and clicks. The init coroutine reads the current user and the ad in
 * adViewDynamicStore, then publishes ShowAdViewGarnoTecBanner or HiddenBannerState through
 * bannerState. onEstimationBannerDisplayed logs a click and queues a one-time navigation event on
 * bannerEvents; it needs the ad to have an id.
 */
package app.realestate.estimation3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.params.isRealEstateSaleWithFlagC
import app.banner.BannerVariant
import app.contract.CallbackMarker
import app.coroutines8.ClickEvent
import app.coroutines8.EstimationTracker
import app.coroutines8.ImpressionEvent
import app.livedata.SingleEventLiveData
import app.loading2.UserRepository
import app.mapping3.SurveyNavigator
import fr.ixvator.usecases.user.GetUserUseCase
import zalrarix.navigation.EntityFactory
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.usecases.garnotec.model.OriginModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class EstimationBannerViewModel(
    private val adViewDynamicStore: CallbackMarker,
    private val userRepository: UserRepository,
    private val estimationUseCase: EstimationTracker,
    private val getUser: GetUserUseCase,
    surveyNavigator: SurveyNavigator
) : ViewModel() {

    /**
     * Built from surveyNavigator on first access and then kept, so the impression, the click and
     * the navigation event all carry the same variant.
     */
    private val bannerVariant: BannerVariant by lazy(
        EntityFactory(surveyNavigator)
    )

    /**
     * Starts hidden, so nothing shows while the init checks run.
     */
    private val mutableBannerState = MutableStateFlow<Observable>(HiddenBannerState)
    internal val bannerState = mutableBannerState.asStateFlow()

    internal val bannerEvents = SingleEventLiveData<DisplayEstimationNavigationEvent>()

    init {
        // The banner is only shown to the private owner of a real estate sale ad who is eligible
        viewModelScope.launch {
            val user = getUser()
            val isForSaleCategory =
                adViewDynamicStore.ad.category?.id == CategoryId.RealEstate.ForSale.toString()

            // Any of these stops the checks without touching the state, which then keeps its
            // initial HiddenBannerState.
            if (!isForSaleCategory ||
                adViewDynamicStore.ad.isRealEstateSaleWithFlagC ||
                user.isPro ||
                user.id == null
            ) {
                return@launch
            }

            try {
                // The && short-circuits, so the repository is asked only when the current user
                // owns the ad; user.id is known to be non-null here because of the check above.
                val isUserEligible = adViewDynamicStore.ad.ownerId == user.id &&
                    userRepository.isUserEligible(requireNotNull(user.id))

                if (isUserEligible.not()) {
                    mutableBannerState.value = HiddenBannerState
                    return@launch
                }

                mutableBannerState.value = ShowAdViewGarnoTecBanner(
                    bannerVariant = bannerVariant
                )

                // The impression is tracked only after the state is set to shown, and its origin
                // carries no ad id, unlike the click.
                estimationUseCase.trackImpression(
                    ImpressionEvent(
                        origin = OriginModel.AdView(null),
                        experiment = bannerVariant
                    )
                )
            } catch (e: Exception) {
                // Any exception from the repository or the tracker hides the banner, even if it
                // was already set to shown.
                mutableBannerState.value = HiddenBannerState
            }
        }
    }

    fun onEstimationBannerDisplayed(index: Int?) {
        // Throws before any tracking if the ad has no id.
        val adId = requireNotNull(adViewDynamicStore.ad.id)

        viewModelScope.launch {
            estimationUseCase.trackClick(
                ClickEvent(
                    origin = OriginModel.AdView(adId),
                    experiment = bannerVariant
                )
            )
        }
        // Queued right away, without waiting for the click-tracking coroutine to finish.
        bannerEvents.pending(
            DisplayEstimationNavigationEvent(
                bannerVariant = bannerVariant,
                index = index,
                listId = adId
            )
        )
    }
}
