/*
 * Holds an on/off renewal flag and publishes it as a UI state flow that starts at Loading. On
 * creation it reads the stored flag and publishes Enabled or Disabled. A toggle shows Refreshing,
 * writes the inverted flag through the repository, and records the choice with the tracker, using
 * ad details looked up from ids in the saved state. It then publishes the new flag. The
 * renewalEnabled and isSubmitting fields are shared between coroutines on viewModelScope.
 */
package app.coroutine9

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.sync.ServiceAdapter
import app.chat2.Ad
import app.navigation.Navigator
import app.payment2.PaymentRepository
import app.prerequisite.ItemCoordinates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class RenewalViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val conversationRepository: ServiceAdapter,
    private val analytics: PaymentRepository,
    private val navigator: Navigator,
    private val renewalTracker: ItemCoordinates
) : ViewModel() {

    /**
     * Set while a toggle coroutine runs, so repeated calls are ignored until it ends.
     */
    private var isSubmitting = false
    private val mutableUIState = MutableStateFlow<RenewalState>(RenewalState.Loading)

    val uiState: StateFlow<RenewalState> = mutableUIState.asStateFlow()
    /**
     * Stays false until the init coroutine has read the stored value.
     */
    private var renewalEnabled = false

    init {
        viewModelScope.launch {
            renewalEnabled = analytics.isRenewalEnabled()
            updateRenewalState()
        }
    }

    private suspend fun sendRenewalDecision(activate: Boolean) {
        val conversationId = savedStateHandle.get<String>("CONVERSATION_ID")
        val conversationDataItemId = savedStateHandle.get<String>("CONVERSATION_DATA_ITEM_ID")
        val partnerId = savedStateHandle.get<String>("PARTNER_ID")
        // If the lookup returns null or the item is not an Ad, the ad id and the category are
        // passed as null.
        val conversation =
            conversationRepository.target.fetchAdInfo(conversationId, conversationDataItemId, partnerId)
        val advertItem = conversation?.item
        val ad = advertItem as? Ad
        val adId = advertItem?.id
        val categoryId = ad?.categoryId
        if (activate) {
            renewalTracker.track("activate_renewal", adId, categoryId)
        } else {
            renewalTracker.track("refuse_renewal", adId, categoryId)
        }
    }

    fun updateRenewalState() {
        val state = if (renewalEnabled) RenewalState.Content.Enabled else RenewalState.Content.Disabled
        mutableUIState.value = state
    }

    fun startRenewalRefresh() {
        // Returns early while a previous toggle is running, so only one write and one tracking
        // call happen at a time.
        if (isSubmitting) return
        mutableUIState.value = RenewalState.Content.Refreshing
        viewModelScope.launch {
            isSubmitting = true
            // The new value is the inverse of the current one. For example, false becomes true and
            // is tracked as activate_renewal.
            val activate = !renewalEnabled
            analytics.setRenewalEnabled(activate)
            sendRenewalDecision(activate)
            // The local flag changes only after the write and the tracking call return, so uiState
            // stays Refreshing until then.
            renewalEnabled = activate
            isSubmitting = false
            updateRenewalState()
        }
    }
}
