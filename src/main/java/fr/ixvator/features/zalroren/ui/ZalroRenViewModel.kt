/*
 * Drives a reply form for one ad. At construction it derives a category from the ad's type and
 * category id, picks job-offer or standard texts, publishes the initial page, form and ad-info
 * states, and starts display tracking. It also starts loading the ad owner's profile: an online
 * store for company ads, a personal profile otherwise. As the message or attachment changes,
 * handlers store the input and re-run validation, emitting field errors and valid or invalid
 * events. reply() picks a use-case call by category and routes the returned status to success,
 * denial or error handlers that update state or emit events. RxJava subscriptions share one
 * CompositeDisposable disposed in onCleared, while tracking calls run in viewModelScope
 * coroutines.
 */
package fr.ixvator.features.zalroren.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.zalroren.ZalroRenResourceManager
import fr.ixvator.features.zalroren.entities.ZalroRenAttachment
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.logger.LBCLogger
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.toolbox.commonandroid.extensions.isNull
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.usecases.zalroren.ZalroRenUseCase
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase
import fr.ixvator.usecases.zalroren.entities.ZalroRenStatus
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase
import fr.ixvator.usecases.getonlinestore.OnlineStoreEmptyListException
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.feature.profile.part.usecases.GetProfileUseCase
import fr.ixvator.usecases.quadera.QuadeRaUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Built through the nested Factory, which hands a dagger.Lazy of this class to ViewModelFactory;
 * userSearchRequest may be null and is only forwarded to the vehicle and real-estate replies and
 * to reply-sent tracking.
 */
