/*
 * Drives a two-tab contact form for one ad (message and phone) and keeps most of its UI state in
 * the SavedStateHandle, exposed as LiveData. onInit must run first: it stores the pseudo, then
 * starts the phone lookup, the placeholder, the calendar confirmation, the rental and pro-contract
 * checks and the draft load, which falls back to a predefined message. Text edits go through
 * onMessageChanged, which validates the text and saves or deletes the draft. onClickMessageSend
 * needs a message state and turns the reply result into a one-shot event or a message-tab error.
 * Per-tab states are cached in tabStates and reach the saved tab key only while that tab is shown;
 * the state seen by the UI merges that key with the already-contacted flow.
 */
package fr.ixvator.features.contactform.old.viewmodel

import android.telephony.PhoneNumberUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.old.models.ContactMessageState
import fr.ixvator.features.contactform.old.models.ContactPhoneState
import fr.ixvator.features.contactform.old.models.Event
import fr.ixvator.features.contactform.old.models.PhoneInfo
import fr.ixvator.features.contactform.old.models.RealEstateProContractState
import fr.ixvator.features.contactform.old.models.RentalProfileSharingReassuranceState
import fr.ixvator.features.contactform.old.models.RentalProfileState
import fr.ixvator.features.contactform.old.models.SelectedButton
import fr.ixvator.features.contactform.old.models.TabState
import fr.ixvator.features.contactform.usecases.GetPlaceholderTextResourceUseCase
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation
import fr.ixvator.holidayscore.calendarAvailabilities.generateCalendarAvailabilitiesConfirmation
import fr.ixvator.libraries.draftmessagecore.Draft
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.logger.logger
import fr.ixvator.realestatecore.isRealEstateLocationCategories
import fr.ixvator.realestatecore.isRealEstatesSalesByPro
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.repositories.realestate.entities.pro.RealEstateProContractCharacteristicsError
import fr.ixvator.usecases.zalroren.ZalroRenUseCase
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase
import fr.ixvator.usecases.zalroren.entities.ZalroRenStatus
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase
import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.entities.SendMessageEvent
import fr.ixvator.usecases.deletedraftmessage.DeleteDraftMessageUseCase
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase
import fr.ixvator.usecases.getdraftmessage.GetDraftMessageUseCase
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase
import fr.ixvator.usecases.predefinedmessages.entities.PredefinedMessage
import fr.ixvator.usecases.realestatesalesproject.IsRealEstateProHasPivContractUseCase
import fr.ixvator.usecases.realestatesalesproject.IsRealEstateUserSellerUseCase
import fr.ixvator.usecases.realestatesalesproject.SaveRealEstateIsSellerResponseUseCase
import fr.ixvator.usecases.valtavo.GetRentalInformationSharingStatusUseCase
import fr.ixvator.usecases.valtavo.SavePostContactRentalProfileFunnelDisplayUseCase
import fr.ixvator.usecases.valtavo.ShouldShowPostContactRentalProfileFunnelUseCase
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatus
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusRequest
import com.fenlelia.domains.draftmessage.savedraftmessage.SaveDraftMessageUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The assisted arguments come per form through Factory, and the rest are injected; ad is a var
 * because getPhoneNumber replaces it with a copy that holds the fetched phone number.
 */
