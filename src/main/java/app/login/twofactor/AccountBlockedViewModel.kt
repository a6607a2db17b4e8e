/*
 * Keeps the unblock flow's state in a SavedStateHandle, so it survives process recreation, and
 * exposes one-shot SingleEventLiveData streams for the screens to observe. Both emitUnblockMethod
 * and postChallenge read the stored UnblockAccount as non-null, so it must be put into the handle
 * under KEY_UNBLOCK_ACCOUNT before either runs. postChallenge also needs a challenge stored under
 * its key. Taken actions build up in the handle one addActionTaken call at a time.
 */
package app.login.twofactor

import account.events.AccountUnblockedEvent
import account.events.EnrollmentDoneEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.login.entities.AccountBlockedStatus.UnblockAccount
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import app.livedata.SingleEventLiveData

class AccountBlockedViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _accountUnblockedEvent = SingleEventLiveData<Unit>()
    val accountUnblockedEvent: SingleEventLiveData<Unit> = _accountUnblockedEvent
    private val _pendingEmailRequestEvent = SingleEventLiveData<Unit>()
    val pendingEmailRequestEvent: SingleEventLiveData<Unit> = _pendingEmailRequestEvent
    private val _enrollmentDoneEvent = SingleEventLiveData<EnrollmentDoneEvent>()
    val enrollmentDoneEvent: SingleEventLiveData<EnrollmentDoneEvent> = _enrollmentDoneEvent
    private val _enrollmentSuccessEvent = SingleEventLiveData<Unit>()
    val enrollmentSuccessEvent: SingleEventLiveData<Unit> = _enrollmentSuccessEvent
    private val _enrollmentErrorEvent = SingleEventLiveData<Unit>()
    val enrollmentErrorEvent: SingleEventLiveData<Unit> = _enrollmentErrorEvent
    private val _loadingEvent = SingleEventLiveData<Unit>()
    val loadingEvent: SingleEventLiveData<Unit> = _loadingEvent

    private val _accountUnblockedChallengeEvent = SingleEventLiveData<AccountUnblockedEvent>()
    val accountUnblockedChallengeEvent: SingleEventLiveData<AccountUnblockedEvent> = _accountUnblockedChallengeEvent
    private val _navigationUnblockedEvent = SingleEventLiveData<Unit>()
    val accountUnblockNavigationEvent: SingleEventLiveData<Unit> = _navigationUnblockedEvent

    /**
     * Returns the stored list, or a new empty one when nothing is saved; changes to that new list
     * are lost unless written back.
     */
    val actionsTaken: ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
        get() = savedStateHandle.get<ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>>(KEY_ACTIONS_TAKEN) ?: arrayListOf()

    /**
     * Throws IllegalStateException when nothing is stored under KEY_UNBLOCK_ACCOUNT.
     */
    val unblockAccount: UnblockAccount
        get() = checkNotNull(savedStateHandle[KEY_UNBLOCK_ACCOUNT])

    fun emitUnblockMethod() {
        // Progress is reported as the unblock method's maximum step count and the value of its
        // current step.
        _enrollmentDoneEvent.pending(
            EnrollmentDoneEvent(
                unblockAccount.unblockMethod.maxSteps(),
                unblockAccount.unblockMethod.currentStep().value()
            )
        )
    }

    fun addActionTaken(data: LoginAccountBlockedUnblockSuccessActionsTakenViewData) {
        val actionsTaken = actionsTaken
        actionsTaken.add(data)
        // The write-back is needed because on the first call the getter handed out a fresh list
        // that the handle does not hold.
        savedStateHandle[KEY_ACTIONS_TAKEN] = actionsTaken
    }

    fun postChallenge() {
        // Throws NullPointerException when no challenge is stored under KEY_UNBLOCK_CHALLENGE.
        val challenge: String = savedStateHandle[KEY_UNBLOCK_CHALLENGE]!!
        _accountUnblockedChallengeEvent.pending(
            AccountUnblockedEvent(unblockAccount.requestId, challenge)
        )
    }

    companion object {
        /**
         * Public so that code outside can supply the UnblockAccount under this key; the other two
         * keys are private.
         */
        const val KEY_UNBLOCK_ACCOUNT = "unblockAccount"
        private const val KEY_ACTIONS_TAKEN = "handle:actionTaken"
        private const val KEY_UNBLOCK_CHALLENGE = "handle:challenge"
    }
}
