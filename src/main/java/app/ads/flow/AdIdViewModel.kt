/*
 * Reads the required ad id from saved state when the view model is created and reports an ad view
 * for it from viewModelScope.
 */
package app.ads.flow

import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.AdTracker
import kotlinx.coroutines.launch

class AdIdViewModel(
    private val handle: SavedStateHandle,
    tracker: AdTracker
) : ViewModel() {

    val adId: String = handle.requireString("arg:ad_id")

    init {
        viewModelScope.launch {
            tracker.trackAdView(adId)
        }
    }
}
