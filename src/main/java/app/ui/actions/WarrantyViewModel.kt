/*
 * Decides once, at creation, what the warranty screen shows. Pro users, and any ad whose warranty
 * type is null, get FindLabelContinuation. Everyone else gets a Displayed state carrying the
 * warranty type and the fees from getDefaultPrice. Both outcomes are handed to warrantyState, and
 * eventChannel is exposed for one-off actions.
 */
package app.ui.actions

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import com.google.android.gms.internal.measurement.I1_2
import coroutines.DispatcherProvider
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.launch
import pricing.getDefaultPrice
import store.AdViewDynamicStore
import fr.ixvator.usecases.user.GetUserUseCase

class WarrantyViewModel(
    adViewDynamicStore: AdViewDynamicStore,
    private val getUser: GetUserUseCase,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    val eventChannel = SingleEventLiveData<Action>()
    val warrantyState = O_2<UiState>()
    /**
     * Declared above init, so it is already set when the init coroutine reads it. The store must
     * be an AdViewDynamicStoreHolder, or the cast throws during construction.
     */
    private val warrantyType: WarrantyType? =
        I1_2.B((adViewDynamicStore as AdViewDynamicStoreHolder).ad.details.warrantyValue())

    init {
        viewModelScope.launch {
            val wT = warrantyType
            // The user is checked first, so a pro user gets FindLabelContinuation even when a
            // warranty type exists.
            if (getUser.invoke().isPro() || wT == null) {
                warrantyState.l(FindLabelContinuation)
            } else {
                // The fees come from getDefaultPrice, whose result is cast to
                // WarrantyChoicesDisplay; any other result type throws inside this child
                // coroutine, and no Displayed state is posted.
                viewModelScope.launch {
                    warrantyState.l(
                        Displayed(
                            warrantyType = wT,
                            fees = (getDefaultPrice(dispatcher) as WarrantyChoicesDisplay).fees,
                        )
                    )
                }
            }
        }
    }
}
