package app.ads.flow

import androidx.datastore.preferences.protobuf.p0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.AdTracker
import kotlinx.coroutines.launch

class AdIdViewModel(
    private val handle: SavedStateHandle,
    tracker: AdTracker
) : ViewModel() {

    /**
     * Read once at construction; the tracking call below uses this value.
     */
    val adId: String = p0_2.z(handle, "arg:ad_id")

    init {
        // One view is tracked per ViewModel instance, not per recomposition or configuration
        // change.
        viewModelScope.launch {
            tracker.trackAdView(adId)
        }
    }
}