class ZalroRenViewModel @Inject constructor(
    private val ad: Ad,
    private val caller: ZalroRenCaller,
    private val userSearchRequest: SearchRequestModel?,
    private val resourceManager: ZalroRenResourceManager,
    private val zalroRenUseCase: ZalroRenUseCase,
    private val zalroRenTracker: ZalroRenTracker,
    private val quadeRaUseCase: QuadeRaUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getOnlineStoreUseCase: GetOnlineStoreUseCase,
    private val isZalroRenValidUseCase: IsZalroRenValidUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val contactTracker: ContactTracker
) : ViewModel() {

    /**
     * Lazy, so the user use case runs on first access; the init block already reads it through
     * getUser() when building the job-offer state, while onReplySuccess calls getUserUseCase()
     * again directly for tracking.
     */
    private val user by lazy { getUserUseCase() }
    /**
     * Only offers are mapped; any other ad type becomes Divers. Example: an offer whose category
     * id equals CategoryId.Immobilier.Locations.toString() becomes Immobilier, so reply() takes
     * the real-estate branch.
     */
    private val category = if (ad.adType == OldAdType.OFFER) {
        when (ad.category?.id) {
            null -> {
                // A missing category id is logged together with the whole ad and treated as Divers
                // instead of failing construction.
                LBCLogger.getLBCLogger().r(IllegalArgumentException("Ad contain a null category: $ad"))
                CategoryId.Divers
            }
            // Ids are compared with the toString() of specific subcategories, so any other
            // subcategory of these groups falls to the else branch and becomes Divers.
            CategoryId.Emploi.OffresEmploi.toString() -> CategoryId.Emploi
            CategoryId.Vehicules.Voitures.toString() -> CategoryId.Vehicules
            CategoryId.Immobilier.VentesImmobilieres.toString() -> CategoryId.Immobilier
            CategoryId.Immobilier.Locations.toString() -> CategoryId.Immobilier
            else -> CategoryId.Divers
        }
    } else {
        CategoryId.Divers
    }
    /**
     * Decides the texts, the validation rules, the attachment requirement and the success message
     * used later.
     */
    private val isJobOffer = category == CategoryId.Emploi

    // UI states
    private val pageTitle: String
    /**
     * Each text field is assigned exactly once in init, after category and isJobOffer, which are
     * initialised first because property initialisers run in declaration order.
     */
    private val messageTitle: String
    private val messageHint: String
    private val messageHelper: String
    private val sendButtonText: String

    // Live datas
    private val _state = MutableLiveData<ZalroRenState>()
    /**
     * Holds the page texts at start and is replaced by an ErrorState when a reply is denied or
     * fails.
     */
    val state: LiveData<ZalroRenState>
        get() = _state

    /**
     * Form or FormError, each carrying the current stored message.
     */
    private val _formState = MutableLiveData<ZalroRenFormState>()
    val formState: LiveData<ZalroRenFormState>
        get() = _formState

    /**
     * Sending while a reply is in flight, reset to NotSending in doFinally once the reply
     * completes or fails.
     */
    private val _sendingState = MutableLiveData<ZalroRenSendingState>()
    val sendingState: LiveData<ZalroRenSendingState>
        get() = _sendingState

    /**
     * Carries the outcome of a reply: ReplySent or an error message.
     */
    private val _zalroRenEvent = SingleLiveEvent<ZalroRenEvent>()
    val zalroRenEvent: LiveData<ZalroRenEvent>
        get() = _zalroRenEvent

    private val _partnerProfileState = MutableLiveData<PartnerProfileState>()
    val partnerProfileState: LiveData<PartnerProfileState>
        get() = _partnerProfileState

    /**
     * Carries navigation to either a pro store profile or a personal profile.
     */
    private val _partnerProfileEvent = SingleLiveEvent<ProfileEvent>()
    val profileEvent: LiveData<ProfileEvent>
        get() = _partnerProfileEvent

    private val _adInfoState = MutableLiveData<AdInfoState>()
    val adInfoState: LiveData<AdInfoState>
        get() = _adInfoState

    /**
     * Set for an empty or too-short message and for a missing attachment on job offers.
     */
    private val _fieldError = MutableLiveData<FieldError>()
    val fieldError: LiveData<FieldError>
        get() = _fieldError

    /**
     * Emitted by validateForm after every input change.
     */
    private val _formValidEvent = SingleLiveEvent<FormValidEvent>()
    val formValidEvent: LiveData<FormValidEvent>
        get() = _formValidEvent

    // Disposables
    private var disposables = CompositeDisposable()

    // Other attributes
    private var userMessage: String? = null
    /**
     * Null until a default attachment is found or an upload completes; its saveAsDefault flag can
     * be changed in place afterwards.
     */
    private var userAttachment: ZalroRenAttachment? = null

    /**
     * Texts are resolved before the state object is built, because both state variants take them
     * as constructor arguments.
     */
    init {
        pageTitle = if (isJobOffer) resourceManager.getTitleForJobOffer() else resourceManager.getTitle()
        messageTitle = if (isJobOffer) resourceManager.getJobMessageTitle() else resourceManager.getStandardMessageTitle()
        messageHint = if (isJobOffer) resourceManager.getJobMessageHint() else resourceManager.getStandardMessageHint()
        messageHelper = if (isJobOffer) resourceManager.getJobMessageHelper() else resourceManager.getStandardMessageHelper()
        sendButtonText = if (isJobOffer) resourceManager.getJobSendButtonText() else resourceManager.getStandardSendButtonText()

        // The job-offer variant also enables the job seeker offer only for a user who is both
        // logged in and isPart.
        _state.value = if (isJobOffer) {
            ZalroRenState.JobOfferState(
                pageTitle,
                messageTitle,
                messageHint,
                messageHelper,
                sendButtonText,
                isJobSeekerOfferEnabled = getUser().isLogged && getUser().isPart
            )
        } else {
            ZalroRenState.DefaultState(
                pageTitle,
                messageTitle,
                messageHint,
                messageHelper,
                sendButtonText,
            )
        }
        // userMessage is still null here, so the form starts empty.
        _formState.value = ZalroRenFormState.Form(userMessage)
        // Launched in viewModelScope, so the tracking work is cancelled with the view model.
        viewModelScope.launch {
            zalroRenTracker.onZalroRenDisplayed(ad, isJobOffer)
        }

        if (caller == ZalroRenCaller.BOOKMARKS) contactTracker.trackContactFormDisplayedFromBookmarks(ad)

        // Uses the first image URL, or null when the ad has none, and the price's toString(), or
        // null when there is no price.
        _adInfoState.value = AdInfoState.Success(
            adId = ad.id,
            adTitle = ad.subject,
            adImageUrl = ad.imagesUrls.firstOrNull(),
            adPriceText = ad.price?.toString()
        )

        // Both branches write into the same _partnerProfileState, starting with Loading.
        if (ad.isCompanyAd()) {
            retrieveProStore()
        } else {
            retrieveZalvaVik()
        }
    }

    /**
     * Emits Loading on subscribe, then ZalvaVikLoaded on success, with each reputation field read
     * through safe calls so a missing reputation gives null fields, or Error on any failure.
     */
    private fun retrieveZalvaVik() {
        getProfileUseCase(ad.userId!!)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _partnerProfileState.value = PartnerProfileState.Loading }
            .subscribe(
                {
                    _partnerProfileState.value = PartnerProfileState.ZalvaVikLoaded(
                        userId = ad.userId!!,
                        userNameText = it.username,
                        reputationDelay = it.reputation?.replyDelayTime,
                        rate = it.reputation?.rating?.stars,
                        nbOfReviews = it.reputation?.rating?.ratingsCount
                    )
                },
                {
                    _partnerProfileState.value = PartnerProfileState.Error
                }
            )
            .disposeBy(disposables)
    }

    /**
     * Emits Loading on subscribe, then ProWithShopLoaded with the store on success.
     */
    private fun retrieveProStore() {
        getOnlineStoreUseCase.invokeRx(ad.userId!!)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _partnerProfileState.value = PartnerProfileState.Loading }
            .subscribe(
                { _partnerProfileState.value = PartnerProfileState.ProWithShopLoaded(it) }
            ) { throwable ->
                when (throwable) {
                    is OnlineStoreEmptyListException -> _partnerProfileState.value = PartnerProfileState.ProWithoutShopLoaded(
                        ad.name,
                        ad.siren
                    )
                    else -> {
                        _partnerProfileState.value = PartnerProfileState.Error
                    }
                }
            }
            .disposeBy(disposables)
    }

    /**
     * Resets the form to Form, replacing any earlier FormError, and marks sending before building
     * the request.
     */
    fun reply() {
        _formState.value = ZalroRenFormState.Form(userMessage)
        _sendingState.value = ZalroRenSendingState.Sending

        // Job offers also send the attachment id and save flag, both null without an attachment;
        // vehicle and real-estate replies add the user's search request; everything else uses the
        // plain reply.
        val single = when (category) {
            CategoryId.Emploi ->
                zalroRenUseCase.replyToJobOffer(
                    adId = ad.id!!,
                    user = getUser(),
                    message = userMessage,
                    attachmentId = userAttachment?.id,
                    saveAttachmentAsDefault = userAttachment?.saveAsDefault
                ).flatMap { response: ZalroRenStatus ->
                    if (zalroRenUseCase.isQuadeRaEnabled() && response is ZalroRenStatus.Success) {
                        quadeRaUseCase.isCandidateProfileAlreadyCreated()
                            .map { alreadyCreated ->
                                response.copy(showPelveTiaForm = !alreadyCreated)
                            }
                            .onErrorReturnItem(response)
                    } else {
                        Single.just(response)
                    }
                }
            CategoryId.Vehicules ->
                zalroRenUseCase.replyToAutoOffer(ad.id!!, getUser(), userMessage, userSearchRequest)
            CategoryId.Immobilier ->
                zalroRenUseCase.replyToRealEstateOffer(ad.id!!, getUser(), userMessage, userSearchRequest)
            else ->
                zalroRenUseCase.reply(ad.id!!, getUser(), userMessage)
        }

        // The handlers write LiveData with setValue, which must run on the main thread, hence
        // observeOn before subscribe.
        disposables += single
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                _sendingState.value = ZalroRenSendingState.NotSending
            }
            .subscribe(::onReply, ::onReplyError)
    }

    /**
     * Exhaustive over the two status subtypes, so a new subtype must be handled here.
     */
    private fun onReply(result: ZalroRenStatus) = when (result) {
        is ZalroRenStatus.Success -> onReplySuccess(result)
        is ZalroRenStatus.Denied -> onReplyDenied(result)
    }

    private fun onReplySuccess(result: ZalroRenStatus.Success) {
        // Stays null unless the reply went through the emails channel.
        var title: String? = null

        // Booking callers also get message tracking; any exception from reply-sent tracking is
        // swallowed, so tracking cannot turn a sent reply into an error.
        viewModelScope.launch {
            if (caller == ZalroRenCaller.BOOKING) {
                contactTracker.trackTabbarMessageSucceed(ad)
            }

            try {
                zalroRenTracker.onReplySent(caller, ad, userSearchRequest, getUserUseCase())
            } catch (e: Exception) {
                doNothing()
            }
        }

        // The job summary is built only when the form flag is set, and it travels in the ReplySent
        // event.
        val adParams = if (result.showPelveTiaForm) {
            zalroRenUseCase.getJobOfferSummaryFromAd(ad)
        } else {
            null
        }
        // Job offers skip the channel check and use the job success text; other replies branch on
        // the channel string.
        val messageText = if (isJobOffer) {
            resourceManager.getJobOfferMessageSentSuccessText()
        } else {
            when (result.channel) {
                "emails" -> {
                    title = resourceManager.getMessageSentSuccessTitle()
                    resourceManager.getMessageSentSuccessText(true)
                }
                "conversations" -> resourceManager.getMessageSentSuccessText()
                else -> {
                    // Any unexpected channel, such as "sms", is logged, emits the wrong-channel
                    // error and returns before ReplySent.
                    LBCLogger.getLBCLogger().r(ZalroRenChannelException(result.channel))
                    _zalroRenEvent.value = ZalroRenEvent.OnErrorWithMessage(resourceManager.getMessageWrongChannel())
                    return
                }
            }
        }

        // A null channel also ends in the wrong-channel error; only job offers can reach this
        // point with a null channel, since the branch above handles it for the others.
        result.channel?.let { channel ->
            _zalroRenEvent.value = ZalroRenEvent.ReplySent(
                channel,
                title,
                messageText,
                adParams
            )
        } ?: run {
            _zalroRenEvent.value = ZalroRenEvent.OnErrorWithMessage(resourceManager.getMessageWrongChannel())
        }
    }

    /**
     * Deleted ads and generic denials replace the page state; too many requests reuses
     * GenericError without a message; form errors stay on the form.
     */
    private fun onReplyDenied(result: ZalroRenStatus.Denied) = when (result) {
        is ZalroRenStatus.Denied.DeleteAdError -> onReplyErrorState(ZalroRenState.ErrorState.DeletedAd)
        ZalroRenStatus.Denied.TooManyRequestError -> onReplyErrorState(ZalroRenState.ErrorState.GenericError())
        is ZalroRenStatus.Denied.FormError -> onReplyErrorForm(result.errorMap)
        is ZalroRenStatus.Denied.GenericError -> onReplyErrorState(ZalroRenState.ErrorState.GenericError(result.errorMessage))
    }

    /**
     * Any thrown error from the reply chain becomes a generic error state.
     */
    private fun onReplyError(error: Throwable) {
        onReplyErrorState(ZalroRenState.ErrorState.GenericError())
    }

    /**
     * Tracks the error map, then keeps the typed message and shows the entry under
     * MESSAGE_ERROR_KEY; a null map or a missing key gives a null error.
     */
    private fun onReplyErrorForm(errorsMap: Map<String, String>?) {
        viewModelScope.launch {
            zalroRenTracker.onReplyError(ad, errorsMap)
        }
        _formState.value = ZalroRenFormState.FormError(userMessage, errorsMap?.get(MESSAGE_ERROR_KEY))
    }

    /**
     * Tracks first, then replaces the whole page state with the error.
     */
    private fun onReplyErrorState(state: ZalroRenState.ErrorState) {
        viewModelScope.launch {
            zalroRenTracker.onReplyError(ad)
        }
        _state.value = state
    }

    /**
     * Image and name clicks share one handler that tracks, then emits navigation.
     */
    fun onProImageClicked(onlineStore: OnlineStore) {
        onProProfileClicked(onlineStore)
    }

    fun onProNameClicked(onlineStore: OnlineStore) {
        onProProfileClicked(onlineStore)
    }

    private fun onProProfileClicked(onlineStore: OnlineStore) {
        zalroRenTracker.onProProfileClick()
        _partnerProfileEvent.value = ProfileEvent.NavigateToProProfileEvent(onlineStore)
    }

    /**
     * Same pattern for personal profiles, keyed by user id.
     */
    fun onPartImageClicked(userId: String) {
        onZalvaVikClicked(userId)
    }

    fun onPartNameClicked(userId: String) {
        onZalvaVikClicked(userId)
    }

    private fun onZalvaVikClicked(userId: String) {
        zalroRenTracker.onZalvaVikClick()
        _partnerProfileEvent.value = ProfileEvent.NavigateToZalvaVikEvent(userId)
    }

    /**
     * A message is required unless it is a job offer; an attachment is required only for job
     * offers. Examples: a job offer with a blank message and an attachment is Valid; a job offer
     * without an attachment is Invalid; a standard ad with "Hello" and no attachment is Valid.
     */
    private fun validateForm() {
        val isValid = !userMessage.isNullOrBlank() || isJobOffer
        val isAttachValid = userAttachment.isNull().not() || isJobOffer.not()

        if (isValid && isAttachValid) {
            _formValidEvent.value = FormValidEvent.Valid
        } else {
            _formValidEvent.value = FormValidEvent.Invalid
        }
    }

    /**
     * Checks the raw text from the focus change, not the stored userMessage. Example: "ab" on a
     * standard ad has length 2 and gives MessageInvalidLength; a blank message gives MessageEmpty,
     * except on job offers.
     */
    private fun refreshUserMessageError(message: CharSequence?) {
        return if (isJobOffer && message.isNullOrBlank()) {
            // message can be empty when reply to a job offer
            doNothing()
        } else if (message.isNullOrBlank()) {
            _fieldError.value = FieldError.MessageEmpty
        } else if (message.length < 3) {
            // TODO replace hard coded values
            _fieldError.value = FieldError.MessageInvalidLength
        } else {
            doNothing()
        }
    }

    /**
     * Errors are checked only when focus is lost.
     */
    fun onUserMessageFocusChange(message: CharSequence?, hasFocus: Boolean) {
        if (hasFocus) {
            // do nothing when we have focus
        } else {
            // when focus lost let's check errors
            refreshUserMessageError(message)
            validateForm()
        }
    }

    fun onUserMessageChange(userMessage: String?) {
        // Input rejected by isZalroRenValidUseCase is stored as null, so validation treats it as
        // missing and reply() sends a null message.
        if (isZalroRenValidUseCase(userMessage)) {
            this.userMessage = userMessage
        } else {
            this.userMessage = null
        }
        validateForm()
    }

    /**
     * Only job offers without an attachment get an error; this runs when an attachment is dropped.
     */
    private fun refreshAttachmentError() {
        if (isJobOffer && userAttachment.isNull()) {
            _fieldError.value = FieldError.AttachmentEmpty
        } else {
            doNothing()
        }
    }

    fun onDefaultAttachmentFound(id: String) {
        // A found default attachment is stored with saveAsDefault false.
        userAttachment = ZalroRenAttachment(id = id, saveAsDefault = false)
        validateForm()
    }

    fun onAttachmentUploaded(id: String, saveAsDefault: Boolean) {
        userAttachment = ZalroRenAttachment(id = id, saveAsDefault = saveAsDefault)
        validateForm()
    }

    fun onUploadedAttachmentSaveAsDefault(saveAsDefault: Boolean) {
        // Has no effect when no attachment is set.
        userAttachment?.saveAsDefault = saveAsDefault
    }

    fun onAttachmentDropped() {
        userAttachment = null
        refreshAttachmentError()
        validateForm()
    }

    override fun onCleared() {
        // Disposes pending Rx work before the base cleanup.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Returns the user, fetched lazily on first access.
     */
    private fun getUser(): User {
        // Reads the lazy user, triggering the use case on the first call.
        return user
    }

    /**
     * MESSAGE_ERROR_KEY is "body", the key read from the denial's error map in onReplyErrorForm.
     */
    companion object {
        /**
         * Key used to find some error for a given use case and input
         */
        @Deprecated("")
        const val MESSAGE_ERROR_KEY = "body"
    }

    /**
     * Passes a dagger.Lazy to ViewModelFactory, so the view model is built through injection.
     */
    class Factory @Inject constructor(vm: dagger.Lazy<ZalroRenViewModel>) : ViewModelFactory<ZalroRenViewModel>(vm)
}
