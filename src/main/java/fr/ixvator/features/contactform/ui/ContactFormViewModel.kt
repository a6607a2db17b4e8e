/*
 * Drives a contact form for one ad: it loads a saved draft or a predefined message, gets the
 * seller's phone number, checks whether the user's phone consent is valid, and sends the message
 * through the reply use case. All UI state lives in one ContactFormState kept in SavedStateHandle.
 * Every write goes through currentState, so the exposed state flow and the saved copy stay the
 * same and survive process recreation. One-shot navigation signals are stored in the event field,
 * and the UI must clear them with onEventConsumed. Sending waits for the consent check, then
 * either asks for consent or calls sendMessage, which maps the result onto the message state and
 * an event.
 */
package fr.ixvator.features.contactform.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.domains.draftmessage.deletedraftmessage.DeleteDraftMessageUseCase
import com.fenlelia.domains.draftmessage.getdraftmessage.GetDraftMessageUseCase
import com.fenlelia.domains.draftmessage.savedraftmessage.SaveDraftMessageUseCase
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase
import com.fenlelia.libraries.logger.logger
import com.fenlelia.velvalio.getmessagingconsentvalidity.GetMessagingPhoneConsentValidityUseCase
import com.fenlelia.velvalio.models.PhoneConsentResult

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import fr.ixvator.features.contactform.ui.models.ContactFormPhoneConsentState
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.contactform.ui.models.DraftUI
import fr.ixvator.features.contactform.ui.models.MessageState
import fr.ixvator.features.contactform.ui.models.PhoneState
import fr.ixvator.features.contactform.ui.models.PredefinedMessageUI
import fr.ixvator.features.contactform.ui.models.Tab
import fr.ixvator.features.contactform.ui.models.toDraft
import fr.ixvator.features.contactform.ui.models.toDraftUI
import fr.ixvator.features.contactform.ui.models.toMessageError
import fr.ixvator.features.contactform.ui.models.toPredefinedMessageUI
import fr.ixvator.features.contactform.ui.utils.PhoneNumberFormatter
import fr.ixvator.features.contactform.usecases.GetPlaceholderTextResourceUseCase
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.usecases.zalroren.ZalroRenUseCase
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase
import fr.ixvator.usecases.zalroren.entities.ZalroRenPhoneConsent
import fr.ixvator.usecases.zalroren.entities.ZalroRenStatus
import fr.ixvator.usecases.zalroren.entities.Error
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase
import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.entities.SendMessageEvent
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase
import fr.ixvator.usecases.user.GetUserUseCase

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.jetbrains.annotations.VisibleForTesting

/**
 * Open so subclasses can override validateForm, sendMessage and onLegalNoteClicked. The ad and
 * caller must already be in the SavedStateHandle when the view model is built.
 */
