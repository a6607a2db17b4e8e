/*
 * View model exposing the ad repository, the ad config and a single-delivery stream of discovery
 * intents for screens to observe.
 */
package app.discovery.compose

import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.ads.Pd_2
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
class AdsViewModel(
    coroutineDispatcher: ld0.w_2,
    @JvmField val adRepository: wb0.k_2,
    @JvmField val adsConfig: Pd_2,
) : ViewModel() {

    @JvmField
    val events = SingleLiveEvent<DiscoveryIntent>()
}
