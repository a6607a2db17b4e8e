package fr.ixvator.libraries.adviewshared.usecases

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class IsAdViewNewItemPriceEnabledUseCase @Inject constructor() {
    /**
     * Returns true if the new Item price should be show in AdView
     */
    fun invoke(adViewVertical: AdViewVerticals?): Boolean =
        when (adViewVertical) {
            // Only the Bdc vertical shows the new item price; null and every other vertical give
            // false.
            AdViewVerticals.Bdc -> true
            else -> false
        }
}
