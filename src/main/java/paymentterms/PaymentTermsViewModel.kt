/*
 * Loads installment metadata and the ad's price once when created, then publishes them as the
 * payment terms state, switching the view from hidden to shown.
 */
package paymentterms

import adview.AdViewDynamicStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.TermsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentTermsViewModel @Inject constructor(
    private val adViewDynamicStore: AdViewDynamicStore,
    private val termsRepository: TermsRepository,
) : ViewModel() {
    /**
     * Starts hidden with no data, so observers have a value before loading ends.
     */
    private val mutableUiState = MutableStateFlow(
        PaymentTermsState(
            showPaymentTerms = false,
            installments = null,
            adPrice = null
        )
    )
    /**
     * Observers read the same flow that init writes to, so they see the hidden placeholder first
     * and then the loaded state.
     */
    val uiState = mutableUiState

    init {
        viewModelScope.launch {
            val installments = termsRepository.getAdInstallmentMetadata()
            // A missing ad view entity leaves the price null.
            val price = adViewDynamicStore.getAdViewEntity()?.price
            // Marked as shown even when installments or price came back null.
            mutableUiState.value = PaymentTermsState(
                installments = installments,
                adPrice = price,
                showPaymentTerms = true
            )
        }
    }
}