@HiltViewModel
open class ContactFormViewModel @Inject constructor(
    val handle: SavedStateHandle,
    private val predefinedMessagesUseCase: GetPredefinedMessagesUseCase,
    private val getDraftMessageUseCase: GetDraftMessageUseCase,
    private val saveDraftMessageUseCase: SaveDraftMessageUseCase,
    private val deleteDraftMessageUseCase: DeleteDraftMessageUseCase,
    private val hasAdAlreadyBeenContactedUseCase: HasAdAlreadyBeenContactedUseCase,
    private val isZalroRenValidUseCase: IsZalroRenValidUseCase,
    private val getAdPhoneUseCase: GetAdPhoneUseCase,
    private val getPlaceholderTextResourceUseCase: GetPlaceholderTextResourceUseCase,
    private val getPhoneConsentValidityUseCase: GetMessagingPhoneConsentValidityUseCase,
    val zalroRenUseCase: ZalroRenUseCase,
    val getUserUseCase: GetUserUseCase,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    val addContactEventUseCase: AddContactEventUseCase,
    val contactTracker: ContactTracker,
    @IsUserLoggedIn val isUserLoggedIn: Provider<Boolean>,
    private val brandConfiguration: BrandConfigurationDefaults,
) : ViewModel() {

    /**
     * Can be updated only sending an update in [handle] with [SAVED_STATE_KEY_STATE]
     *  key, using [currentState] property
     */
    val state = handle.getStateFlow(
        key = SAVED_STATE_KEY_STATE,
        initialValue = ContactFormState.initial(),
    )

    /**
     * requireNotNull makes construction throw if the screen was opened without an ad or a caller
     * under these keys.
     */
    val ad: Ad = requireNotNull(handle[SAVED_STATE_KEY_AD])
    val caller: ContactFormCaller = requireNotNull(handle[SAVED_STATE_KEY_CALLER])

    /**
     * Optional: stays null when no search context was passed, and is forwarded unchanged to the
     * reply call.
     */
    val userSearchRequestModel: SearchRequestModel? = handle[SAVED_STATE_KEY_SEARCH_REQUEST_MODEL]

    val adReferrerInfo: AdReferrerInfo? = handle[SAVED_STATE_AD_REFERRER_INFO]

    /**
     * Kept so that onMessageUpdated can cancel the initial draft load once the user starts typing.
     */
    private var getInitialMessageJob: Job? by CancelPreviousJob()
    private var updateDraftJob: Job? by CancelPreviousJob()
    /**
     * Set only by the consent check in init; onSendClicked joins it so the send decision sees the
     * final consent state.
     */
    private var getPhoneConsentValidityJob: Job? = null

    var currentState: ContactFormState
        get() = state.value
        set(value) {
            // Writing to the handle is what makes the state flow emit, so the getter reads the new
            // value right after a set.
            handle[SAVED_STATE_KEY_STATE] = value
        }

    var messageState: MessageState
        get() = currentState.messageState
        set(value) {
            // Rebuilds the whole ContactFormState from the latest value, so two setters in a row
            // do not overwrite each other.
            currentState = currentState.copy(messageState = value)
        }

    private val draft: DraftUI?
        get() = handle[SAVED_STATE_KEY_DRAFT]

    private val predefinedMessage: PredefinedMessageUI?
        get() = handle[SAVED_STATE_KEY_PREDEFINED_MESSAGE]

    /**
     * A loaded predefined message's key wins over the draft's template id; with neither, the value
     * is null.
     */
    val selectedPredefinedMessageKey: String?
        get() = predefinedMessage?.key ?: draft?.templateId

    init {
        // When restoring the activity, this part of the init block should not be recalled
        if (handle.get<Boolean>(SAVED_STATE_KEY_IS_INITIALIZED) != true) {
            // GetDraft.
            // This operation is executed only once, when the fragment is created the first time.
            getInitialMessageJob = viewModelScope.launch { retrieveInitialMessage() }
            // The flag is set before the draft job finishes, so after recreation the draft is not
            // fetched again and the display is not tracked twice.
            handle[SAVED_STATE_KEY_IS_INITIALIZED] = true
            // Tracked only on first creation, together with the one-time draft load.
            contactTracker.trackContactFormDisplayed(caller, ad)
        }

        // Check if ad has already been contacted
        hasAdAlreadyBeenContactedUseCase(adId = requireNotNull(ad.id))
            .distinctUntilChanged()
            .onEach { isAlreadyContacted ->
                messageState = messageState.copy(isAlreadyContacted = isAlreadyContacted)
            }
            .catch { emit(false) }
            .launchIn(viewModelScope)

        // Check if phone is available if not already done
        if (currentState.phoneState is PhoneState.Loading ||
            currentState.phoneState is PhoneState.PhoneError
        ) {
            // Runs only while the phone state is Loading or PhoneError, so a restored
            // PhoneAvailable or PhoneNotAvailable is kept. Without a phone, the ad name (or ""
            // when null) becomes the recipient name.
            if (ad.hasPhone) getPhoneNumber()
            else {
                currentState = currentState.copy(
                    messageState = messageState.copy(recipientName = ad.name.orEmpty()),
                    phoneState = PhoneState.PhoneNotAvailable,
                )
            }
        }

        // retrieve the relevant hint according the category
        viewModelScope.launch {
            // The placeholder is not saved behind the init flag, so it is looked up again each
            // time the view model is built.
            val placeholder = getPlaceholderTextResourceUseCase(ad.category?.id)
            messageState = messageState.copy(
                placeholder = placeholder,
            )
        }

        if (currentState.phoneConsentState == null) { // Otherwise the usecase was already performed and the state updated
            // Stored so that onSendClicked can wait for this check before it decides whether to
            // ask for consent.
            getPhoneConsentValidityJob = viewModelScope.launch {
                when (val result = getPhoneConsentValidityUseCase(ad)) {
                    // NotEligible and Error both leave phoneConsentState null, so the check runs
                    // again if the view model is built again.
                    PhoneConsentResult.NotEligible -> {
                        currentState = currentState.copy(phoneConsentState = null)
                    }
                    is PhoneConsentResult.Valid -> {
                        // Null country code and phone become "", and the masked number is derived
                        // from the same phone string.
                        val phoneConsentValidity = result.phoneConsentValidity
                        currentState = currentState.copy(
                            phoneConsentState = ContactFormPhoneConsentState(
                                countryCode = phoneConsentValidity.countryCode.orEmpty(),
                                phoneNumber = phoneConsentValidity.phone.orEmpty(),
                                obfuscatedPhoneNumber = phoneConsentValidity.phone.orEmpty().obfuscatePhoneNumber(),
                                isPhoneNumberValid = phoneConsentValidity.valid,
                                hasRegistrationProof = phoneConsentValidity.hasConsent,
                            ),
                        )
                    }
                    is PhoneConsentResult.Error -> Unit
                }
            }
        }
    }

    /**
     * Each edit cancels the initial draft or predefined-message load, so a late result cannot
     * overwrite what the user typed.
     */
    fun onMessageUpdated(message: String) {
        getInitialMessageJob?.cancel()

        // Input is capped at 2500 characters; with a 3000-character paste, only the first 2500 are
        // kept, and that text is saved and validated.
        val newMessage = message.take(2500)

        // A non-empty text that matches the stored draft triggers no save. An empty text deletes
        // the draft.
        when {
            newMessage.isNotEmpty() && newMessage != draft?.message -> {
                updateDraftMessage(message = newMessage)
            }
            newMessage.isEmpty() -> deleteDraftMessage()
        }

        // isValid comes from the reply use case's validator with validation turned on, unlike
        // draft and predefined loads, which set it to true directly.
        messageState = messageState.copy(
            message = newMessage,
            isValid = isZalroRenValidUseCase(message = newMessage, enableValidation = true),
        )
    }

    fun onClearTextClicked() {
        onMessageUpdated("")
    }

    /**
     * The tab is stored in the saved state so it is restored; only the phone tab is tracked.
     */
    fun onTabSelected(tab: Tab) {
        currentState = currentState.copy(tab = tab)

        if (tab == Tab.PHONE) {
            contactTracker.trackContactFormPhoneButtonClick(caller, ad)
        }
    }

    open fun onLegalNoteClicked() {
        // Shown through the one-shot event field; the UI clears it with onEventConsumed.
        currentState = currentState.copy(event = ContactFormEvent.ShowLegalNote)
    }

    /**
     * The validateForm hook runs first; the base version always passes.
     */
    fun onSendClicked() {
        // Validate form
        if (!validateForm()) return

        // The contact event is recorded before the login check, so it is also sent when the user
        // is then asked to log in.
        viewModelScope.launch {
            addContactEventUseCase(
                event = SendMessageEvent(
                    adId = requireNotNull(ad.id),
                    userId = getUserUseCase().id,
                    searchId = adReferrerInfo?.id,
                    typePage = adReferrerInfo?.type?.trackingValue,
                ),
            )
        }

        // If user is not logged in, show login screen.
        if (!isUserLoggedIn.get()) {
            // isSending stays false here; the user must log in and tap send again.
            currentState = currentState.copy(event = ContactFormEvent.LoginRequired)
            return
        }

        // User is logged in, he can contact seller.
        // Send message
        messageState = messageState.copy(isSending = true)

        viewModelScope.launch {
            // Waits for the consent check started in init, so phoneConsentState is final. If that
            // job was never started or is done, join returns at once.
            getPhoneConsentValidityJob?.join()
            val phoneConsentState = currentState.phoneConsentState
            // When consent must be asked, sending stops and the consent prompt state is emitted.
            // The user's answer then arrives through onSendClickWithPhoneConsent or
            // onSendClickWithoutPhoneConsent, and each of these calls sendMessage.
            if (phoneConsentState != null && phoneConsentState.shouldAskConsent) {
                currentState = currentState.copy(
                    messageState = messageState.copy(isSending = false),
                    phoneConsentState = phoneConsentState.copy(shouldAskConsent = true),
                )
            } else {
                sendMessage(null)
            }
        }
    }

    /**
     * Does nothing if no consent state exists. Otherwise it sends the country code and number
     * currently held in the state, including any edits made through onPhoneConsentEdited.
     */
    fun onSendClickWithPhoneConsent() {
        val phoneConsentState = state.value.phoneConsentState ?: return
        viewModelScope.launch {
            sendMessage(
                ZalroRenPhoneConsent(
                    shouldSendConsent = true,
                    countryCode = phoneConsentState.countryCode,
                    phoneNumber = phoneConsentState.phoneNumber,
                ),
            )
        }
    }

    fun onSendClickWithoutPhoneConsent() {
        viewModelScope.launch {
            sendMessage(null)
        }
    }

    /**
     * Sends the message as it is now in messageState, with the selected predefined key.
     * requireNotNull throws if the ad has no id or no category.
     */
    open suspend fun sendMessage(zalroRenPhoneConsent: ZalroRenPhoneConsent?) {
        val response = zalroRenUseCase.reply(
            adId = requireNotNull(ad.id),
            categoryId = requireNotNull(ad.category?.id),
            currentUser = getUserUseCase(),
            message = messageState.message,
            userSearchRequestModel = userSearchRequestModel,
            phoneConsent = zalroRenPhoneConsent,
            predefinedMessageKey = selectedPredefinedMessageKey,
        )
        // A success is tracked and then routed by channel; a failure only updates the message
        // state with the mapped error.
        when (response) {
            is ResultOf.Success -> {
                val zalroRenStatus = response.value
                contactTracker.trackContactFormMessageSucceed(
                    caller = caller,
                    ad = ad,
                    profileAttachment = ProfileAttachment.PROFILE_OFF.value,
                )
                handleZalroRenSuccess(zalroRenStatus)
            }
            is ResultOf.Failure -> {
                val error = response.value
                handleZalroRenError(error)
            }
        }
    }

    /**
     * Only the "conversations" and "emails" channels are handled. Any other channel is only
     * reported to the logger, and isSending and the event stay as they are.
     */
    fun handleZalroRenSuccess(result: ZalroRenStatus.Success) {
        when (result.channel) {
            "conversations" -> {
                // A conversation reply carries the conversation id in the event so the UI can open
                // it.
                currentState = currentState.copy(
                    messageState = messageState.copy(
                        isSending = false,
                        error = null,
                    ),
                    event = ContactFormEvent.ReplySuccess.Message(conversationId = result.conversationId),
                )
            }
            "emails" -> {
                currentState = currentState.copy(
                    messageState = messageState.copy(
                        isSending = false,
                        error = null,
                    ),
                    event = ContactFormEvent.ReplySuccess.Email,
                )
            }
            else -> logger.report(IllegalArgumentException("channel must be either messaging or email"))
        }
    }

    /**
     * Clears isSending so the user can try again; the error is turned into the UI form by
     * toMessageError.
     */
    fun handleZalroRenError(error: Error) {
        messageState = messageState.copy(
            isSending = false,
            error = error.toMessageError(),
        )
    }

    /**
     * Override to block sending; returning false makes onSendClicked return before any tracking or
     * sending.
     */
    open fun validateForm(): Boolean {
        // Base implementation does not perform any validation
        return true
    }

    /**
     * The event lives in the saved state, so until it is set back to None it would be shown again
     * after recreation.
     */
    fun onEventConsumed() {
        currentState = currentState.copy(event = ContactFormEvent.None)
    }

    /**
     * The draft keeps the template id of the predefined message or of the earlier draft, so the
     * reply can still send that key after an edit.
     */
    private fun updateDraftMessage(message: String) {
        val templateId = predefinedMessage?.key ?: draft?.templateId
        // Updates the existing draft, or makes a new one for this ad when there is none yet.
        val updatedDraft = draft?.copy(
            message = message,
            templateId = templateId,
        ) ?: DraftUI(
            adId = requireNotNull(ad.id),
            message = message,
            templateId = templateId,
        )
        // The draft is written to the handle at once, so the next onMessageUpdated compares
        // against it. Saving to storage happens later in a coroutine.
        handle[SAVED_STATE_KEY_DRAFT] = updatedDraft
        updateDraftJob = viewModelScope.launch {
            saveDraftMessageUseCase(updatedDraft.toDraft())
        }
    }

    /**
     * Clearing the handle first means a later non-empty edit creates a new DraftUI rather than
     * copying the old one.
     */
    fun deleteDraftMessage() {
        handle[SAVED_STATE_KEY_DRAFT] = null
        // Uses the same job slot as saving, so a delete and a save are tracked through one
        // reference.
        updateDraftJob = viewModelScope.launch {
            deleteDraftMessageUseCase(adId = requireNotNull(ad.id))
        }
    }

    private suspend fun retrieveInitialMessage() {
        // A stored draft is shown and counted as valid without running the validator. Any failure,
        // including no draft at all, falls back to a predefined message.
        when (val response = getDraftMessageUseCase(adId = requireNotNull(ad.id))) {
            is ResultOf.Success -> {
                val draftUI = response.value.toDraftUI()
                handle[SAVED_STATE_KEY_DRAFT] = draftUI

                messageState = messageState.copy(
                    message = draftUI.message,
                    isValid = true,
                )
            }
            is ResultOf.Failure -> {
                // The predefined message is used only when the brand enables it and the user is
                // logged in at that moment.
                val predefinedMessageAvailable =
                    brandConfiguration.isContactFormPredefinedMessageEnabled() && isUserLoggedIn.get()
                if (predefinedMessageAvailable) {
                    retrievePredefinedMessage()
                }
            }
        }
    }

    /**
     * A failed fetch changes nothing, and no error is shown.
     */
    private suspend fun retrievePredefinedMessage() {
        val response = predefinedMessagesUseCase(requireNotNull(ad.id))

        if (response is ResultOf.Success) {
            // Only the first predefined message is used; an empty list stores null, so
            // selectedPredefinedMessageKey falls back to the draft.
            val predefinedMessageUi = response.value.firstOrNull()?.toPredefinedMessageUI()
            handle[SAVED_STATE_KEY_PREDEFINED_MESSAGE] = predefinedMessageUi
            // The text is filled in only when the field is still null, so it never replaces
            // existing text.
            if (predefinedMessageUi != null && messageState.message == null) {
                messageState = messageState.copy(
                    message = predefinedMessageUi.message,
                    isValid = true,
                )
            }
        }
    }

    /**
     * Public so the UI can try again after a PhoneError; each call starts a new request.
     */
    fun getPhoneNumber() {
        viewModelScope.launch {
            when (val response = getAdPhoneUseCase(adId = requireNotNull(ad.id))) {
                is ResultOf.Success -> {
                    // The formatter may return null, and then the raw number from the use case is
                    // shown.
                    val phoneNumber = phoneNumberFormatter(response.value)
                    currentState = currentState.copy(
                        phoneState = PhoneState.PhoneAvailable(
                            phoneNumber = phoneNumber ?: response.value,
                            ad = ad,
                            caller = caller,
                        ),
                    )
                }
                is ResultOf.Failure -> {
                    // PhoneError makes init fetch the number again the next time the view model is
                    // built.
                    currentState = currentState.copy(phoneState = PhoneState.PhoneError)
                }
            }
        }
    }

    /**
     * Hides the consent prompt but keeps the consent data. Does nothing when no consent state
     * exists.
     */
    fun dismissPhoneConsent() {
        currentState = currentState.copy(
            phoneConsentState = currentState.phoneConsentState?.copy(
                shouldAskConsent = false,
            ),
        )
    }

    /**
     * Example: "+33612345678" has length 12; index 0 and indices 10 and 11 are kept and digits 1
     * to 9 are masked, giving "+*********78". Characters that are not digits are never masked, and
     * strings of length 3 or less come back unchanged.
     */
    private fun String.obfuscatePhoneNumber(): String {
        val builder = StringBuilder(length)

        // The first character and the last two characters stay visible, the other digits are masked.
        for (i in indices) {
            if (i > 0 && i < length - 2 && this[i].isDigit()) {
                builder.append('*')
            } else {
                builder.append(this[i])
            }
        }

        return builder.toString()
    }

    /**
     * A null number is ignored. With no consent state, the copy is null and the state stays the
     * same.
     */
    fun onPhoneConsentEdited(countryCode: String, phoneNumber: String?) {
        if (phoneNumber == null) return

        currentState = currentState.copy(
            phoneConsentState = currentState.phoneConsentState?.copy(
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                obfuscatedPhoneNumber = phoneNumber.obfuscatePhoneNumber(),
            ),
        )
    }

    fun onEditPhoneConsent() {
        // TO DO
    }

    /**
     * The "saved_state:" keys are written by this class; the ad, caller, search and referrer keys
     * are only read and must be provided by whoever opens the screen.
     */
    companion object {
        const val SAVED_STATE_KEY_STATE = "saved_state:state"

        @VisibleForTesting
        const val SAVED_STATE_KEY_DRAFT = "saved_state:draft"

        @VisibleForTesting
        const val SAVED_STATE_KEY_PREDEFINED_MESSAGE = "saved_state:predefined_message"

        const val SAVED_STATE_KEY_IS_INITIALIZED = "saved_state:is_initialized"

        @VisibleForTesting
        const val SAVED_STATE_KEY_AD = "EXTRA_AD"

        @VisibleForTesting
        const val SAVED_STATE_KEY_CALLER = "EXTRA_CALLER"

        @VisibleForTesting
        const val SAVED_STATE_KEY_SEARCH_REQUEST_MODEL = "SEARCH_REQUEST_MODEL"

        @VisibleForTesting
        const val SAVED_STATE_AD_REFERRER_INFO = "EXTRA_AD_REFERRER_INFO"
    }
}
