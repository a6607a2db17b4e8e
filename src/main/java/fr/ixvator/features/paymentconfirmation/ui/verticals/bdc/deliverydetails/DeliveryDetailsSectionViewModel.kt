/*
 * Loads the order confirmation data for the delivery section and exposes it as a read-only state
 * flow. The order's external reference is read from saved state and passed to
 * GetBdCOrderConfirmationPageUseCase as soon as the view model is created. A success replaces the
 * state, and a failure is only reported.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.deliverydetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.getLogger

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.features.paymentconfirmation.ui.toBdCPaymentConfirmation
import fr.ixvator.libraries.paymentcore.model.BdCPaymentConfirmation
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.purchase.uc.orderconfirmationpage.GetBdCOrderConfirmationPageUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryDetailsSectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getBdCOrderConfirmationPageUseCase: GetBdCOrderConfirmationPageUseCase
) : ViewModel() {

    /**
     * The getter reads saved state again on each access. requireNotNull throws
     * IllegalArgumentException inside the launched coroutine when "order-args" is missing or has
     * no externalRef.
     */
    private val purchaseId: String
        get() = requireNotNull(savedStateHandle.get<SplitPaymentOrder>("order-args")?.externalRef)

    /**
     * Placeholder with a null delivery method, so DeliveryDetails renders nothing until real data
     * arrives.
     */
    private val _bdcPaymentConfirmationStateFlow =
        MutableStateFlow(BdCPaymentConfirmation("", null))
    val bdcPaymentConfirmationStateFlow: StateFlow<BdCPaymentConfirmation> = _bdcPaymentConfirmationStateFlow.asStateFlow()

    init {
        getBDCOrderConfirmationPageData()
    }

    /**
     * Each call starts a new coroutine. If calls overlap, the success that finishes last sets the
     * state.
     */
    fun getBDCOrderConfirmationPageData() {
        viewModelScope.launch {
            getBdCOrderConfirmationPageUseCase(purchaseId).also { result ->
                if (result is ResultOf.Success) {
                    _bdcPaymentConfirmationStateFlow.update { result.value.toBdCPaymentConfirmation() }
                }
                // On failure the state keeps its previous value, so the section stays as it was.
                if (result is ResultOf.Failure) {
                    getLogger().report(Throwable("Could not get bdc order confirmation"))
                }
            }
        }
    }
}
