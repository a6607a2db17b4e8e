/*
 * Drives a multi-step account unblock flow. Each public method reacts to a step, may record an
 * action taken, and emits a one-shot event that tells the navigation layer which step comes next
 * and the step count. The UnblockAccount argument under "unblockAccount" supplies the unblock
 * method, request id and cookie. The verification challenge and the growing list of actions taken
 * live in the SavedStateHandle so they survive process recreation. onAccountVerified must run
 * before updatePassword or endUnblockProcess, which both require the stored challenge.
 */
package fr.ixvator.features.login.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.AccountBlockedStatus
import fr.ixvator.features.login.entities.AccountUnblockedEvent
import fr.ixvator.features.login.entities.AccountVerifiedEvent
import fr.ixvator.features.login.entities.AddPhoneNumberEvent
import fr.ixvator.features.login.entities.EnableTwoFactorAuthEvent
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.entities.PasswordUpdatedEvent
import fr.ixvator.features.login.entities.UnblockMethod
import fr.ixvator.features.login.entities.UpdatePasswordEvent
import fr.ixvator.features.login.entities.VerifyAccountEvent

import javax.inject.Inject

@HiltViewModel
class AccountBlockedNavGraphViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Each SingleLiveEvent carries one navigation command and is exposed below as read-only
     * LiveData.
     */
    private val _verifyAccountEvent = SingleLiveEvent<VerifyAccountEvent>()
    private val _accountVerifiedEvent = SingleLiveEvent<AccountVerifiedEvent>()
    private val _updatePasswordEvent = SingleLiveEvent<UpdatePasswordEvent>()
    private val _passwordUpdatedEvent = SingleLiveEvent<PasswordUpdatedEvent>()
    private val _phoneNumberEvent = SingleLiveEvent<AddPhoneNumberEvent>()
    private val _accountUnblockedEvent = SingleLiveEvent<AccountUnblockedEvent>()
    private val _enableTwoFactorAuthEvent = SingleLiveEvent<EnableTwoFactorAuthEvent>()

    /**
     * Read from the handle on every access, not cached.
     */
    private val unblockAccount: AccountBlockedStatus.UnblockAccount
        get() = savedStateHandle.requireParcelable<AccountBlockedStatus.UnblockAccount>("unblockAccount")
    val verifyAccountEvent: LiveData<VerifyAccountEvent> get() = _verifyAccountEvent
    val accountVerifiedEvent: LiveData<AccountVerifiedEvent> get() = _accountVerifiedEvent
    val updatePasswordEvent: LiveData<UpdatePasswordEvent> get() = _updatePasswordEvent
    val passwordUpdatedEvent: LiveData<PasswordUpdatedEvent> get() = _passwordUpdatedEvent
    val phoneNumberEvent: LiveData<AddPhoneNumberEvent> get() = _phoneNumberEvent
    val accountUnblockedEvent: LiveData<AccountUnblockedEvent> get() = _accountUnblockedEvent
    val enableTwoFactorAuthEvent: LiveData<EnableTwoFactorAuthEvent> get() = _enableTwoFactorAuthEvent
    /**
     * Yields a new empty list when the key is absent, so additions persist only once the list is
     * written back, as updateActionsTaken does.
     */
    private val actionsTaken: ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
        get() = savedStateHandle
            .get<ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>>(ACTIONS_TAKEN_HANDLE_KEY)
            ?: arrayListOf()

    /**
     * Step position comes from the unblock method's maxSteps and its verifyAccountStep.
     */
    fun verifyAccount() {
        _verifyAccountEvent.value = VerifyAccountEvent(
            unblockAccount.unblockMethod.maxSteps,
            unblockAccount.unblockMethod.verifyAccountStep.stepNumber
        )
    }

    /**
     * Records the verification before storing the challenge that updatePassword and
     * endUnblockProcess read later, then sends the update password step.
     */
    fun onAccountVerified(challenge: String) {
        updateActionsTaken(
            LoginAccountBlockedUnblockSuccessActionsTakenViewData(
                true,
                R.string.login_unblock_success_action_taken_account_verified
            )
        )
        savedStateHandle[CHALLENGE_HANDLE_KEY] = challenge
        _accountVerifiedEvent.value = AccountVerifiedEvent(
            unblockAccount.unblockMethod.maxSteps,
            unblockAccount.unblockMethod.updatePasswordStep.stepNumber
        )
    }

    fun updatePassword(password: String) {
        // Throws if onAccountVerified has not stored a challenge yet.
        val challenge = savedStateHandle.get<String>(CHALLENGE_HANDLE_KEY)!!
        _updatePasswordEvent.value = UpdatePasswordEvent(
            password = password,
            requestId = unblockAccount.requestId,
            challenge = challenge,
            secureLoginCookie = unblockAccount.secureLoginCookie
        )
    }

    fun onPasswordEvent(requestId: String, challenge: String, secureLoginCookie: String) {
        updateActionsTaken(
            LoginAccountBlockedUnblockSuccessActionsTakenViewData(
                true,
                R.string.login_unblock_success_action_taken_new_password
            )
        )
        // SMS with two-factor already enabled goes straight to success with the actions so far.
        // Email goes to adding a phone number with the stored cookie. Plain SMS goes to the
        // two-factor suggestion with the passed values. The first matching branch wins, so the
        // already-enabled case is tested before Sms.
        _passwordUpdatedEvent.value = when (val unblockMethod = unblockAccount.unblockMethod) {
            is UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled -> PasswordUpdatedEvent.ToUnblockSuccess(
                actionsTaken = actionsTaken
            )
            is UnblockMethod.Email -> PasswordUpdatedEvent.ToAddPhoneNumber(
                maxSteps = unblockAccount.unblockMethod.maxSteps,
                currentStep = UnblockMethod.Email.AddPhoneNumber.stepNumber,
                secureLoginCookie = unblockAccount.secureLoginCookie
            )
            is UnblockMethod.Sms -> PasswordUpdatedEvent.ToEnableTwoFactorAuthentication(
                maxSteps = unblockAccount.unblockMethod.maxSteps,
                currentStep = unblockAccount.unblockMethod.suggestEnableTwoFactorAuthenticationStep.stepNumber,
                requestId = requestId,
                challenge = challenge,
                secureLoginCookie = secureLoginCookie
            )
        }
    }

    /**
     * Records the action even when no number was added, passing isPhoneNumberAdded where other
     * steps pass true. The flow then always moves to the two-factor suggestion.
     */
    fun onPhoneNumberEvent(requestId: String, challenge: String, secureLoginCookie: String, isPhoneNumberAdded: Boolean) {
        updateActionsTaken(
            LoginAccountBlockedUnblockSuccessActionsTakenViewData(
                isPhoneNumberAdded,
                R.string.login_unblock_success_action_taken_phone_verified
            )
        )
        _phoneNumberEvent.value = AddPhoneNumberEvent.ToEnableTwoFactorAuthentication(
            maxSteps = unblockAccount.unblockMethod.maxSteps,
            currentStep = unblockAccount.unblockMethod.suggestEnableTwoFactorAuthenticationStep.stepNumber,
            requestId = requestId,
            challenge = challenge,
            secureLoginCookie = secureLoginCookie
        )
    }

    /**
     * Reached after either ToEnableTwoFactorAuthentication event. The action is added before
     * actionsTaken is read, so the success list includes this entry.
     */
    fun onTwoFactorAuthEvent(isTwoFactorAuthEnabled: Boolean) {
        updateActionsTaken(
            LoginAccountBlockedUnblockSuccessActionsTakenViewData(
                isTwoFactorAuthEnabled,
                R.string.login_unblock_success_action_taken_phone_number_two_factor_auth
            )
        )
        _enableTwoFactorAuthEvent.value = EnableTwoFactorAuthEvent.ToUnblockSuccess(actionsTaken = actionsTaken)
    }

    /**
     * Combines the stored challenge with the request id and cookie from the argument, not the
     * values passed to later callbacks.
     */
    fun endUnblockProcess() {
        val challenge = savedStateHandle.get<String>(CHALLENGE_HANDLE_KEY)!!
        _accountUnblockedEvent.value = AccountUnblockedEvent(
            requestId = unblockAccount.requestId,
            challenge = challenge,
            secureLoginCookie = unblockAccount.secureLoginCookie
        )
    }

    /**
     * Appends to the stored list and writes it back under the same key; an empty default is not in
     * the handle until written. Duplicates are kept, so after verification and a password update
     * the list holds two entries, in that order.
     */
    private fun updateActionsTaken(actionTaken: LoginAccountBlockedUnblockSuccessActionsTakenViewData) {
        val actionsTaken = actionsTaken
        actionsTaken.add(actionTaken)
        savedStateHandle[ACTIONS_TAKEN_HANDLE_KEY] = actionsTaken
    }

    companion object {
        @VisibleForTesting
        const val CHALLENGE_HANDLE_KEY = "handle:challenge"

        @VisibleForTesting
        const val ACTIONS_TAKEN_HANDLE_KEY = "handle:actionTaken"
    }
}
