/*
 * Drives a reply-to-ad screen. At construction it picks a reply category from the ad and publishes
 * page, form and sending state through LiveData. The view pushes typed values and attachment
 * changes into mutable fields through the on…Change and attachment methods, then calls reply().
 * reply() re-emits the form, marks sending and subscribes to the Single for the chosen category.
 * The response becomes one of three outcomes: a one-shot event on success or on a message error, a
 * form error state carrying per-field messages, or a page-level error state.
 */
package fr.ixvator.feature.contact.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.feature.contact.entity.ZalroRenAttachment
import fr.ixvator.feature.contact.entity.ZalroRenUser
import fr.ixvator.feature.contact.entity.ad_reply.ZalroRenResponse
import fr.ixvator.feature.contact.resourcemanager.ZalroRenResourceManager
import fr.ixvator.feature.contact.usecase.ZalroRenUseCase
import fr.ixvator.repositories.search.SearchRequestModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.sentry.Sentry

import javax.inject.Inject

import timber.log.Timber

internal class ZalroRenViewModel(
        private val ad: Ad,
        private val userSearchRequest: SearchRequestModel?,
        private val resourceManager: ZalroRenResourceManager,
        private val zalroRenUseCase: ZalroRenUseCase,
        private val zalroRenTracker: ZalroRenTracker
) : ViewModel() {

    /**
     * Holds only the latest reply subscription. reply() disposes the previous one before replacing
     * it, and onCleared() disposes whatever remains.
     */
    private var disposables: Disposable? = null

    /**
     * Only job replies send the attachment. It stays null until a default attachment is found or
     * one is uploaded.
     */
    private var userAttachment: ZalroRenAttachment? = null
    private var userMessage: String? = null

    // Only offers get a dedicated reply flow, chosen from the ad's category id
    private val category: Category =
            if (ad.adType == OldAdType.OFFER) {
                // Example: an offer whose category id is "9" maps to REAL_ESTATE. A missing
                // category is logged to Timber, Crashlytics and Sentry and falls back to MISC
                // rather than failing construction.
                when (ad.category?.id) {
                    null -> {
                        val e = IllegalArgumentException("Ad contain a null category: $ad")
                        Timber.e(e)
                        Crashlytics.logException(e)
                        Sentry.capture(e)
                        Category.MISC
                    }
                    "33" -> Category.JOB
                    "9", "10" -> Category.REAL_ESTATE
                    "2" -> Category.AUTO
                    else -> Category.MISC
                }
            } else {
                // Ads that are not offers always take the generic reply path.
                Category.MISC
            }

    /**
     * Kotlin runs property initializers in declaration order, so category must stay above this
     * line and the title and hint that depend on it.
     */
    private val isJobOffer: Boolean = category === Category.JOB
    private val pageTitle: String =
            if (isJobOffer) {
                resourceManager.titleForJobOffer
            } else {
                resourceManager.titleForZalroRenPro
            }
    private val messageHint: String =
            if (isJobOffer) {
                resourceManager.jobMessageHint
            } else {
                resourceManager.standardMessageHint
            }
    /**
     * Read once and then mutated by onUserNameChange and onUserEmailChange, so this same object
     * carries the typed name and email into reply().
     */
    private val user: ZalroRenUser = zalroRenUseCase.user


    private val _state = MutableLiveData<ZalroRenState>()
    val state: LiveData<ZalroRenState> = _state

    private val _formState = MutableLiveData<ZalroRenFormState>()
    val formState: LiveData<ZalroRenFormState> = _formState

    private val _sendingSate = MutableLiveData<ZalroRenSendingSate>()
    val sendingSate: LiveData<ZalroRenSendingSate> = _sendingSate

    private val _zalroRenEvent = SingleLiveEvent<ZalroRenEvent>()
    val zalroRenEvent: LiveData<ZalroRenEvent> = _zalroRenEvent


    init {
        if (isJobOffer) {
            // The third argument is true only when the user is both logged in and isPart.
            _state.value = ZalroRenState.JobOfferState(pageTitle, messageHint, user.isLogged && user.isPart)
        } else {
            _state.value = ZalroRenState.DefaultSate(pageTitle, messageHint)
        }
        // userMessage is still null here, so the first form has no message. A form for a user who
        // is not logged in is prefilled with the user's name and email.
        _formState.value =
                if (user.isLogged) {
                    ZalroRenFormState.LoggedForm(userMessage)
                } else {
                    ZalroRenFormState.NotLoggedForm(
                            user.name,
                            user.email,
                            userMessage)
                }
        // Runs only on construction, so display is tracked once per ViewModel instance.
        zalroRenTracker.onZalroRenDisplayed(ad)
    }

    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

    fun reply() {
        // Re-emitting the form with the current values replaces any field-error state left by a
        // previous failed attempt.
        _formState.value = if (user.isLogged) {
            ZalroRenFormState.LoggedForm(userMessage)
        } else {
            ZalroRenFormState.NotLoggedForm(
                    user.name,
                    user.email,
                    userMessage)
        }
        _sendingSate.value = ZalroRenSendingSate.Sending
        // Requires the ad to have an id; a null id throws a NullPointerException here.
        val adId = ad.id!!
        // Only JOB passes the attachment, and only AUTO and REAL_ESTATE pass the user's search
        // request. MISC sends just the id, the user and the message.
        val single: Single<ZalroRenResponse> = when (category) {
            Category.JOB -> zalroRenUseCase.replyToJobOffer(
                    adId,
                    user,
                    userMessage,
                    userAttachment)
            Category.AUTO -> zalroRenUseCase.replyToAutoOffer(
                    adId,
                    user,
                    userMessage,
                    userSearchRequest)
            Category.REAL_ESTATE -> zalroRenUseCase.replyToRealEstateOffer(
                    adId,
                    user,
                    userMessage,
                    userSearchRequest)
            Category.MISC -> zalroRenUseCase.reply(adId, user, userMessage)
        }
        // Disposing before resubscribing means a repeated tap cannot leave an earlier callback
        // alive to overwrite state later.
        disposables?.dispose()
        // Results are observed on the main thread because LiveData.value may only be set there.
        disposables = single.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _sendingSate.value = ZalroRenSendingSate.NotSending
                    onReply(it)
                }, {
                    _sendingSate.value = ZalroRenSendingSate.NotSending
                    onReplyError()
                })
    }

    private fun onReply(result: ZalroRenResponse) {
        when (result) {
            is ZalroRenResponse.Success -> onReplySuccess(result)
            is ZalroRenResponse.Denied -> onReplyDenied(result)
        }
    }

    private fun onReplySuccess(result: ZalroRenResponse.Success) {
        zalroRenTracker.onReplySent(ad)
        val successMessage =
                if (isJobOffer) {
                    resourceManager.jobApplicationSentSuccessText
                } else {
                    resourceManager.messageSentSucessText
                }
        _zalroRenEvent.value = ZalroRenEvent.ReplySent(
                result,
                successMessage,
                user.isLogged)
    }

    private fun onReplyDenied(result: ZalroRenResponse.Denied) {
        // Form errors go onto the fields, and errors that carry text become a one-shot event.
        // Every other error type replaces the page with an error state.
        when (result.errorType) {
            ErrorType.ERROR_FORM -> onReplyErrorForm(result.errorMap)
            ErrorType.ERROR_WITH_MESSAGE -> {
                // An ERROR_WITH_MESSAGE response must carry a non-null errorMessage.
                val errorMessage = result.errorMessage!!
                onReplyErrorWithMessage(errorMessage)
            }
            else -> onReplyErrorSate(result.errorType)
        }
    }

    private fun onReplyError() {
        onReplyErrorSate(ErrorType.ERROR_COMMUNICATION)
    }

    /**
     * Example: a user who is not logged in, with errorsMap {"email": "invalid"}, gets
     * NotLogFormError with only the email error set and null name and message errors. A null map
     * gives no field errors at all.
     */
    private fun onReplyErrorForm(errorsMap: Map<String, String?>?) {
        zalroRenTracker.onReplyError(ad, errorsMap)
        _formState.value = if (user.isLogged) {
            ZalroRenFormState.LoggedFormError(
                    userMessage,
                    errorsMap?.get(MESSAGE_ERROR_KEY))
        } else {
            ZalroRenFormState.NotLogFormError(
                    user.name,
                    errorsMap?.get(USER_NAME_ERROR_KEY),
                    user.email, errorsMap?.get(USER_MAIL_ERROR_KEY),
                    userMessage,
                    errorsMap?.get(MESSAGE_ERROR_KEY))
        }
    }

    private fun onReplyErrorWithMessage(errorMessage: String) {
        zalroRenTracker.onReplyError(ad)
        _zalroRenEvent.value = ZalroRenEvent.OnErrorWithMessage(errorMessage)
    }

    private fun onReplyErrorSate(errorType: ErrorType) {
        zalroRenTracker.onReplyError(ad)
        // The error state keeps the page title but drops the message hint.
        _state.value = ZalroRenState.ErrorState(pageTitle, errorType)
    }

    fun onUserNameChange(userName: String?) {
        user.name = userName
    }


    fun onUserEmailChange(userEmail: String?) {
        user.email = userEmail
    }

    fun onUserMessageChange(userMessage: String?) {
        this.userMessage = userMessage
    }

    fun onDefaultAttachmentFound(id: String) {
        userAttachment = ZalroRenAttachment(id, false)
    }

    fun onAttachmentUploaded(id: String, saveAsDefault: Boolean) {
        userAttachment = ZalroRenAttachment(id, saveAsDefault)
    }

    fun onUploadedAttachmentSaveAsDefault(saveAsDefault: Boolean) {
        // Does nothing when no attachment is held.
        userAttachment?.saveAsDefault = saveAsDefault
    }

    fun onAttachmentDropped() {
        userAttachment = null
    }

    fun onLegalSeeMoreClicked() {
        _zalroRenEvent.value = ZalroRenEvent.OnLegalPressed(resourceManager.privacyRedirectUrl)
    }

    fun onNoBrowserInstalled() {
        _zalroRenEvent.value = ZalroRenEvent.OnNoBrowser
    }

    /**
     * ad must be assigned before create() runs, or the lateinit access throws
     * UninitializedPropertyAccessException. userSearchRequest may stay null.
     */
    internal class Factory @Inject constructor(
            private val resourceManager: ZalroRenResourceManager,
            private val zalroRenUseCase: ZalroRenUseCase,
            private val zalroRenTracker: ZalroRenTracker) : ViewModelProvider.Factory {
        lateinit var ad: Ad
        var userSearchRequest: SearchRequestModel? = null

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: this factory always builds an ZalroRenViewModel whatever class
            // is requested.
            return ZalroRenViewModel(ad, userSearchRequest, resourceManager, zalroRenUseCase, zalroRenTracker) as T
        }
    }

    enum class Category {
        JOB, AUTO, REAL_ESTATE, MISC
    }

    private companion object {
        /**
         * Keys looked up in a denied response's errorMap to place an error on each form field.
         */
        const val MESSAGE_ERROR_KEY = "body"
        const val USER_MAIL_ERROR_KEY = "email"
        const val USER_NAME_ERROR_KEY = "phone"
    }
}
