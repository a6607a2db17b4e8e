/*
 * Drives the account-creation summary step. On creation it restores the saved login caller and
 * account type into the shared AccountCreationTracker. It reports a confirmed creation to that
 * tracker and emits one-shot navigation events to home or login. onSaveInstanceState writes the
 * tracker values into the handle, so a later instance built from that handle restores them in its
 * init.
 */
package fr.ixvator.features.dallatra.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.libraries.accountcore.entities.AccountCreationType
import fr.ixvator.libraries.accountcore.tracking.AccountCreationTracker
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent

internal class DallaTraSummaryViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val accountCreationTracker: AccountCreationTracker
) : ViewModel() {

    /**
     * Read from the tracker on first use, which comes after init has restored it; later changes to
     * the tracker are not seen here.
     */
    private val loginCaller: LoginCaller by lazy {
        accountCreationTracker.loginCaller
    }

    private val _summaryEvent = SingleLiveEvent<SummaryEvent>()
    val summaryEvent: LiveData<SummaryEvent>
        get() = _summaryEvent

    init {
        restoreTrackingDataIfAny()
    }

    fun onAccountCreationConfirmation() {
        accountCreationTracker.trackAccountCreationSuccess()
    }

    /**
     * Returns the same handle after adding the current caller and creation type under the keys
     * that restoreTrackingDataIfAny reads.
     */
    fun onSaveInstanceState(): SavedStateHandle {
        return savedStateHandle.apply {
            set(LOGIN_CALLER_KEY, loginCaller)
            this[ACCOUNT_TYPE_KEY] = accountCreationTracker.accountCreationType
        }
    }

    fun goToLogin() {
        // Assigning value must happen on the main thread, as with any LiveData setValue.
        _summaryEvent.value = SummaryEvent.GoToLogin(loginCaller = loginCaller)
    }

    fun goToHome() {
        _summaryEvent.value = SummaryEvent.GoToHome(loginCaller = loginCaller)
    }

    private fun restoreTrackingDataIfAny() {
        val savedLoginCaller = savedStateHandle.get<LoginCaller>(LOGIN_CALLER_KEY)
        val savedAccountCreationType =
            savedStateHandle.get<AccountCreationType>(ACCOUNT_TYPE_KEY)

        // Each value is written back only when one was saved, so on a first start the tracker
        // keeps its own values.
        if (savedLoginCaller != null) {
            accountCreationTracker.loginCaller = savedLoginCaller
        }

        if (savedAccountCreationType != null) {
            accountCreationTracker.accountCreationType = savedAccountCreationType
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): DallaTraSummaryViewModel
    }

    sealed class SummaryEvent {
        data class GoToHome(val loginCaller: LoginCaller) : SummaryEvent()
        data class GoToLogin(val loginCaller: LoginCaller) : SummaryEvent()
    }

    companion object {

        @VisibleForTesting
        const val LOGIN_CALLER_KEY = "saved_state:login_caller"

        @VisibleForTesting
        const val ACCOUNT_TYPE_KEY = "saved_state:account_type"
    }
}
