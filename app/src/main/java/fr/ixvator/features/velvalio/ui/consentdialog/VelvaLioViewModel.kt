/*
 * Runs a messaging consent dialog. On creation it checks whether the feature is enabled and, if
 * so, fetches the current consent validity and maps it to a ConsentState that the UI observes
 * through consentState. User actions replace that state, and toggling consent sends the choice,
 * moving through Loading to Dismiss or Error. Conversation identifiers are read from the
 * SavedStateHandle only to look up the local conversation for tracking. isExpired is set only by
 * the validity check and decides both renewal tracking and which screen closing an error returns
 * to.
 */
package fr.ixvator.features.velvalio.ui.consentdialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.velvalio.getmessagingconsentvalidity.GetVelvaLioValidityUseCase
import com.fenlelia.velvalio.models.ConsentValidity
import com.fenlelia.velvalio.sendmessagingconsent.SendVelvaLioUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.domains.messaging.getconversationusecase.GetLocalConversationUseCase
import fr.ixvator.libraries.messagingcore.Item
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.MessagingConversationTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VelvaLioViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getLocalConversation: GetLocalConversationUseCase,
    private val sendVelvaLio: SendVelvaLioUseCase,
    private val getVelvaLioValidity: GetVelvaLioValidityUseCase,
    private val tracker: MessagingConversationTracker,
    private val brandConfigurationDefaults: BrandConfigurationDefaults
) : ViewModel() {

    /**
     * Each object is a dialog state the UI renders. Dismiss is both the starting value and the
     * outcome for a valid consent, a disabled feature or a successful send.
     */
    sealed class ConsentState {
        object Initial : ConsentState()
        object ReOptIn : ConsentState()
        object Loading : ConsentState()
        object Error : ConsentState()
        object Dismiss : ConsentState()
        object ReadMore : ConsentState()
    }

    /**
     * Custom getters, so each read queries the handle again. Any key may be absent, which yields
     * null.
     */
    private val conversationServerId: String? get() =
        savedStateHandle.get<String>(KEY_CONVERSATION_SERVER_CONVERSATION_ID)

    private val itemId: String? get() =
        savedStateHandle.get<String>(KEY_CONVERSATION_DATA_ITEM_ID)

    private val partnerId: String? get() =
        savedStateHandle.get<String>(KEY_PARTNER_ID)

    /**
     * Starts at Dismiss, so nothing shows until the validity check succeeds. A failed check leaves
     * the state at Dismiss.
     */
    private val _consentState: MutableStateFlow<ConsentState> = MutableStateFlow(ConsentState.Dismiss)
    val consentState: StateFlow<ConsentState> = _consentState.asStateFlow()

    /**
     * Last checkbox value. retry resends it, so it must be assigned before retry runs.
     */
    private var hasConsented: Boolean = false

    private var isExpired: Boolean = false

    init {
        checkIfVelvaLioIsNeeded()
    }

    fun onConsentChanged(checked: Boolean) {
        hasConsented = checked
        // The consent is sent right away. Tracking only happens in the renewal flow, in a separate
        // coroutine that does not wait for the send.
        retry()

        if (isExpired) {
            viewModelScope.launch {
                trackConsentChanged(checked)
            }
        }
    }

    private suspend fun trackConsentChanged(checked: Boolean) {
        val conversation = getLocalConversation(
            serverId = conversationServerId,
            itemId = itemId,
            partnerId = partnerId
        )
        // The category is known only when the item is an Ad. Both ids are null when no
        // conversation is found.
        val categoryId = (conversation?.item as? Item.Ad)?.categoryId
        if (checked) {
            tracker.trackActivateRenewal(conversation?.item?.id, categoryId)
        } else {
            tracker.trackRefuseRenewal(conversation?.item?.id, categoryId)
        }
    }

    internal fun retry() {
        // Set synchronously before launching, so Loading is visible even if the send completes at
        // once. Calling retry again after Error resends the stored hasConsented.
        _consentState.value = ConsentState.Loading
        viewModelScope.launch {
            when (sendVelvaLio(hasConsented)) {
                is ResultOf.Success -> _consentState.value = ConsentState.Dismiss
                is ResultOf.Failure -> _consentState.value = ConsentState.Error
            }
        }
    }

    internal fun onReadMore() {
        _consentState.value = ConsentState.ReadMore
    }

    internal fun onBack() {
        _consentState.value = ConsentState.ReOptIn
    }

    internal fun closeOnError() {
        // After an Expired check, closing the error returns to ReOptIn. Otherwise it returns to
        // Initial.
        _consentState.value = if (isExpired) ConsentState.ReOptIn else ConsentState.Initial
    }

    private fun checkIfVelvaLioIsNeeded() {
        if (!brandConfigurationDefaults.isVelvaLioEnabled) {
            _consentState.value = ConsentState.Dismiss
        } else {
            viewModelScope.launch {
                val validity = getVelvaLioValidity()
                (validity as? ResultOf.Success)?.let {
                    // Valid dismisses the dialog, and Invalid shows the first opt-in screen.
                    when (it.value) {
                        ConsentValidity.Valid -> _consentState.value = ConsentState.Dismiss
                        ConsentValidity.Invalid -> _consentState.value = ConsentState.Initial
                        ConsentValidity.Expired -> {
                            // Marks the renewal flow for onConsentChanged and closeOnError. The
                            // renewal display is tracked before ReOptIn is shown.
                            isExpired = true
                            val conversation = getLocalConversation(
                                serverId = conversationServerId,
                                itemId = itemId,
                                partnerId = partnerId
                            )
                            val categoryId = (conversation?.item as? Item.Ad)?.categoryId
                            tracker.trackDisplayRenewal(conversation?.item?.id, categoryId)
                            _consentState.value = ConsentState.ReOptIn
                        }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Keys read from the SavedStateHandle to identify the conversation.
         */
        private const val KEY_CONVERSATION_SERVER_CONVERSATION_ID = "CONVERSATION_ID"
        private const val KEY_CONVERSATION_DATA_ITEM_ID = "CONVERSATION_DATA_ITEM_ID"
        private const val KEY_PARTNER_ID = "PARTNER_ID"
    }
}
