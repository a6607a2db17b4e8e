/*
 * Turns each ad from the dynamic ad store into a stock state and exposes it as LiveData. Listening
 * starts in init within viewModelScope, so it ends when the view model is cleared. Each ad
 * replaces the whole state through onAd, and observers see it through distinctUntilChanged.
 */
package fr.ixvator.features.adview.verticals.bdc.stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore
import com.fenlelia.usecases.obrarex.AdVariantsStock
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.p2pcore.isPurchasable
import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@OpenForTesting
class AdViewStockViewModel @Inject constructor(
    private val adViewDynamicAdStore: AdViewDynamicAdStore,
    private val isEligibleToP2PUseCase: IsEligibleToP2PUseCase,
) : ViewModel() {

    private val _state = MutableLiveData<AdViewStockState>()

    init {
        viewModelScope.launch {
            adViewDynamicAdStore.listen(::onAd)
        }
    }

    /**
     * Each read builds a new distinctUntilChanged LiveData, so observers should read this once and
     * keep it.
     */
    val state: LiveData<AdViewStockState>
        get() = _state.distinctUntilChanged()

    private suspend fun onAd(ad: Ad) {
        // Selection is always reset to null here, so an ad with variants hides the label until
        // something sets it to true.
        _state.value = AdViewStockState(
            stock = ad.parameters.stock,
            hasVariants = ad.parameters.hasVariants,
            isLowStock = ad.parameters.run {
                (stock > 1 && AdVariantsStock.isLowStock(this)) || (hadMultipleInStock && stock == 1)
            },
            shouldDisplayAlmostOutOfStock = ad.status != AdStatus.Paused && isEligibleToP2PUseCase.isEligibleToP2P(ad) && ad.isPurchasable,
            isSelectionComplete = null
        )
    }
}
