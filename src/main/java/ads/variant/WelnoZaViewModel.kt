/*
 * Merges a variant's overrides into the current ad held in a state flow. Title, price and image
 * each take the override when it is usable and otherwise keep their current value. A price
 * override is turned into text, parsed, and converted back to a Price.
 */
package ads.variant

import ad.variants.AdVariantsState
import ad.variants.AdVariantsStore
import androidx.lifecycle.ViewModel
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import kotlinx.coroutines.flow.MutableStateFlow
import app.livedata.SingleEventLiveData
import pricing.parseAmount
import pricing.toPrice

class WelnoZaViewModel(
    private val repository: AdVariantsStore
) : ViewModel() {
    private val _adState = MutableStateFlow(WelnoZaAd())
    private val _overridesState = MutableStateFlow(AdVariantsState())
    private val _events = SingleEventLiveData<VariantsEvent>()
    fun updateFromVariant(variant: WelnoZa) {
        val overrides = variant.overrides
        // A blank title counts as missing, so "  " keeps the current title.
        val title = overrides.title?.takeIf { it.isNotBlank() } ?: _adState.value.title
        // A missing price keeps the current price.
        val price = overrides.price?.let { parseAmount(it.toString()).toPrice() }
            ?: _adState.value.price
        // Only the first image url is used, and an empty or missing url list keeps the current
        // image.
        val imageUrl = overrides.images?.urls?.firstOrNull() ?: _adState.value.imageUrl
        // The id is carried over from the current state.
        _adState.value = WelnoZaAd(
            id = _adState.value.id,
            title = title,
            price = price,
            imageUrl = imageUrl
        )
    }
}
