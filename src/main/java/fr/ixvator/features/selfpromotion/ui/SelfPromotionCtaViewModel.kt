/*
 * Turns a CTA click into a one-shot navigation event carrying that CTA, then records the click
 * through the injected banner tracker under the given tracking name. Observers read
 * navigationEvents, while the mutable source stays private to the view model.
 */
package fr.ixvator.features.selfpromotion.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.selfpromotion.tracker.SelfPromotionBannerTracker
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel
import javax.inject.Inject

@OpenForTesting
internal class SelfPromotionCtaViewModel @Inject constructor(
    private val tracker: SelfPromotionBannerTracker
) : ViewModel() {

    private val _navigationEvents =
        SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    fun onCtaClicked(cta: SelfPromotionContentUIModel.Cta, trackingName: String) {
        // The event is set before tracking, so it is already emitted if trackClick throws.
        _navigationEvents.value = NavigationEvent.TriggerCtaAction(cta)
        tracker.trackClick(trackingName)
    }

    sealed class NavigationEvent {
        data class TriggerCtaAction(val cta: SelfPromotionContentUIModel.Cta) :
            NavigationEvent()
    }
}
