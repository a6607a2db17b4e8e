/*
 * Loads a self promotion banner for one ad and exposes it to the view as LiveData. The ad's data
 * comes in through the assisted factory, and the other dependencies come from injection. Calling
 * onLoadAwarenessBanner runs the use case in viewModelScope. A success is mapped to a UI model,
 * published, and then reported to the tracker. A failure is only logged, so the LiveData keeps its
 * previous value or stays empty.
 */
package fr.ixvator.features.selfpromotion.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.selfpromotion.mapper.toUIModel
import fr.ixvator.features.selfpromotion.tracker.SelfPromotionBannerTracker
import fr.ixvator.features.selfpromotion.ui.util.SelfPromotionBannerColorProvider
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.selfpromotioncore.OldAdData
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel
import fr.ixvator.logger.LBCLogger
import fr.ixvator.usecases.selfpromotion.SelfPromotionContentUseCase
import kotlinx.coroutines.launch

@Deprecated("Migrating to SelfPromotionViewModel")
class OldSelfPromotionViewModel @AssistedInject constructor(
    private val selfPromotionContentUseCase: SelfPromotionContentUseCase,
    private val colorProvider: SelfPromotionBannerColorProvider,
    private val tracker: SelfPromotionBannerTracker,
    @Assisted
    private val adData: OldAdData
) : ViewModel() {

    /**
     * Written only by postValue from the load coroutine, so observers get nothing until a load
     * succeeds.
     */
    private val _selfPromotionBannerState = MutableLiveData<SelfPromotionContentUIModel>()
    val selfPromotionBannerState: LiveData<SelfPromotionContentUIModel>
        get() = _selfPromotionBannerState

    /**
     * Loads the self promotion banner content for view ad feature
     * @param imageDensity ImageDensity
     */
    fun onLoadAwarenessBanner(imageDensity: ImageDensity) {
        // The coroutine is cancelled with the ViewModel when it is cleared.
        viewModelScope.launch {
            // Each call starts a new request, so repeated calls can each post and track once more.
            when (
                val selfPromotionContent = selfPromotionContentUseCase(
                    locationId = adData.locationId,
                    categoryId = adData.categoryId,
                    deliveryVerticals = adData.shippingTypes,
                    ownerId = adData.listId,
                    sellerId = adData.sellerId,
                    isProfessional = adData.isOwnerPro
                )
            ) {
                is ResultOf.Success -> {
                    // postValue hands the value over to the main thread, which lets this run on
                    // whatever dispatcher the coroutine uses.
                    _selfPromotionBannerState.postValue(
                        selfPromotionContent.value.toUIModel(
                            imageDensity,
                            colorProvider
                        )
                    )
                    // Runs only on success, after the post, so each successful load tracks one
                    // display.
                    tracker.trackDisplay(trackingName = selfPromotionContent.value.trackingName)
                }
                is ResultOf.Failure -> LBCLogger.getLBCLogger()
                    .i("No awareness banner available. reason : ${selfPromotionContent.value}")
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies adData here, and it stays fixed for the ViewModel's lifetime.
         */
        fun create(
            @Assisted adData: OldAdData,
        ): OldSelfPromotionViewModel
    }
}