class ContactFormViewModelImpl @AssistedInject constructor(
    @Assisted internal val handle: SavedStateHandle,
    @Assisted private var ad: Ad,
    @Assisted private val userSearchRequest: SearchRequestModel?,
    @Assisted private val adReferrerInfo: AdReferrerInfo?,
    @Assisted private val caller: ContactFormCaller,
    private val zalroRenUseCase: ZalroRenUseCase,
    private val getAdPhoneUseCase: GetAdPhoneUseCase,
    private val isZalroRenValidUseCase: IsZalroRenValidUseCase,
    private val predefinedMessagesUseCase: GetPredefinedMessagesUseCase,
    private val contactTracker: ContactTracker,
    private val contactEventUseCase: AddContactEventUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getPlaceholderTextResourceUseCase: GetPlaceholderTextResourceUseCase,
    hasAdAlreadyBeenContactedUseCase: HasAdAlreadyBeenContactedUseCase,
    private val getDraftMessageUseCase: GetDraftMessageUseCase,
    internal val saveDraftMessageUseCase: SaveDraftMessageUseCase,
    internal val deleteDraftMessageUseCase: DeleteDraftMessageUseCase,
    private val getRentalInformationSharingStatusUseCase: GetRentalInformationSharingStatusUseCase,
    private val gardaLioAvailabilitiesConfirmationUseCase: GardaLioAvailabilitiesConfirmationUseCase,
    private val isRealEstateProHasPivContractUseCase: IsRealEstateProHasPivContractUseCase,
    private val isRealEstateUserSellerUseCase: IsRealEstateUserSellerUseCase,
    private val saveRealEstateIsSellerResponseUseCase: SaveRealEstateIsSellerResponseUseCase,
    private val shouldShowPostContactRentalProfileFunnelUseCase: ShouldShowPostContactRentalProfileFunnelUseCase,
    private val savePostContactRentalProfileFunnelUseCase: SavePostContactRentalProfileFunnelDisplayUseCase
) : ContactFormViewModel() {

    // Holds the latest draft save or delete coroutine started by updateDraft.
    private var updateDraftJob by CancelPreviousJob()
    // Kept so updateDraft can cancel a draft load still in progress; otherwise a stored draft
    // arriving late could overwrite text the user has just typed.
    private var getDraftJob: Job? = null

    // Resolved on each use, so later login changes within this view model are seen.
    private val user get() = getUserUseCase()

    /** Current tab states for each corresponding tab */
    private val tabStates = arrayOf<TabState>(
        TabState.MessageTab.Idle(),
        TabState.PhoneTab.Idle
    )

    // Written by onInit (no phone) and getPhoneNumber; because it is bound to a saved key, setting
    // its value also updates the handle.
    override val contactPhoneState = handle.getLiveData<ContactPhoneState>(SAVE_STATE_KEY_PHONE)

    /** Represents current tab state */
    internal val tabState = handle.getLiveData(SAVE_STATE_KEY_STATE, tabStates[SelectedButton.MESSAGE.ordinal])

    /** Observes whether the ad has already been contacted */
    internal val hasAdAlreadyBeenContactedFlow =
        hasAdAlreadyBeenContactedUseCase(requireNotNull(ad.id))
            .catch { throw HasAdAlreadyBeenContactedUseCaseException(it) }
            .asLiveData(viewModelScope.coroutineContext)

    /** Exposed live data is the result of combining [tabState] and [hasAdAlreadyBeenContactedFlow] */
    private val _state = MediatorLiveData<TabState>().apply {
        // One combine lambda is shared by both sources, so a change on either side is evaluated
        // together with the latest value of the other.
        val combine = combineStates(this)
        // The contacted value may still be null here if the flow has not emitted yet;
        // combineStates then passes the tab state through.
        addSource(tabState, tabStateObserver(combine, this@ContactFormViewModelImpl))
        // Re-evaluates the current tab state whenever the already-contacted answer changes.
        addSource(hasAdAlreadyBeenContactedFlow, hasAdObserver(combine, this@ContactFormViewModelImpl))
    }

    /** Holds the flow of actually disposable API request calls */
    private var disposables = CompositeDisposable()

    // Holds the reply coroutine launched by onClickMessageSend.
    private var sendMessageJob by CancelPreviousJob()

    // Filled once from onInit with the text resource for the ad category.
    private val _placeholderState = MutableLiveData<TextResource>()

    // One-shot events for the screen: login required, phone call and the reply success variants.
    private val _events = SingleLiveEvent<Event>()

    // Set by retrieveRentalProfileStatus or updateRentalProfileStatus; stays null when the user or
    // ad is not eligible or the lookup fails.
    private val _hasRentalProfile = MutableLiveData<RentalProfileState>()
    // Only written when the seeker has a rental document and the landlord is not eligible for file
    // sharing; otherwise it stays unset.
    private val _rentalProfileSharingReassuranceState = MutableLiveData<RentalProfileSharingReassuranceState>()

    // Set only by retrieveProContractCharacteristics for logged private users on pro real-estate
    // sales ads.
    private val _realEstateProContractState = MutableLiveData<RealEstateProContractState>()

    // Empty string until onInit stores it, and also when the ad has no name.
    protected val pseudo: String
        get() = (handle.get<String>(SAVE_STATE_KEY_PSEUDO) ?: "")

    override val state: LiveData<TabState>
        get() = _state

    // Written once per onInit by updateCalendarAvailabilitiesConfirmationState.
    override val calendarAvailabilitiesConfirmationState: LiveData<CalendarAvailabilitiesConfirmation>
        get() = handle.getLiveData(SAVE_STATE_CALENDAR_AVAILABILITIES_CONFIRMATION)

    // Null until a draft, a predefined message or onMessageChanged writes it; onClickMessageSend
    // fails with requireNotNull while it is null.
    override val contactMessage: LiveData<ContactMessageState>
        get() = handle.getLiveData(SAVE_STATE_KEY_CONTACT_MESSAGE)

    // Set only by retrieveDraft and cleared by updateDraft when the text becomes empty; its
    // templateId is the fallback send key.
    protected val draft: Draft?
        get() = handle[SAVE_STATE_KEY_DRAFT]

    // Its key is the preferred send key in onClickMessageSend.
    protected var predefinedMessage: PredefinedMessage?
        get() = handle[SAVE_STATE_KEY_PREDEFINED_MESSAGE]
        set(value) {
            // Stored in the handle first, so the value survives recreation even when it does not
            // prefill the message.
            handle[SAVE_STATE_KEY_PREDEFINED_MESSAGE] = value
            // Prefills only when no message state exists yet, so a draft or typed text is never
            // replaced; a null value leaves the message state untouched.
            if (contactMessage.value == null && value != null) {
                handle[SAVE_STATE_KEY_CONTACT_MESSAGE] = ContactMessageState.ValidMessage(value.message)
            }
        }

    // Null until onRealEstateSalesProjectChecked is called; passed as is to reply and to the
    // seller response save.
    protected val isSeller: Boolean?
        get() = handle[SAVE_STATE_KEY_HAS_SALES_PROJECT]

    override val placeholderState: LiveData<TextResource>
        get() = _placeholderState

    override val events: LiveData<Event>
        get() = _events

    override val hasRentalProfile: LiveData<RentalProfileState>
        get() = _hasRentalProfile

    override val rentalProfileSharingReassuranceState: LiveData<RentalProfileSharingReassuranceState>
        get() = _rentalProfileSharingReassuranceState

    override val realEstateProContractState: LiveData<RealEstateProContractState>
        get() = _realEstateProContractState

    // Defaults to PROFILE_OFF when nothing was chosen; canShareRentalProfile and
    // canShareRentalProfileDocument derive the send flags from it.
    override var shouldJoinRentalProfile: ProfileAttachment
        get() = handle.get(SAVE_STATE_KEY_SHOULD_JOIN_RENTAL_PROFILE) ?: ProfileAttachment.PROFILE_OFF
        set(value) { handle[SAVE_STATE_KEY_SHOULD_JOIN_RENTAL_PROFILE] = value }

    // Throws at construction if the ad has no id; used as the draft key for load, save and delete.
    internal val adId = requireNotNull(ad.id)

    // Reacts to a new tab state by pairing it with the current contacted value.
    private fun tabStateObserver(
        combine: (TabState?, Boolean?) -> Unit,
        viewModelImpl: ContactFormViewModelImpl
    ): Observer<TabState> = Observer {
        combine(
            it,
            viewModelImpl.hasAdAlreadyBeenContactedFlow.value
        )
    }

    // Reacts to a new contacted value by pairing it with the current saved tab state.
    private fun hasAdObserver(
        combine: (TabState?, Boolean?) -> Unit,
        viewModelImpl: ContactFormViewModelImpl
    ): Observer<Boolean> = Observer {
        combine(
            viewModelImpl.tabState.value,
            it
        )
    }

    // Phone tab states always pass through; otherwise a true contacted value wins. Example:
    // MessageTab.Idle with true gives AlreadyContacted, PhoneTab.Error with true stays
    // PhoneTab.Error, and MessageTab.Idle with null or false stays Idle.
    private fun combineStates(mediator: MediatorLiveData<TabState>): (TabState?, Boolean?) -> Unit = { phoneTabState, hasAlreadyBeenContacted ->
        when {
            phoneTabState is TabState.PhoneTab -> mediator.value = phoneTabState
            // Replaces any message tab state, error states included, once the ad is known as
            // contacted.
            hasAlreadyBeenContacted == true -> mediator.value = TabState.MessageTab.AlreadyContacted
            else -> mediator.value = phoneTabState
        }
    }

    override fun onInit() {
        // The pseudo is stored before the phone branch because NoPhoneState below reads it; a
        // missing name is reported and replaced by an empty string.
        handle[SAVE_STATE_KEY_PSEUDO] = ad.name ?: run {
            logger.r(IllegalStateException("AdView must provide an Ad[${ad.id}] with a pseudo"))
            ""
        }

        // Ads that advertise a phone fetch it asynchronously; others show the no-phone state at
        // once.
        if (ad.hasPhone) {
            getPhoneNumber()
        } else {
            handle[SAVE_STATE_KEY_PHONE] = ContactPhoneState.NoPhoneState(pseudo)
        }

        // Computed inside a coroutine; the placeholder stays unset until it returns.
        viewModelScope.launch {
            _placeholderState.value = getPlaceholderTextResourceUseCase(ad.category?.id)
        }

        updateCalendarAvailabilitiesConfirmationState()

        retrieveRentalProfileStatus()

        retrieveProContractCharacteristics()

        // Started last; the predefined message is only fetched when no stored draft is found.
        retrieveDraft()
    }

    private fun retrieveDraft() {
        // The job is kept in getDraftJob so a text edit can cancel it.
        getDraftJob = viewModelScope.launch {
            val draftResultOf = getDraftMessageUseCase(adId)
            // A failure and a missing draft both give null here and lead to the predefined message
            // path.
            val draft = successOrNull(draftResultOf)
            if (draft != null) {
                handle[SAVE_STATE_KEY_DRAFT] = draft
                // The draft text becomes a valid message state directly, without going through the
                // validity use case.
                handle[SAVE_STATE_KEY_CONTACT_MESSAGE] = ContactMessageState.ValidMessage(draft.message)
            } else {
                // Runs inside the draft coroutine, after the draft lookup has finished.
                retrievePredefinedMessage()
            }
        }
    }

    private fun retrievePredefinedMessage() {
        // Predefined messages are only fetched for logged users; logged-out users keep an empty
        // form.
        if (user.isLogged.not()) {
            return
        }

        // Results are observed on the main thread because the predefinedMessage setter writes
        // LiveData-backed state; the subscription is disposed in onCleared. An empty list sets
        // predefinedMessage to null and tracks nothing; otherwise the first message is
        // auto-selected and tracked.
        predefinedMessagesUseCase(requireNotNull(ad.id))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ optionMessages ->
                predefinedMessage = optionMessages.firstOrNull()?.also { predefinedMessage ->
                    contactTracker.trackContactFormPredefinedMessageSelection(
                        caller = caller,
                        ad = ad,
                        id = predefinedMessage.key,
                        hasAutoSelectedMessage = true
                    )
                }
            }, {
                // Failures are only tracked, with the error's localized message as id; the form
                // keeps whatever message it has.
                contactTracker.trackContactFormPredefinedMessagesErrors(
                    caller = caller,
                    ad = ad,
                    id = it.localizedMessage
                )
            }).disposeBy(disposables)
    }

    @VisibleForTesting
    internal fun retrieveRentalProfileStatus() {
        // Only logged private users on rental ads get a status; for everyone else hasRentalProfile
        // stays null.
        if (user.isLogged &&
            user.isPart &&
            ad.isRealEstateLocationCategories()
        ) {
            viewModelScope.launch {
                // Without an ad owner id the lookup ends silently.
                val adOwnerId = ad.userId ?: return@launch
                val result = getRentalInformationSharingStatusUseCase(
                    RentalInformationSharingStatusRequest(
                        userId = adOwnerId
                    )
                )
                // A failure is ignored, leaving both rental states unchanged.
                when (result) {
                    is ResultOf.Success -> {
                        result.value.let { sharingStatus ->
                            updateRentalProfileSharingReassuranceState(sharingStatus)
                            _hasRentalProfile.value = if (sharingStatus.hasRentalProfile) {
                                if (sharingStatus.hasRentalDocument &&
                                    sharingStatus.canShareRentalDocument
                                ) {
                                    RentalProfileState.HasRentalProfileWithDocument
                                } else {
                                    RentalProfileState.HasRentalProfile
                                }
                            } else {
                                RentalProfileState.NoExistingRentalProfile
                            }
                        }
                    }
                    is ResultOf.Failure -> Unit
                }
            }
        }
    }

    private fun updateRentalProfileSharingReassuranceState(
        sharingStatus: RentalInformationSharingStatus
    ) {
        // Example: a rental document and an ineligible landlord on a company ad gives
        // UnverifiedProLandlord, on a private ad UnverifiedPartLandlord; any other combination
        // writes nothing.
        if (sharingStatus.hasRentalDocument && !sharingStatus.isLandlordEligibleToFileSharing) {
            if (ad.isCompanyAd) {
                _rentalProfileSharingReassuranceState.value =
                    RentalProfileSharingReassuranceState.UnverifiedProLandlord
            } else {
                _rentalProfileSharingReassuranceState.value =
                    RentalProfileSharingReassuranceState.UnverifiedPartLandlord
            }
        }
    }

    internal fun retrieveProContractCharacteristics() {
        // Only logged private users looking at pro real-estate sales ads trigger the contract
        // lookup.
        if (user.isLogged && user.isPart && ad.isRealEstatesSalesByPro()) {
            viewModelScope.launch {
                // Without an ad owner id the lookup ends silently.
                val adOwnerId = ad.userId ?: return@launch
                val result = isRealEstateProHasPivContractUseCase(
                    sellerUserId = adOwnerId
                )
                when (result) {
                    is ResultOf.Success -> {
                        result.value.let { hasContract ->
                            _realEstateProContractState.value =
                                if (!hasContract) {
                                    RealEstateProContractState.NoPivContract
                                } else {
                                    // The flag carried by HasPivContract comes from
                                    // isRealEstateUserSellerUseCase, queried only when the pro has
                                    // a contract.
                                    val hasPivContract =
                                        isRealEstateUserSellerUseCase()
                                    RealEstateProContractState.HasPivContract(hasPivContract)
                                }
                        }
                    }
                    is ResultOf.Failure -> {
                        // Only RealEstateProContractCharacteristicsError produces
                        // ErrorProContract; any other failure leaves the state unchanged.
                        when (result.value) {
                            is RealEstateProContractCharacteristicsError -> {
                                _realEstateProContractState.value =
                                    RealEstateProContractState.ErrorProContract
                            }
                        }
                    }
                }
            }
        }
    }

    // Each new dialog resets the message tab to Idle, dropping earlier send errors, and shows it;
    // a phone tab left in Error is fetched again; isSentRequested sends right away, which needs a
    // message state to exist.
    override fun onCreateNewDialog(ad: Ad, isSentRequested: Boolean) {
        contactTracker.trackContactFormDisplayed(caller, ad)

        // Default to the Message tab
        tabStates[SelectedButton.MESSAGE.ordinal] = TabState.MessageTab.Idle()
        handle[SAVE_STATE_KEY_STATE] = tabStates[SelectedButton.MESSAGE.ordinal]

        if (tabStates[SelectedButton.PHONE.ordinal] is TabState.PhoneTab.Error) {
            getPhoneNumber()
        }

        if (isSentRequested) {
            onClickMessageSend()
        }
    }

    override fun onClickButton(clickedButton: SelectedButton) {
        // Publishes the cached state of the chosen tab, and the mediator then recombines it with
        // the contacted flag; only the two tab buttons are tracked.
        handle[SAVE_STATE_KEY_STATE] = tabStates[clickedButton.ordinal]
        when (clickedButton) {
            SelectedButton.MESSAGE ->
                contactTracker.trackContactFormMessageButtonClick(caller, ad)
            SelectedButton.PHONE ->
                contactTracker.trackContactFormPhoneButtonClick(caller, ad)
            else -> Unit
        }
    }

    override fun onClickMessageSend() {
        contactTracker.trackContactFormMessageSendButtonClick(caller, ad)
        // The contact event is launched before the message is checked, so it is recorded even when
        // the text is invalid or the user is logged out.
        viewModelScope.launch {
            contactEventUseCase(
                SendMessageEvent(
                    adId = ad.id!!,
                    buyerId = user.id,
                    searchId = adReferrerInfo?.id,
                    searchType = adReferrerInfo?.type?.trackingValue
                )
            )
        }

        // Throws when no message state has been set yet.
        when (val contactState = requireNotNull(contactMessage.value)) {
            is ContactMessageState.InvalidMessage -> {
                // An invalid message is only reported; nothing is sent and no event is emitted.
                logger.r(IllegalStateException(contactState.message))
            }
            is ContactMessageState.ValidMessage -> {
                if (user.isLogged) {
                    // Use the predefined message key, otherwise the draft template id
                    val key = predefinedMessage?.key ?: draft?.templateId
                    // Example: with predefined message key K and a draft template T the key is K;
                    // with no predefined message it is T; with neither it is null.
                    sendMessageJob = viewModelScope.launch {
                        // Throws if the ad has no id or no category id; the rental flags come from
                        // shouldJoinRentalProfile at send time.
                        val result = zalroRenUseCase.reply(
                            adId = ad.id!!,
                            categoryId = ad.category!!.id!!,
                            user = user,
                            content = contactState.message,
                            searchRequestModel = userSearchRequest,
                            key = key,
                            shouldJoinRentalProfile = canShareRentalProfile(),
                            shouldShareRentalDocument = canShareRentalProfileDocument(),
                            isSeller = isSeller
                        )
                        when (result) {
                            is ResultOf.Success -> {
                                val status = result.value
                                // The seller answer is saved only after a successful reply, before
                                // the success routing.
                                saveRealEstateIsSellerResponseUseCase(isSeller)
                                onReplySuccess(status)
                            }
                            is ResultOf.Failure -> {
                                // Errors become message-tab error states through onReplyError.
                                onReplyError(result.value)
                            }
                        }
                    }
                } else {
                    // Logged-out users get a login event and nothing is sent.
                    _events.value = Event.ReplyLoginRequired
                }
            }
        }
    }

    @VisibleForTesting
    internal fun canShareRentalProfile(): Boolean {
        // PROFILE_ON gives true here and false for documents, PROFILE_DOCUMENTS gives true for
        // both, PROFILE_OFF gives false for both.
        return shouldJoinRentalProfile == ProfileAttachment.PROFILE_ON
            || shouldJoinRentalProfile == ProfileAttachment.PROFILE_DOCUMENTS
    }

    @VisibleForTesting
    internal fun canShareRentalProfileDocument(): Boolean {
        return shouldJoinRentalProfile == ProfileAttachment.PROFILE_DOCUMENTS
    }

    override fun onClickPhoneCall() {
        // No event is emitted while ad.phone is null; after getPhoneNumber succeeds it holds the
        // unformatted number.
        ad.phone?.let { phone ->
            _events.value = Event.PhoneCall(
                phoneInfo = PhoneInfo(
                    phoneNumber = phone,
                    pseudo = pseudo,
                    isSalesmanNotAllowed = ad.isSalesmanNotAllowed
                ),
                caller = caller
            )
        }
    }

    override fun onMessageChanged(message: String?) {
        // A draft is written only when the text differs from the stored draft. Example: stored
        // draft "Hello" and new text "Hello" skips the save; "Hello!" saves it.
        if (message != draft?.message) {
            updateDraft(message)
        }
        // Validation decides the state; an invalid null text is stored as an empty InvalidMessage,
        // and a null that passes validation throws.
        handle[SAVE_STATE_KEY_CONTACT_MESSAGE] =
            if (isZalroRenValidUseCase(message, true)) {
                if (message == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                ContactMessageState.ValidMessage(message)
            } else {
                ContactMessageState.InvalidMessage(message ?: "")
            }
    }

    private fun updateDraft(message: String?) {
        // Stops a draft load in progress so it cannot overwrite the text being typed.
        getDraftJob?.cancel()
        // Clearing the saved draft immediately makes the next comparison at onMessageChanged run
        // against null.
        if (message.isNullOrEmpty()) handle[SAVE_STATE_KEY_DRAFT] = null
        updateDraftJob = viewModelScope.launch {
            // Empty or null text deletes the stored draft; any other text replaces it.
            if (message.isNullOrEmpty()) {
                deleteDraftMessageUseCase(adId)
            } else {
                saveDraftMessageUseCase(adId, message)
            }
        }
    }

    override fun onPhoneRetryClick() {
        // Retries the same fetch used by onInit and onCreateNewDialog.
        getPhoneNumber()
    }

    override fun onMessageFocusChange(message: CharSequence?, hasFocus: Boolean) {
        // Only gaining focus is tracked; the message argument is not used.
        if (hasFocus) {
            contactTracker.trackContactFormMessageFieldFocused(caller, ad)
        }
    }

    private fun onReplySuccess(result: ZalroRenStatus.Success) {
        // Rental ads may open the post-contact rental profile funnel; all other ads get the
        // default success event.
        if (ad.isRealEstateLocationCategories()) {
            dispatchMessageForRealEstateLocationsIfNeeded(result)
        } else {
            handleDefaultZalroRenResult(result)
        }

        // Clears the text through the same path as a user edit, so the stored draft is deleted and
        // the message state is recomputed for an empty string.
        onMessageChanged("")
        // Tracking runs right after the routing; on rental ads the success event itself is emitted
        // later from its own coroutine.
        contactTracker.trackContactFormMessageSucceed(
            caller = caller,
            ad = ad,
            shouldJoinRentalProfile = shouldJoinRentalProfile
        )
    }

    private fun dispatchMessageForRealEstateLocationsIfNeeded(result: ZalroRenStatus.Success) {
        viewModelScope.launch {
            // A null state also counts as "not NoExistingRentalProfile", so users whose status was
            // never loaded get the default success event.
            if (hasRentalProfile.value != RentalProfileState.NoExistingRentalProfile) {
                handleDefaultZalroRenResult(result)
                return@launch
            }
            // The funnel is only offered when its use case allows it; otherwise the default
            // success event is emitted.
            if (!shouldShowPostContactRentalProfileFunnelUseCase()) {
                handleDefaultZalroRenResult(result)
                return@launch
            }
            // The display is recorded before the funnel event carrying the conversation id is
            // emitted.
            savePostContactRentalProfileFunnelUseCase()
            _events.value = Event.ReplySuccess.MessageForRealEstateLocations(result.conversationId)
        }
    }

    private fun handleDefaultZalroRenResult(result: ZalroRenStatus.Success) {
        // Only the channels "conversations" and "emails" map to events; any other value is logged
        // and no success event is emitted.
        when (result.channel) {
            "conversations" -> _events.value = Event.ReplySuccess.Message
            "emails" -> _events.value = Event.ReplySuccess.Email
            else -> logger.r(IllegalArgumentException("channel must be either messaging or email"))
        }
    }

    private fun onReplyError(error: fr.ixvator.usecases.zalroren.entities.Error) {
        // Every error is tracked with its toString and mapped to a message-tab error, which
        // reaches the screen only while the message tab is shown.
        when (error) {
            fr.ixvator.usecases.zalroren.entities.Error.DeleteAdError -> {
                contactTracker.trackContactFormMessageFailed(caller, ad, error.toString())
                updateMessageState(TabState.MessageTab.Error.DeletedAd)
            }
            fr.ixvator.usecases.zalroren.entities.Error.FormError -> {
                contactTracker.trackContactFormMessageFailed(caller, ad, error.toString())
                updateMessageState(TabState.MessageTab.Error.Form)
            }
            fr.ixvator.usecases.zalroren.entities.Error.GenericError -> {
                contactTracker.trackContactFormMessageFailed(caller, ad, error.toString())
                updateMessageState(TabState.MessageTab.Error.Generic())
            }
            fr.ixvator.usecases.zalroren.entities.Error.TooManyRequestError -> {
                contactTracker.trackContactFormMessageFailed(caller, ad, error.toString())
                updateMessageState(TabState.MessageTab.Error.TooManyRequest)
            }
        }
    }

    private fun getPhoneNumber() {
        viewModelScope.launch {
            val result = getAdPhoneUseCase(id = ad.id!!)
            when (result) {
                is ResultOf.Success -> {
                    // The raw number is kept on the ad copy for onClickPhoneCall, while the
                    // displayed number is formatted.
                    var fullPhone = result.value
                    ad = ad.copy(phone = fullPhone)
                    // Formats with the device country; when formatNumber returns null the raw
                    // number is used instead.
                    fullPhone = PhoneNumberUtils.formatNumber(fullPhone, Locale.getDefault().country) ?: fullPhone

                    handle[SAVE_STATE_KEY_PHONE] = ContactPhoneState.OkPhoneState(requireNotNull(fullPhone))
                    // Clears a previous phone error; the phone tab is updated on screen only if it
                    // is currently shown.
                    updatePhoneState(TabState.PhoneTab.Idle)
                }
                is ResultOf.Failure -> {
                    // ErrorPhoneState is shown only for ads that advertise a phone; the tab still
                    // goes to Error, which lets onCreateNewDialog and onPhoneRetryClick retry.
                    if (ad.hasPhone) {
                        contactPhoneState.value = ContactPhoneState.ErrorPhoneState
                    }
                    updatePhoneState(TabState.PhoneTab.Error)
                }
            }
        }
    }

    private fun updatePhoneState(newState: TabState.PhoneTab) {
        // The cache is updated in every case, so a later tab click or onCreateNewDialog sees the
        // latest phone state.
        tabStates[SelectedButton.PHONE.ordinal] = newState

        // Only push the new state when the phone tab is the one currently shown
        tabState.value.let { currentState ->
            if (currentState is TabState.PhoneTab) {
                handle[SAVE_STATE_KEY_STATE] = tabStates[SelectedButton.PHONE.ordinal]
            }
        }
    }

    private fun updateCalendarAvailabilitiesConfirmationState() {
        // The confirmation date is used only when the ad has one and the use case allows showing
        // it; otherwise null is passed.
        val confirmedAt = ad.parameters.calendarConfirmedAt
        val confirmedDate = if (confirmedAt != null &&
            gardaLioAvailabilitiesConfirmationUseCase.shouldShowAdCalendarAvailabilitiesInfo(ad)
        ) {
            confirmedAt
        } else {
            null
        }
        // Computed against the device's current date, once per onInit.
        val state = generateCalendarAvailabilitiesConfirmation(
            currentDate = LocalDate.now(),
            confirmedDate = confirmedDate
        )

        handle[SAVE_STATE_CALENDAR_AVAILABILITIES_CONFIRMATION] = state
    }

    private fun updateMessageState(newState: TabState.MessageTab) {
        // The cache is updated in every case, so switching back to the message tab shows the
        // latest error.
        tabStates[SelectedButton.MESSAGE.ordinal] = newState

        // Only push the new state when the message tab is the one currently shown
        tabState.value.let { currentState ->
            if (currentState is TabState.MessageTab) {
                handle[SAVE_STATE_KEY_STATE] = tabStates[SelectedButton.MESSAGE.ordinal]
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the Rx subscriptions from retrievePredefinedMessage; coroutines end with
        // viewModelScope.
        disposables.clear()
    }

    override fun onClearText() {
        contactTracker.trackContactFormDeleteMessage(caller, ad)
    }

    override fun onLegalClicked() {
        contactTracker.trackContactFormLegalNoticeClick(caller, ad)
    }

    override fun onCancel() {
        contactTracker.trackContactFormClosing(caller, ad)
    }

    override fun onRealEstateJoinProfileChecked(shouldJoinRentalProfile: ProfileAttachment) {
        // Writes the attachment choice only, unlike updateRentalProfileStatus, which also updates
        // hasRentalProfile.
        handle[SAVE_STATE_KEY_SHOULD_JOIN_RENTAL_PROFILE] = shouldJoinRentalProfile
    }

    override fun onRealEstateCreateProfileClicked() {
        contactTracker.trackContactFormRealEstateCreateRentalProfileClick(ad)
    }

    override fun updateRentalProfileStatus(rentalProfileState: RentalProfileState) {
        // HasRentalProfile maps to PROFILE_ON, HasRentalProfileWithDocument to PROFILE_DOCUMENTS
        // and NoExistingRentalProfile to PROFILE_OFF, so the send flags follow the profile that
        // was created or found.
        handle[SAVE_STATE_KEY_SHOULD_JOIN_RENTAL_PROFILE] = when (rentalProfileState) {
            RentalProfileState.HasRentalProfile -> ProfileAttachment.PROFILE_ON
            RentalProfileState.HasRentalProfileWithDocument -> ProfileAttachment.PROFILE_DOCUMENTS
            RentalProfileState.NoExistingRentalProfile -> ProfileAttachment.PROFILE_OFF
        }

        _hasRentalProfile.value = rentalProfileState
    }

    override fun onRealEstateSalesProjectChecked(isSeller: Boolean) {
        // Read back through isSeller when the message is sent.
        handle[SAVE_STATE_KEY_HAS_SALES_PROJECT] = isSeller
    }

    // Creates the view model with the per-form arguments; the remaining constructor parameters are
    // injected.
    @AssistedFactory
    interface Factory : ContactFormViewModel.Factory {
        override fun create(
            @Assisted handle: SavedStateHandle,
            @Assisted caller: ContactFormCaller,
            @Assisted ad: Ad,
            @Assisted userSearchRequest: SearchRequestModel?,
            @Assisted adReferrerInfo: AdReferrerInfo?
        ): ContactFormViewModelImpl
    }

    // Wraps any error from the already-contacted flow; it is rethrown from the catch operator
    // while the LiveData collects the flow.
    class HasAdAlreadyBeenContactedUseCaseException(override val cause: Throwable) : Exception()

    @VisibleForTesting
    companion object {
        /**
         * Keys under which form state lives in the SavedStateHandle, so it survives recreation.
         */
        const val SAVE_STATE_KEY_STATE = "saved_state:state"
        const val SAVE_STATE_KEY_CONTACT_MESSAGE = "saved_state:contact_message"
        const val SAVE_STATE_KEY_PREDEFINED_MESSAGE = "saved_state:predefined_message"
        const val SAVE_STATE_KEY_PHONE = "saved_state:phone"
        const val SAVE_STATE_KEY_PSEUDO = "saved_state:pseudo"
        const val SAVE_STATE_CALENDAR_AVAILABILITIES_CONFIRMATION =
            "saved_state:calendar_availabilities_confirmation"
        const val SAVE_STATE_KEY_DRAFT = "saved_state:draft"
        const val SAVE_STATE_KEY_SHOULD_JOIN_RENTAL_PROFILE =
            "saved_state:should_join_rental_profile"
        const val SAVE_STATE_KEY_HAS_SALES_PROJECT = "saved_state:has_sales_project"
    }
}
