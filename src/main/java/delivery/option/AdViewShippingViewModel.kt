/*
 * Exposes the ad's shipping UI state as a mutable state flow, which starts with every flag false,
 * a null location and the list taken from i_2.b.
 */
package delivery.option

import If0.i_2
import androidx.lifecycle.l0_2
import app.ads.CtaVisibilityChecker
import app.ads3.TaggedHandler
import app.autofill.RemoteDataSource
import app.contract.CallbackMarker
import app.flow3.MutableStateFlow2
import app.flow3.mutableStateFlowOf

internal class AdViewShippingViewModel(
    private val adViewDynamicStore: CallbackMarker,
    private val adViewStore: RemoteDataSource,
    private val adViewTracker: CtaVisibilityChecker,
    private val adViewConfig: TaggedHandler
) : l0_2() {

    /**
     * Collectors receive this default snapshot first; it changes only when some caller assigns a
     * new state.
     */
    val shippingUiState: MutableStateFlow2<AdViewShippingUiState> =
        mutableStateFlowOf(AdViewShippingUiState(false, false, false, i_2.b, null, false))
}
