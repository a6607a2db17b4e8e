/*
 * Keeps the criteria display state for the current ad from a dynamic ad store and turns criteria
 * clicks into one-shot events. On creation it subscribes to the store, and each ad it receives
 * rebuilds the state through the criteria use case. Clicks, tracking and program-label updates
 * read the store's ad at call time. Program labels only change the state after at least one ad has
 * set it, because they copy the existing state.
 */
package fr.ixvator.features.adview.verticals.realestate.criteria

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaState
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewCriteriaUseCase
import fr.ixvator.libraries.allopen.annotations.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@OpenForTesting
@StabilityInferred(parameters = 0)
open class AdViewCriteriaViewModel @Inject constructor(
    private val adViewDynamicAdStore: AdViewDynamicAdStore,
    private val tracker: AdViewTracker,
    private val getAdViewCriteriaUseCase: GetAdViewCriteriaUseCase
) : ViewModel() {

    /**
     * This is null until onAd runs. While it is null, onRealEstateProgramReceived copies nothing,
     * so labels that arrive before an ad leave it null.
     */
    private val _state = MutableLiveData<AdViewCriteriaState?>()
    private val _criteriaEvent = SingleLiveEvent<AdViewCriteriaEvent>()

    init {
        viewModelScope.launch {
            adViewDynamicAdStore.listen(::onAd)
        }
    }

    /**
     * The ad is read from the store on every access and is not cached, so clicks and tracking
     * always use the store's current ad.
     */
    private val ad: Ad
        get() = adViewDynamicAdStore.getAd()

    val state: LiveData<AdViewCriteriaState?>
        get() = _state

    val criteriaEvent: LiveData<AdViewCriteriaEvent> = _criteriaEvent

    @VisibleForTesting
    fun onAd(ad: Ad) {
        // This throws IllegalArgumentException when the ad has no category or no category id. The
        // third state field always starts as null here.
        val categoryId = requireNotNull(ad.category?.id)
        _state.value = AdViewCriteriaState(
            categoryId,
            getAdViewCriteriaUseCase.invoke(ad),
            null
        )
    }

    fun onCriteriaClick(criteria: AdParam) {
        val categoryId = requireNotNull(ad.category?.id)
        // Every category except offices and shops uses the new consumption scale. For example, an
        // offices-and-shops ad clicked on "ges" yields OldGes.
        val isNewConsumptionValues =
            categoryId != CategoryId.RealEstate.OfficesAndShops.toString()
        // Any other idKey posts null as the event value.
        _criteriaEvent.value = when (criteria.idKey) {
            "ges" -> when {
                isNewConsumptionValues -> AdViewCriteriaEvent.NewGes(categoryId, criteria)
                else -> AdViewCriteriaEvent.OldGes(categoryId, criteria)
            }
            "energy_rate" -> when {
                isNewConsumptionValues -> AdViewCriteriaEvent.NewEnergy(categoryId, criteria)
                else -> AdViewCriteriaEvent.OldEnergy(categoryId, criteria)
            }
            else -> null
        }
    }

    fun trackTechnicalSheetDisplay() = tracker.trackTechnicalSheetDisplay(ad)

    fun trackTechnicalSheetClick() = tracker.trackTechnicalSheetClick()

    fun onRealEstateProgramReceived(
        labelKey: String,
        labelsValue: List<String>
    ) {
        // An empty list leaves the state unchanged. Otherwise the criteria are rebuilt from the ad
        // instead of added to the current list, so repeated calls replace the label entry rather
        // than stacking copies.
        if (labelsValue.isEmpty()) return
        _state.value =
            state.value?.copy(
                adParams = getAdViewCriteriaUseCase.invoke(ad) + labelsValue.toAdParam(labelKey)
            )
    }

    /**
     * The labels are joined one per line, so ["A", "B"] gives the value "A\nB". The entry uses the
     * fixed labels id prop and takes labelKey as its label.
     */
    final fun List<String>.toAdParam(labelKey: String): AdParam {
        return AdParam(
            idProp = LABELS_AD_PARAM_ID_KEY,
            idKey = toString(),
            label = labelKey,
            value = this.joinToString(separator = "\n"),
            isCheckable = true
        )
    }

    companion object {
        const val LABELS_AD_PARAM_ID_KEY = "real_estate_program_labels"
    }
}
