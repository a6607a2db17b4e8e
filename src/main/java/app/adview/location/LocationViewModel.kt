/*
 * Exposes a location state as a StateFlow scoped to the view model, built from the ad store's
 * adFlow and a location coroutine holding the mapper.
 */
package app.adview.location

import Qf0.t_2
import adview.clickandcollect.AdLocationCoroutine
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.navigation.Navigator
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import mapper.LocationMapper

class LocationViewModel(
    navigator: Navigator,
    mapper: LocationMapper,
) : ViewModel() {

    /**
     * Starts as null and stops sharing three seconds after the last collector leaves; the
     * navigator must be an AdViewDynamicStoreHolder or the cast throws.
     */
    val state: StateFlow<Any?> = t_2.y(
        (navigator as AdViewDynamicStoreHolder).adFlow,
        AdLocationCoroutine(mapper, null, 1),
    )
        .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(3000),
        initialValue = null
    )

}
