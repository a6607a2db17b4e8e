/*
 * Turns each ad that the dynamic ad store hands to its listener into header display state, exposed
 * as a read-only StateFlow. The subscription starts in init inside viewModelScope, so it is
 * cancelled when the ViewModel is cleared; until onAd first runs, state holds the empty defaults.
 */
package fr.ixvator.features.adview.verticals.lite.header

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.obrarex.AdViewDynamicAdStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AdViewLiteHeaderViewModel @Inject constructor(
    adViewDynamicAdStore: AdViewDynamicAdStore,
) : ViewModel() {

    @VisibleForTesting
    internal val _state = MutableStateFlow(value = AdViewLiteHeaderState())
    val state: StateFlow<AdViewLiteHeaderState>
        get() = _state.asStateFlow()

    init {
        viewModelScope.launch {
            adViewDynamicAdStore.listen { ad -> onAd(ad = ad) }
        }
    }

    /**
     * Replaces the whole state rather than merging: a null subject becomes an empty title, and an
     * empty image list becomes a null URL.
     */
    fun onAd(ad: Ad) {
        _state.value = AdViewLiteHeaderState(
            adviewLiteTitle = ad.subject ?: "",
            adviewLitePrice = ad.price.toString(),
            adviewLiteImageUrl = ad.imagesUrls.firstOrNull()
        )
    }
}
