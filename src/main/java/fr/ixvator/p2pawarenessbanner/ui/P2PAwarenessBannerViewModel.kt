/*
 * Loads self-promotion banner content for one listing context and exposes it to the UI as
 * LiveData. onLoadAwarenessBanner calls the use case with the constructor's location, category,
 * shipping, listing, seller and owner-pro values. A success is mapped to a UI model with the color
 * provider, posted and then tracked, while a failure is only logged. Factory holds the injected
 * dependencies plus mutable per-screen fields that must be filled before the ViewModel is created.
 */
package fr.ixvator.p2pawarenessbanner.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.LBCLogger
import fr.ixvator.p2pawarenessbanner.domain.SelfPromotionContentUIModel
import fr.ixvator.p2pawarenessbanner.mapper.toUIModel
import fr.ixvator.p2pawarenessbanner.tracker.P2PAwarenessBannerTracker
import fr.ixvator.p2pawarenessbanner.ui.util.P2PAwarenessBannerColorProvider
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.repositories.selfpromotion.error.SelfPromotionError
import fr.ixvator.usecases.selfpromotion.SelfPromotionContentUseCase
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionContent
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import javax.inject.Inject

class P2PAwarenessBannerViewModel(
    private val selfPromotionContentUseCase: SelfPromotionContentUseCase,
    private val colorProvider: P2PAwarenessBannerColorProvider,
    private val tracker: P2PAwarenessBannerTracker,
    private val categoryId: String,
    private val shippingTypes: List<String>,
    private val locationId: LocationId,
    private val listId: String? = null,
    private val sellerId: String? = null,
    private val isOwnerPro: Boolean? = false,
    ) : ViewModel() {

    /**
     * Nothing is emitted until a load succeeds, and a failure leaves any earlier value in place.
     */
    private val _selfPromotionBannerState = MutableLiveData<SelfPromotionContentUIModel>()
    val selfPromotionBannerState: LiveData<SelfPromotionContentUIModel>
        get() = _selfPromotionBannerState

    private var disposable: Disposable? = null

    /**
     * Each call launches a new coroutine, so repeated calls can post several values;
     * viewModelScope cancels the coroutine when the ViewModel is cleared.
     */
    fun onLoadAwarenessBanner(imageDensity: ImageDensity) {
        viewModelScope.launch {
            val bannerResult: ResultOf<SelfPromotionContent, SelfPromotionError> = selfPromotionContentUseCase(
                locationId,
                categoryId,
                shippingTypes,
                listId,
                sellerId,
                isOwnerPro
            )
            if (bannerResult is ResultOf.Success) {
                val bannerContent = bannerResult.value
                // postValue can be called from any thread, so the result can be posted from the
                // coroutine. The display is tracked, using the content's tracking name, only after
                // the state has been posted.
                _selfPromotionBannerState.postValue(bannerContent.toUIModel(imageDensity,colorProvider))
                tracker.trackDisplay(bannerContent.trackingName)
            }else if (bannerResult is ResultOf.Failure){
                // The reason is logged at info level and no state is emitted.
                val reason = bannerResult.value
                LBCLogger.getLBCLogger().i("No awareness banner available. reason : $reason")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    class Factory @Inject constructor(
        private val selfPromotionContentUseCase: SelfPromotionContentUseCase,
        private val colorProvider: P2PAwarenessBannerColorProvider,
        private val tracker: P2PAwarenessBannerTracker,
    ) : ViewModelProvider.Factory {
        /**
         * These fields must be set before create runs. categoryId, shippingTypes and locationId
         * throw IllegalArgumentException through requireNotNull while still null, and the others
         * are passed on as they are.
         */
        var categoryId: String? = null
        var shippingTypes: List<String>? = null
        var locationId: LocationId? = null
        var listId: String? = null
        var sellerId: String? = null
        var isOwnerPro: Boolean? = false

        /**
         * The cast is unchecked because this factory always builds this one ViewModel type,
         * whatever modelClass asks for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return P2PAwarenessBannerViewModel(
                selfPromotionContentUseCase,
                colorProvider,
                tracker,
                categoryId = requireNotNull(categoryId),
                shippingTypes = requireNotNull(shippingTypes),
                locationId = requireNotNull(locationId),
                listId = listId,
                sellerId = sellerId,
                isOwnerPro = isOwnerPro,
            ) as T
        }
    }
}
