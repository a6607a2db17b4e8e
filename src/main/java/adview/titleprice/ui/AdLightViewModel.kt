/*
 * Holds a UI state object, starts a coroutine block in the view model scope as soon as the view
 * model is created, and decides whether the price area should be shown. That decision mixes the
 * saved-state flag EXTRA_IS_LIGHT with the price badge label, the variants flag and the price
 * text.
 */
package adview.titleprice.ui

import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.CallbackMarker
import app.category.filter.NonServiceCategoryFilter
import connectivity.ConnectivityChecker
import app.ad2.SuspendBlock
import kotlinx.coroutines.launch
import ad.pricing.AdPriceResolver
import ad.pricing.UtilityVehiclePriceResolver
import serialization.ModelSerializer
import app.ads.view.AdExtraParamsKt

class AdLightViewModel(
    private val argsHolder: CallbackMarker,
    private val savedStateHandle: SavedStateHandle,
    private val eventTracker: AdExtraParamsKt,
    private val repository: AdPriceResolver,
    private val settings: ModelSerializer,
    private val formatter: NonServiceCategoryFilter,
    private val connectivity: ConnectivityChecker,
    private val dispatcher: UtilityVehiclePriceResolver
) : ViewModel() {

    val uiState = O_2()

    init {
        viewModelScope.launch(block = SuspendBlock(7, null, this))
    }

    /**
     * Cases are tried in order. A badge with a label resource wins unless the light flag is true,
     * and a missing flag counts as not light. For example, labelRes set with flag null gives true,
     * while labelRes set, flag true, no variants and text "" gives false.
     */
    fun shouldShowPrice(priceInfo: AccountType2, hasVariants: Boolean, text: String?): Boolean {
        val isLight = savedStateHandle.get<Boolean>("EXTRA_IS_LIGHT")
        return when {
            priceInfo.labelRes != null && (isLight != true) -> true
            hasVariants -> true
            text.isNullOrEmpty() -> false
            else -> true
        }
    }

}
