/*
 * Turns each ad from the store into an AddressState, with HiddenAddress until the first ad is
 * mapped.
 */
package adview.clickandcollect

import app.contract.CallbackMarker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import location.LocationMapper

@OptIn(ExperimentalCoroutinesApi::class)
class ClickAndCollectViewModel(adViewDynamicStore: CallbackMarker, locationMapper: LocationMapper) :
    ViewModel() {
    /**
     * mapLatest cancels an unfinished mapping when a newer ad arrives; WhileSubscribed(3000) keeps
     * collecting upstream for three seconds after the last subscriber leaves.
     */
    val state: StateFlow<AddressState> = adViewDynamicStore.adFlow
        .mapLatest { ad ->
            when (locationMapper.isVisible(ad)) {
                false -> HiddenAddress
                // A null city or zip code shows as an empty string.
                true -> CityZipCode2(ad.city ?: "", ad.zipCode ?: "")
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(3000),
            HiddenAddress
        )
}
