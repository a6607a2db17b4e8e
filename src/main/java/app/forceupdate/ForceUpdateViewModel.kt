/*
 * Reads a store-update flag from saved state, builds state through LiveDataBuilders with this view
 * model, and exposes single-event live data.
 */
package app.forceupdate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g_2
import builders.LiveDataBuilders
import com.google.maps.android.compose.C
import app.checkout.ui.DispatchingSuspendLambda
import app.livedata.SingleEventLiveData
import options.EmptyOptions

class ForceUpdateViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: C
) : ViewModel() {

    /**
     * A missing or null entry for this key yields false.
     */
    val shouldUpdateFromStore: Boolean = savedStateHandle.get<Boolean>("should_update_from_store") ?: false

    val state: g_2 = LiveDataBuilders.build(EmptyOptions.instance, DispatchingSuspendLambda(9, null, this))
    val events = SingleEventLiveData<Any>()

}
