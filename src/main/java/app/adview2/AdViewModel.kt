/*
 * A view model that starts background work on construction, handing SuspendWorker the store, the
 * optional bridge and itself, which exposes liveData.
 */
package app.adview2

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adview.store.AdViewDynamicStore
import app.adview.support.SuspendWorker
import app.bridge2.ApiBridge
import app.room.tracker.CoroutineLauncher

class AdViewModel(adViewDynamicStore: AdViewDynamicStore, bridge: ApiBridge?) : ViewModel() {

    val liveData = O_2<Any>()

    init {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null, SuspendWorker(adViewDynamicStore, bridge, this, null, 4), 3)
    }
}
