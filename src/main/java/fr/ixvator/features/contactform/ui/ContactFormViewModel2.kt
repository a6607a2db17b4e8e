/*
 * Runs a contact form for one ad and keeps all of its screen state in a SavedStateHandle, so the
 * state survives process recreation. Construction reads the ad, caller and inputs from the handle.
 * On first creation only, it starts loading a draft or predefined message and the user's phone
 * numbers, then marks the handle as initialized. Every change copies ContactFormState and writes
 * it back under "saved_state:state", which stateHolder exposes as a flow, and the edit callbacks
 * recompute isValid through isSendEnabled. submit checks canSubmit, builds the reply phone and
 * sends, then turns the outcome into a ContactFormEvent or a MessageError.
 */
package fr.ixvator.features.contactform.ui

import app.suspend2.ActionInvoker
import britera.repository.PhoneNumberFetcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appflags.App2
import areacode2.AreaCode
import app.data.MultiTaskRepository
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.aB_2
import ad.validation.AdFilter
import ad.validation.AdValidator
import ad.validation.CategoryErrorResolver
import contact.ContactChannel
import crashreporting.CrashReporter
import app.text.emoji.WrappedDelegate
import contact.form.ContactFormContainer
import app.bridge3.DelegateBridge
import app.autofill.RemoteDataSource
import app.ads.actions.DalroTixRepositoryImpl
import app.featureflags.BuyerSearchCesSurvey
import flagkeys.AppFlag
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.VerticalContactFormInputs
import fr.ixvator.features.contactform.ui.models.AdPhoneState
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.contactform.ui.models.DraftUI
import fr.ixvator.features.contactform.ui.models.LastSeenState
import fr.ixvator.features.contactform.ui.models.MessageError
import fr.ixvator.features.contactform.ui.models.MessageState
import fr.ixvator.features.contactform.ui.models.PhoneNumber
import fr.ixvator.features.contactform.ui.models.PredefinedMessageUI
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.survey.CesSurvey
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import app.delegate2.AdLoader2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lastseen.LastSeenRepository
import leadevents.LeadEventType
import leadtracking.LeadTracker
import uihelpers.TrackingHelper
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import paths.PathPool
import app.contact.phone.PhoneTypeChecker
import phonemask.maskDigits
import phonetype.PhoneNumberType
import app.auth.token.AccessTokenPresenceProvider
import app.pro.PurchaseReturnDataSource
import app.shipping.variants.ZalroRenPhone
import app.shipping.variants.ChannelSuccess
import app.shipping.variants.VariantBase
import app.shipping.variants.Variants
import sendmessage.MessageComposer
import app.flow.resume.TargetWrapper
import fr.ixvator.common.android.StringIdTextResource
import app.common2.SerializableBase
import usercard.UserCardPresenceStatus
import userloading.GetUserUseCase

/**
 * Open so that subclasses can override sendMessage, canSubmit and onShowLegalNote. appBridge,
 * vacationRentalCheck and purchaseReturnDataSource are plain constructor parameters: they are read
 * only while the instance is built and are not kept as properties.
 */
