/*
 * Decides once, at construction, whether the holidays awareness block is shown for an ad, and
 * exposes that decision as a read-only StateFlow. The state starts as Hide and is set in init;
 * nothing after that changes it.
 */
package fr.ixvator.features.adview.verticals.holidays.awareness

import androidx.lifecycle.ViewModel
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.ad.Ad
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdViewAwarenessViewModel @Inject constructor(
    ad: Ad,
    brandConfigurationDefaults: BrandConfigurationDefaults,
) : ViewModel() {

    private val _state = MutableStateFlow<AdViewAwarenessState>(AdViewAwarenessState.Hide)
    /**
     * Each read wraps the same mutable flow as read-only, so collectors only see the value set in
     * init.
     */
    val state: StateFlow<AdViewAwarenessState> get() = _state.asStateFlow()

    init {
        // Shown only on bookable ads of private sellers when holidays booking is enabled
        _state.value =
            if (brandConfigurationDefaults.isHolidaysBookingEnabled() && ad.isCompanyAd.not() && ad.parameters.isBookable()) {
                AdViewAwarenessState.Show
            } else {
                AdViewAwarenessState.Hide
            }
    }
}
