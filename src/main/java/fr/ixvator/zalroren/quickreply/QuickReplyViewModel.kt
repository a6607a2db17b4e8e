/*
 * Drives a quick-reply prompt for one ad: it starts in the Notify state and closes itself after 7
 * seconds unless the user acts. The action button sends the reply through the use case, moving the
 * state through Notifying to Notified or an error state. After an already-replied or
 * too-many-replies failure, the next click requests navigation instead of sending again. One
 * disposable holds whichever timer or send subscription is current, so starting one cancels the
 * other. The Factory's adId and trackingData must be set before create is called.
 */
package fr.ixvator.zalroren.quickreply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.zalroren.quickreply.trackers.QuickReplyTracker
import fr.ixvator.zalroren.quickreply.trackers.QuickReplyTrackingData
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyException
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * All three units resolve to seconds, so the close delays are 7 s initially, 3 s after success and
 * 6 s after failure.
 */
internal val INITIAL_DURATION_TIME_UNIT: TimeUnit = TimeUnit.SECONDS
internal val SUCCESS_DURATION_TIME_UNIT: TimeUnit = INITIAL_DURATION_TIME_UNIT
internal val FAIL_DURATION_TIME_UNIT: TimeUnit = SUCCESS_DURATION_TIME_UNIT

class QuickReplyViewModel(
    private val adId: String,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val quickReplyTracker: QuickReplyTracker,
    private val trackingData: QuickReplyTrackingData
) : ViewModel() {

    /**
     * Shared slot for the auto-close timer or the in-flight send; each new assignment is preceded
     * by dispose, so at most one runs.
     */
    private var disposable: Disposable? = null

    /**
     * Becomes true only after AlreadyReplied or SentTooManyReplies, switching the next action
     * click from sending to emitting NavigateToZalroRen.
     */
    private var redirectToZalroRen = false

    private val _state = MutableLiveData<State>()

    internal val state: LiveData<State> = _state

    private val _event = MutableLiveData<Event>()

    internal val event: LiveData<Event> = _event

    init {
        _state.value = State.Notify
        scheduleTerminate(
            7L,
            INITIAL_DURATION_TIME_UNIT
        )
    }

    private fun scheduleTerminate(
        time: Long,
        unit: TimeUnit
    ) {
        disposable?.dispose()
        // The empty error handler drops any timer failure, so no Terminate is emitted in that
        // case.
        disposable = Completable.timer(time, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { terminate() },
                { }
            )
    }

    fun onCloseButtonClicked() {
        terminate()
    }

    fun onActionButtonClicked() {
        // Cancels the pending auto-close; in the redirect branch no new timer is scheduled, so the
        // prompt stays until closed.
        disposable?.dispose()
        if (redirectToZalroRen) {
            _event.value = Event.NavigateToZalroRen
        } else {
            quickReplyTracker.onSendQuickReplyClicked(trackingData)
            _state.value = State.Notifying
            quickReplyUseCase.sendQuickReply(adId)
                .observeOn(AndroidSchedulers.mainThread())
                .let {
                    disposable = it.subscribe(
                        { onSendQuickReplySuccess() },
                        { onSendQuickReplyFail(it) }
                    )
                }
        }
    }

    private fun onSendQuickReplySuccess() {
        scheduleTerminate(3L, SUCCESS_DURATION_TIME_UNIT)
        redirectToZalroRen = false
        _state.value = State.Notified
    }

    private fun onSendQuickReplyFail(throwable: Throwable) {
        scheduleTerminate(6L, FAIL_DURATION_TIME_UNIT)
        // Throwables that are not QuickReplyException cast to null and fall to the generic Error
        // state; DeletedAd emits an event and leaves the state unchanged.
        when (throwable as? QuickReplyException) {
            is QuickReplyException.DeletedAd -> {
                redirectToZalroRen = false
                _event.value = Event.DeletedAd
            }
            is QuickReplyException.AlreadyReplied -> {
                redirectToZalroRen = true
                _state.value = State.ErrorAlreadyNotified
            }
            is QuickReplyException.SentTooManyReplies -> {
                redirectToZalroRen = true
                _state.value = State.ErrorSentTooManyReplies
            }
            null -> {
                redirectToZalroRen = false
                _state.value = State.Error
            }
        }
    }

    private fun terminate() {
        // postValue hands the event to the main thread asynchronously, so it arrives after the
        // current call returns.
        _event.postValue(Event.Terminate)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    sealed class State {
        object Notify : State()
        object Notifying : State()
        object Notified : State()
        object ErrorAlreadyNotified : State()
        object ErrorSentTooManyReplies : State()
        object Error : State()
    }

    sealed class Event {
        object Terminate : Event()
        object NavigateToZalroRen : Event()
        object DeletedAd : Event()
    }

    class Factory @Inject constructor(
        private val quickReplyUseCase: QuickReplyUseCase,
        private val quickReplyTracker: QuickReplyTracker
    ) : ViewModelProvider.Factory {

        /**
         * Both lateinit fields must be assigned before create, or reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adId: String

        lateinit var trackingData: QuickReplyTrackingData

        /**
         * modelClass is ignored; a QuickReplyViewModel is always built and unchecked-cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = QuickReplyViewModel(
            adId,
            quickReplyUseCase,
            quickReplyTracker,
            trackingData
        ) as T
    }
}
