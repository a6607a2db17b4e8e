/*
 * Starts loading ad view data as soon as the view model is constructed, running it on the view
 * model's scope.
 */
package adview4

import ads.interstitial.AdViewLoadAction
import app.contract.CallbackMarker
import app.room.tracker.CoroutineLauncher
import app.tracking3.AdViewTracker
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import di.DateConverter

internal class AdViewDynamicViewModel(
    adViewDynamicStore: CallbackMarker,
    val dynamicStore: DateConverter,
    val adViewRepository: AdViewTracker,
) : ViewModel() {
    /**
     * Property initializers run before the init block in declaration order. So liveState already
     * exists when the launched action, which receives this view model, starts.
     */
    val liveState: O_2<Any?> = O_2()

    init {
        // The store is used only here and is not kept as a field. The launch is tied to
        // viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null,
            AdViewLoadAction(adViewDynamicStore, this, null, 27),
            3
        )
    }
}