open class ContactFormViewModel2(
    private val getDraftMessageUseCase: RemoteDataSource,
    private val messageSettings: TargetWrapper,
    private val saveDraftMessageUseCase: DalroTixRepositoryImpl,
    private val phoneCallEnabled: AccessTokenPresenceProvider,
    private val phoneNumberChecker: PhoneTypeChecker,
    appBridge: App2,
    internal val sendMessageUseCase: MessageComposer,
    private val cesSurveyRepository: MultiTaskRepository,
    private val phoneNumberFormatter: ActionInvoker,
    private val error: TrackingHelper,
    internal val handle: SavedStateHandle,
    internal val contactTracker: Oc,
    private val conversationLoader: aB_2,
    private val predefinedMessageRepository: WrappedDelegate,
    vacationRentalCheck: WrappedDelegate,
    purchaseReturnDataSource: PurchaseReturnDataSource,
    private val featureToggles: PathPool,
    private val sessionStore: PhoneNumberFetcher,
    private val deleteDraftMessageUseCase: DelegateBridge,
    internal val getUser: GetUserUseCase,
    private val lastSeenRepository: LastSeenRepository,
    private val contactSettings: CategoryErrorResolver,
    private val contactConfig: AdValidator,
    private val contactFormFlags: AdFilter
) : ViewModel() {

    /**
     * Construction fails with IllegalArgumentException when the handle holds no "EXTRA_AD". Most
     * methods below also require ad.id to be non-null.
     */
    internal val ad: Ad = requireNotNull(handle.get<Ad>("EXTRA_AD"))
    /**
     * Backs getInitialMessageJob through property delegation. The job is kept so that
     * onMessageChanged can cancel the initial load once the user types, which stops a draft that
     * arrives late from replacing the typed text.
     */
    private val initialMessageJobHolder = AdLoader2(0)
    private var getInitialMessageJob by initialMessageJobHolder

    /**
     * Holds the latest draft save or delete job. Each edit assigns a new job, and this code does
     * not cancel earlier ones.
     */
    private val updateDraftJobHolder = AdLoader2(0)
    private var updateDraftJob by updateDraftJobHolder

    /**
     * getStateFlow returns the value already stored under the key when there is one. The default
     * built here therefore applies only on first creation, so the TOO_MUCH_SOLICITATION flag and
     * ad.isSalesmanNotAllowed are read into it only then.
     */
    internal val stateHolder = run {
        val messageState = MessageState(
            null, 2500, null, null, null, false, false, null, persistentListOf(), false, null, false,
            LastSeenState.Unknown, false
        )
        handle.getStateFlow(
            "saved_state:state",
            ContactFormState(
                ContactChannel.MESSAGE,
                false,
                messageState,
                AdPhoneState.Loading,
                ContactFormEvent.None
            ).copy(
                showIsSalesmanNotAllowed = ad.isSalesmanNotAllowed,
                messageState = messageState.copy(
                    error = if (appBridge.isEnabled(AppFlag.TOO_MUCH_SOLICITATION)) {
                        MessageError.TooMuchSolicitation
                    } else {
                        null
                    }
                )
            )
        )
    }

    /**
     * caller and verticalInputs are mandatory like the ad, while searchRequest and referrerInfo
     * may be null.
     */
    internal val caller = requireNotNull(handle.get<SerializableBase>("EXTRA_CALLER"))

    internal val verticalInputs =
        requireNotNull(handle.get<VerticalContactFormInputs>("EXTRA_VERTICAL_INPUTS"))

    internal val searchRequest =
        handle.get<SearchRequestModel>("SEARCH_REQUEST_MODEL")

    private val referrerInfo =
        handle.get<AdReferrerInfo>("EXTRA_AD_REFERRER_INFO")

    init {
        // The marker lives in the handle, so the initial loads and the tracker call run once per
        // form rather than once per ViewModel instance. A missing or non-Boolean value counts as
        // not initialized.
        if (handle.get<Any>("saved_state:is_initialized") != true) {
            getInitialMessageJob = viewModelScope.launch {
                loadInitialMessage()
            }
            viewModelScope.launch {
                loadPhoneNumbers()
            }
            contactTracker.R(caller, ad)
            handle["saved_state:is_initialized"] = true
        }
        val adId = requireNotNull(ad.id)
        // Runs on every construction. distinctUntilChanged skips repeated values, and the empty
        // catch ends the collection quietly on error instead of failing the scope.
        purchaseReturnDataSource.observe(adId)
            .distinctUntilChanged()
            .onEach { isAlreadyContacted ->
                updateMessageState(
                    getState().messageState.copy(isAlreadyContacted = isAlreadyContacted)
                )
            }
            .catch { }
            .launchIn(viewModelScope)

        // A saved state that is still Loading or AdPhoneError is retried after recreation. Once
        // the state is AdPhoneNotAvailable or a fetched result other than these two, this block is
        // skipped.
        if (getState().adPhoneState is AdPhoneState.Loading ||
            getState().adPhoneState is AdPhoneState.AdPhoneError
        ) {
            // Without a phone, the header is chosen from whether the ad is a vacation rental
            // offer. A null ownerName becomes "" both as pseudo and as the format argument.
            if (ad.hasPhone) {
                viewModelScope.launch {
                    val adPhoneState = sessionStore.fetch(adId)
                    handle["saved_state:state"] =
                        getState().copy(adPhoneState = adPhoneState)
                }
            } else {
                handle["saved_state:state"] =
                    getState().copy(
                        messageState = getState().messageState.copy(
                            pseudo = ad.ownerName.orEmpty(),
                            title = StringIdTextResource(
                                id = if (vacationRentalCheck.isVacationRentalOffer(ad)) {
                                    R.string.contactform_call_second_header
                                } else {
                                    R.string.contactform_call_first_header
                                },
                                formatArgs = listOf(ad.ownerName.orEmpty())
                            )
                        ),
                        adPhoneState = AdPhoneState.AdPhoneNotAvailable
                    )
            }
        }

        // The last-seen status is reloaded on every construction, not only on first creation.
        viewModelScope.launch {
            loadLastSeen()
        }
    }

    /**
     * Writes to the handle update the flow, so reading right after a write returns the new state.
     */
    fun getState(): ContactFormState = stateHolder.value

    /**
     * The predefined message key wins over the draft's templateId, and the result is null when
     * neither is stored.
     */
    fun getPredefinedOrDraftMessage(): String? {
        val predefinedMessageKey: String? = handle.get<PredefinedMessageUI>("saved_state:predefined_message")?.key
        val draftTemplateId: String? = handle.get<DraftUI>("saved_state:draft")?.templateId
        return predefinedMessageKey ?: draftTemplateId
    }

    /**
     * Replaces only messageState; every other field keeps its current value.
     */
    fun updateMessageState(state: MessageState) {
        handle["saved_state:state"] = getState().copy(messageState = state)
    }

    suspend fun loadLastSeen() {
        // ad.userId!! throws when the ad has no user id.
        when (val result = lastSeenRepository.getUserCard(ad.userId!!)) {
            is Success -> {
                val userCard = result.value
                val presence = userCard.presence
                val status = presence?.status
                val lastActivity = presence?.lastActivity?.takeUnless { it.isBlank() }
                val replyTime = userCard.replyStats?.replyTime
                // The checks run in priority order: online, then last activity, then reply time.
                // For example, an offline status with a blank lastActivity counts as having no
                // activity, so a present replyTime gives ReplyTime. On Failure the state keeps its
                // previous value.
                val lastSeenState = when {
                    status == UserCardPresenceStatus.ONLINE -> LastSeenState.Online
                    lastActivity != null -> LastSeenState.LastActivity(lastActivity)
                    replyTime != null -> LastSeenState.ReplyTime(replyTime)
                    else -> LastSeenState.Unknown
                }
                updateMessageState(getState().messageState.copy(lastSeenState = lastSeenState))
            }
            is Failure -> Unit
        }
    }

    suspend fun loadPhoneNumbers() {
        // Each element is mapped field by field into an AreaCode and frozen into an immutable
        // list.
        val areaCodes = conversationLoader.y().map { country ->
            AreaCode(country.regionCode, country.countryCode, country.flag, country.name)
        }.toImmutableList()
        val user = getUser()
        // A verified phone is preferred over the main international phone.
        val userPhone = user.verifiedPhone ?: user.mainInternationalPhone
        val number = userPhone?.number
        // toInt throws NumberFormatException when the stored country code is not numeric.
        val countryCode = userPhone?.countryCode?.toInt()
        // Falls back to DEFAULT_AREA_CODE when there is no country code or no area code matches
        // it.
        val areaCode = areaCodes.firstOrNull { countryCode != null && it.countryCode == countryCode }
            ?: DEFAULT_AREA_CODE
        val phoneNumber = if (countryCode != null && number != null) {
            PhoneNumber.Obfuscate(maskDigits(number), areaCode)
        } else {
            PhoneNumber.Plain("", DEFAULT_AREA_CODE)
        }
        updateMessageState(
            getState().messageState.copy(
                phoneNumber = phoneNumber,
                areaCodes = areaCodes,
                isValid = isSendEnabled(getState().messageState.message, phoneNumber)
            )
        )
        // Stored so that onPhoneVisibilityChanged can restore it when the field is hidden while
        // still blank.
        handle["saved_state:default_phone_number"] = phoneNumber
    }

    suspend fun loadInitialMessage() {
        val adId = requireNotNull(ad.id)
        // A found draft is stored as the saved draft and shown with isValid forced to true,
        // without calling isSendEnabled. A failure falls back to predefined messages only when
        // phoneCallEnabled.get() is true.
        when (val result = getDraftMessageUseCase(adId)) {
            is Success -> {
                val draft = result.value
                val draftUI = DraftUI(draft.adId, draft.message, draft.predefinedMessageId)
                handle["saved_state:draft"] = draftUI
                updateMessageState(
                    getState().messageState.copy(message = draftUI.message, isValid = true)
                )
            }
            is Failure -> {
                if (phoneCallEnabled.get()) {
                    loadPredefinedMessage()
                }
            }
        }
    }

    fun buildReplyPhone(user: User, phoneNumber: PhoneNumber?, isPhoneNumberRequired: Boolean): ZalroRenPhone? {
        if (isPhoneNumberRequired) {
            when (phoneNumber) {
                is PhoneNumber.Obfuscate -> return ZalroRenPhone(
                    (user.verifiedPhone ?: user.mainInternationalPhone)?.countryCode,
                    (user.verifiedPhone ?: user.mainInternationalPhone)?.number
                )
                is PhoneNumber.Plain -> return ZalroRenPhone(
                    phoneNumber.areaCode.countryCode.toString(),
                    phoneNumber.value
                )
                null -> Unit
            }
        }
        return null
    }

    /**
     * Requires both ad.id and the category id before sending. The current message and the key from
     * getPredefinedOrDraftMessage are passed along.
     */
    open suspend fun sendMessage(phone: ZalroRenPhone?) {
        val adId = requireNotNull(ad.id)
        val categoryId = requireNotNull(ad.category?.id)
        val user = getUser()
        val result = sendMessageUseCase(
            adId,
            categoryId,
            user,
            getState().messageState.message,
            searchRequest,
            phone,
            getPredefinedOrDraftMessage()
        )
        // On Success the tracker is called before onReplySuccess; a Failure is mapped by
        // handleSendError.
        when (result) {
            is Success -> {
                contactTracker.S(caller, ad, ProfileAttachment.PROFILE_OFF.value)
                onReplySuccess(result.value)
            }
            is Failure -> handleSendError(result.error)
        }
    }

    suspend fun onReplySuccess(result: ChannelSuccess) {
        val categoryId = requireNotNull(ad.category?.id)
        // && short-circuits, so submitSurvey runs only when the flag is enabled. A true result
        // shows the survey event and skips the channel-specific event.
        if (BuyerSearchCesSurvey.flag.isEnabled() &&
            cesSurveyRepository.submitSurvey(CesSurvey.BuyerSearch(categoryId))
        ) {
            handle["saved_state:state"] =
                getState().copy(
                    messageState = getState().messageState.copy(isLoading = false, error = null),
                    event = ContactFormEvent.ReplySuccess.CesSurvey(categoryId)
                )
            return
        }
        // The channel string picks the event: "conversations" carries the conversationId, and
        // "emails" carries nothing. Any other value is reported to CrashReporter and leaves the
        // state unchanged.
        when (result.channel) {
            "conversations" -> handle["saved_state:state"] =
                getState().copy(
                    messageState = getState().messageState.copy(isLoading = false, error = null),
                    event = ContactFormEvent.ReplySuccess.Message(result.conversationId)
                )
            "emails" -> handle["saved_state:state"] =
                getState().copy(
                    messageState = getState().messageState.copy(isLoading = false, error = null),
                    event = ContactFormEvent.ReplySuccess.Email
                )
            else -> CrashReporter.getInstance()
                .report(IllegalArgumentException("channel must be either messaging or email"))
        }
    }

    /**
     * Maps the four known variants to message errors. Any other variant throws
     * NoWhenBranchMatchedException out of the calling coroutine, and the state is not updated.
     */
    fun handleSendError(error: VariantBase) {
        updateMessageState(
            getState().messageState.copy(
                error = when (error) {
                    Variants.first -> MessageError.DeletedAd
                    Variants.second -> MessageError.Form
                    Variants.third -> MessageError.Generic
                    Variants.fourth -> MessageError.TooManyRequest
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
    }

    /**
     * For example, "   " is rejected whatever the phone is. When a phone is required, "Hi" also
     * needs a non-null phone number that passes isPhoneNumberSupported.
     */
    fun isSendEnabled(message: String?, phoneNumber: PhoneNumber?): Boolean {
        // A message needs at least one non-blank character
        val isMessageValid = !message.isNullOrBlank() && message.length >= 1
        return if (getState().messageState.isPhoneNumberRequired) {
            isMessageValid && phoneNumber != null && isPhoneNumberSupported(phoneNumber)
        } else {
            isMessageValid
        }
    }

    fun isPhoneNumberSupported(phoneNumber: PhoneNumber): Boolean =
        when (phoneNumber) {
            is PhoneNumber.Obfuscate -> true
            is PhoneNumber.Plain ->
                phoneNumberChecker.isPhoneNumberOfType(
                    phoneNumber.value,
                    phoneNumber.areaCode.countryCode,
                    PhoneNumberType.FIXED_LINE, PhoneNumberType.MOBILE
                )
        }

    fun onAreaCodeSelected(areaCode: AreaCode) {
        val phoneNumber = when (val current = getState().messageState.phoneNumber) {
            null, is PhoneNumber.Obfuscate -> ""
            is PhoneNumber.Plain -> current.value
        }
        val plainPhoneNumber = PhoneNumber.Plain(phoneNumber, areaCode)
        updateMessageState(
            getState().messageState.copy(
                phoneNumber = plainPhoneNumber,
                isValid = isSendEnabled(getState().messageState.message, plainPhoneNumber)
            )
        )
    }

    /**
     * Open so that subclasses can add conditions, and submit goes through it.
     */
    open fun canSubmit(): Boolean =
        isSendEnabled(
            getState().messageState.message,
            getState().messageState.phoneNumber
        )

    fun submit() {
        // When canSubmit is false, submit does nothing and emits no error or event.
        if (canSubmit()) {
            viewModelScope.launch {
                val messageState = getState().messageState
                sendMessage(
                    buildReplyPhone(getUser(), messageState.phoneNumber, messageState.isPhoneNumberRequired)
                )
            }
        }
    }

    fun onTabSelected(tab: ContactChannel) {
        // The channel is stored for every tab, but only PHONE triggers tracking.
        handle["saved_state:state"] = getState().copy(channel = tab)

        if (tab == ContactChannel.PHONE) {
            val source = ad.geoSource
            val leadTracker = contactTracker.e as LeadTracker
            // The tracking coroutine runs in the lead tracker's own scope rather than
            // viewModelScope, so clearing this ViewModel does not cancel it.
            leadTracker.scope.launch {
                leadTracker.track(LeadEventType.LEAD, source)
            }
            contactTracker.P("display_telephone_number", ad)
        }
    }

    open fun onShowLegalNote() {
        // The event stays in state until another write replaces it, and nothing in this class
        // resets it to None.
        handle["saved_state:state"] =
            getState().copy(
                event = ContactFormEvent.ShowLegalNote
            )
    }

    fun onMessageChanged(message: String) {
        getInitialMessageJob?.cancel()
        // For example, a 2600-character paste with a maximum of 2500 keeps the first 2500
        // characters.
        val truncatedMessage = message.take(getState().messageState.maxCharacterCount)
        // A non-empty message that differs from the saved draft updates and saves the draft. An
        // empty message clears and deletes it. An unchanged non-empty message triggers no save,
        // but the state is still updated below.
        if (truncatedMessage.isNotEmpty() &&
            truncatedMessage != handle.get<DraftUI>("saved_state:draft")?.message
        ) {
            // Uses the same priority as getPredefinedOrDraftMessage, so the draft records the
            // template the text started from.
            val predefinedMessageId = handle.get<PredefinedMessageUI>("saved_state:predefined_message")?.key
                ?: handle.get<DraftUI>("saved_state:draft")?.templateId
            val draft = handle.get<DraftUI>("saved_state:draft")
                ?.copy(message = truncatedMessage, templateId = predefinedMessageId)
                ?: DraftUI(requireNotNull(ad.id), truncatedMessage, predefinedMessageId)
            handle["saved_state:draft"] = draft
            updateDraftJob = viewModelScope.launch {
                saveDraftMessageUseCase(draft)
            }
        } else if (truncatedMessage.isEmpty()) {
            handle["saved_state:draft"] = null
            updateDraftJob = viewModelScope.launch {
                deleteDraftMessageUseCase(requireNotNull(ad.id))
            }
        }
        updateMessageState(
            getState().messageState.copy(
                message = truncatedMessage,
                isValid = isSendEnabled(truncatedMessage, getState().messageState.phoneNumber)
            )
        )
    }

    fun onPhoneVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            if (getState().messageState.phoneNumber is PhoneNumber.Obfuscate) {
                requireNotNull(getState().messageState.phoneNumber).let { phoneNumber ->
                    val defaultPhoneNumber = PhoneNumber.Plain("", phoneNumber.areaCode)
                    updateMessageState(
                        getState().messageState.copy(
                            phoneNumber = defaultPhoneNumber,
                            isValid = isSendEnabled(
                                getState().messageState.message,
                                defaultPhoneNumber
                            )
                        )
                    )
                }
            }
        } else {
            // Hiding the field while the Plain value is blank restores the number saved by
            // loadPhoneNumbers. Nothing happens if that value was never stored, and the restored
            // value may itself be an empty Plain.
            if (getState().messageState.phoneNumber is PhoneNumber.Plain &&
                getState().messageState.phoneNumber?.value?.isBlank() == true
            ) {
                val obfuscatedPhoneNumber =
                    handle.get<PhoneNumber>("saved_state:default_phone_number")
                obfuscatedPhoneNumber?.let { phoneNumber ->
                    updateMessageState(
                        getState().messageState.copy(
                            phoneNumber = phoneNumber,
                            isValid =
                            isSendEnabled(
                                getState().messageState.message,
                                phoneNumber
                            )
                        )
                    )
                }
            }
        }
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        // Throws when no phone number exists yet, for example before loadPhoneNumbers completes.
        // Otherwise the current area code is kept.
        val areaCode = requireNotNull(getState().messageState.phoneNumber).areaCode
        val plainPhoneNumber = PhoneNumber.Plain(phoneNumber, areaCode)
        updateMessageState(
            getState().messageState.copy(
                phoneNumber = plainPhoneNumber,
                isValid = isSendEnabled(getState().messageState.message, plainPhoneNumber)
            )
        )
    }

    suspend fun loadPredefinedMessage() {
        val adId = requireNotNull(ad.id)
        when (val result = predefinedMessageRepository.getPredefinedMessages(adId)) {
            is Success -> {
                // Only the first predefined message is used. An empty list stores null, which
                // clears any earlier value.
                val predefinedMessage = result.value.firstOrNull()?.let {
                    PredefinedMessageUI(it.id, it.title, it.text)
                }
                handle["saved_state:predefined_message"] = predefinedMessage
                // The text is applied only when no message is present yet, so a draft or typed
                // text is never replaced.
                if (predefinedMessage != null && getState().messageState.message == null) {
                    updateMessageState(
                        getState().messageState.copy(message = predefinedMessage.text, isValid = true)
                    )
                }
            }
            is Failure -> Unit
        }
    }

    /**
     * Forwards each container property to the primary constructor in parameter order.
     */
    constructor(container: ContactFormContainer) : this(
        container.getDraftMessageUseCase,
        container.messageSettings,
        container.saveDraftMessageUseCase,
        container.phoneCallEnabled,
        container.phoneNumberChecker,
        container.appBridge,
        container.sendMessageUseCase,
        container.cesSurveyRepository,
        container.phoneNumberFormatter,
        container.error,
        container.handle,
        container.contactTracker,
        container.conversationLoader,
        container.predefinedMessageRepository,
        container.vacationRentalCheck,
        container.purchaseReturnDataSource,
        container.featureToggles,
        container.sessionStore,
        container.deleteDraftMessageUseCase,
        container.getUser,
        container.lastSeenRepository,
        container.contactSettings,
        container.contactConfig,
        container.contactFormFlags
    )

    companion object {
        // Used when the profile phone is missing, has no country code, or matches no loaded area
        // code.
        val DEFAULT_AREA_CODE = AreaCode("FR", 33, "\ud83c\uddeb\ud83c\uddf7", "France")
    }
}
