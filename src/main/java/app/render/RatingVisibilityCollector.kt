/*
 * Writes rate-on-store visibility codes to two preference stores under the same VISIBILITY key.
 * Each write is launched in viewModelScope, so the call returns at once and the write is cancelled
 * if the view model is cleared first.
 */
package app.render

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import preferences.writeValue
import rating.RateVisibility
import settings.RatingPreferences
import storage.PreferenceStore

/** Stores [RateVisibility.Hidden] in the rate-on-store hidden store. */
fun ReviewsViewModel.hideRateOnStore() {
    viewModelScope.launch {
        writeValue(
            rateOnStoreHiddenStore.primary as PreferenceStore,
            RatingPreferences.VISIBILITY,
            RateVisibility.Hidden.code,
        )
    }
}

/** Stores [RateVisibility.ForceHidden] in the rate-on-store force-hide store. */
fun ReviewsViewModel.forceHideRateOnStore() {
    viewModelScope.launch {
        writeValue(
            rateOnStoreForceHideStore.primary as PreferenceStore,
            RatingPreferences.VISIBILITY,
            RateVisibility.ForceHidden.code,
        )
    }
}
