/*
 * Drives a screen for viewing and changing the account email, keeping its whole UI state in the
 * SavedStateHandle. On creation it shows loading, loads the current email and the salesmen contact
 * status, then clears loading. Meanwhile every change to the typed email recomputes whether it can
 * be submitted. Failures are mapped to a field error plus a one-off event, and a successful update
 * saves the new email and switches to consult mode. Every state change goes through updateState,
 * and the state flow picks it up from the handle.
 */
package fr.ixvator.features.accountemailpart

import accountsession.AccountFetchTask
import accountsession.EmailChangeFlow
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import areacode2.AreaCodeSheet
import com.google.android.gms.internal.ads.aB_2
import fr.ixvator.usecases.accountusecase.exceptions.ChangeEmailError
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.payment5.PersoStatus
import strings.isNotNullOrEmpty
import usecase.UserStatusProvider
import user.GetUserUseCase
import user.SaveUserUseCase
import app.valretro.ToggleState

class AccountEmailPartViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navigator: EmailChangeFlow,
    private val getUser: GetUserUseCase,
    private val getAccountUseCase: AccountFetchTask,
    private val saveUserUseCase: SaveUserUseCase,
    private val salesmenContactUseCase: aB_2,
    private val config: AreaCodeSheet,
    private val userEmailUseCase: UserStatusProvider,
    private val ioDispatcher: ApiClient,
) : ViewModel() {

    val state: StateFlow<AccountEmailPartState> =
        savedStateHandle.getStateFlow(KEY_STATE, AccountEmailPartState.DEFAULT)

    private var userStatus: ToggleState = ToggleState.UNKNOWN

    private var changeEmailChallenge: String? by savedStateHandle.property(KEY_CHANGE_EMAIL_CHALLENGE_STATE, )

    private var changeEmailRequestId: String? by savedStateHandle.property(KEY_CHANGE_EMAIL_REQUEST_ID_STATE, )

    /**
     * Falls back to an empty string when nothing is stored, so comparisons with it never see null.
     */
    private var currentEmail: String by savedStateHandle.nonNullableProperty(KEY_CHANGE_EMAIL_CURRENT_EMAIL_STATE, ) { "" }

    /**
     * Typed email read from the handle under KEY_EMAIL; it starts empty when nothing is stored.
     */
    private val email: StateFlow<String> = savedStateHandle.getStateFlow(KEY_EMAIL, "")

    init {
        // Set synchronously before the coroutine starts, so the first state a collector sees
        // already shows loading.
        updateState(state.value.copy(isLoading = true))

        viewModelScope.launch {
            // Assigned before loading ends because the email collector compares against it. Until
            // then it holds the empty default, so any non-empty typed email counts as correct.
            currentEmail = fetchCurrentEmail()
            updateState(
                state.value.copy(
                    isLoading = false,
                    salesmenContactState = loadSalesmenContact(),
                ),
            )
        }

        // Re-evaluates whether the typed email can be submitted
        email.onEach { newEmail ->
            updateState(
                state.value.copy(
                    isCorrect = newEmail.isNotNullOrEmpty() && newEmail != currentEmail,
                ),
            )
        }.launchIn(viewModelScope)
    }

    private fun handleError(throwable: Throwable) {
        // Only Forbidden, ConflictEmail and UnprocessedEntity produce a field error. Every other
        // throwable, including ones that are not ChangeEmailError, maps to Error.None.
        val error = when (throwable) {
            is ChangeEmailError -> {
                when (throwable) {
                    ChangeEmailError.Forbidden -> AccountEmailPartState.Error.Forbidden
                    ChangeEmailError.ConflictEmail -> AccountEmailPartState.Error.EmailAlreadyExists
                    ChangeEmailError.UnprocessedEntity -> AccountEmailPartState.Error.BadEmailFormat

                    ChangeEmailError.Network,
                    ChangeEmailError.TooManyRequest,
                    ChangeEmailError.BadRequest,
                    ChangeEmailError.Unauthorized,
                    ChangeEmailError.NotFound,
                    ChangeEmailError.ServiceUnavailable,
                    ChangeEmailError.Technical,
                    -> AccountEmailPartState.Error.None
                }
            }

            else -> AccountEmailPartState.Error.None
        }

        // Forbidden and ConflictEmail get no event because their field error already explains
        // them. UnprocessedEntity gets both BadEmailFormat and TechnicalError, and any other
        // throwable gets TechnicalError.
        val event = when (throwable) {
            is ChangeEmailError -> {
                when (throwable) {
                    ChangeEmailError.NotFound,
                    ChangeEmailError.BadRequest,
                    ChangeEmailError.Unauthorized,
                    ChangeEmailError.UnprocessedEntity,
                    ChangeEmailError.ServiceUnavailable,
                    ChangeEmailError.Technical,
                    -> AccountEmailPartState.Event.TechnicalError

                    ChangeEmailError.Network -> AccountEmailPartState.Event.NetworkError
                    ChangeEmailError.TooManyRequest -> AccountEmailPartState.Event.TooManyRequestsError
                    ChangeEmailError.Forbidden,
                    ChangeEmailError.ConflictEmail,
                    -> AccountEmailPartState.Event.None
                }
            }

            else -> AccountEmailPartState.Event.TechnicalError
        }
        updateState(
            state.value.copy(
                isLoading = false,
                isCorrect = when (state.value.screenModeState) {
                    is AccountEmailPartState.ScreenModeState.Edit -> {
                        // In edit mode, Network leaves error None and event NetworkError, so
                        // isCorrect becomes true and the user can resubmit. TooManyRequest is
                        // forced to false even though its error is None. ConflictEmail gives
                        // EmailAlreadyExists, which makes it false.
                        when {
                            (event is AccountEmailPartState.Event.TooManyRequestsError) -> false
                            error is AccountEmailPartState.Error.None -> {
                                true
                            }

                            else -> false
                        }
                    }

                    is AccountEmailPartState.ScreenModeState.Consult -> false
                },
                event = event,
                error = error,
            ),
        )
    }

    private fun handleVerifyEmail(challengeToken: String) {
        // The token is kept in the handle-backed request id property so it survives saved-state
        // restoration, and the event carries it to the screen.
        changeEmailRequestId = challengeToken
        updateState(
            state.value.copy(
                isLoading = false,
                event = AccountEmailPartState.Event.VerifyEmail(challengeToken),
            ),
        )
    }

    /**
     * Both challenge fields are cleared before saving, so a later change starts without leftovers.
     * If the save throws, they stay cleared and this method makes no state update.
     */
    private suspend fun updateEmail() {
        // reset change email state
        changeEmailChallenge = null
        changeEmailRequestId = null

        // Captured before the suspension so the saved email and the one shown in consult mode are
        // the same value, even if the typed email changes meanwhile.
        val nextEmailValue = email.value

        withContext(ioDispatcher) {
            saveUserUseCase.updateEmail(nextEmailValue)
        }

        // compute new state
        updateState(
            state.value.copy(
                isLoading = false,
                event = AccountEmailPartState.Event.EmailUpdated,
                screenModeState = AccountEmailPartState.ScreenModeState.Consult(
                    nextEmailValue,
                    nextEmailValue.isNotNullOrEmpty(),
                    userEmailUseCase.fetchStatus().value,
                ),
            ),
        )
    }

    /**
     * Example: if the fetch succeeds with member email "", the personal data email is used. If
     * that is also null, the result is "".
     */
    private suspend fun fetchCurrentEmail(): String {
        // The account email is preferred; the user's personal data is the fallback
        val address = when (val result = getAccountUseCase.fetch()) {
            is Success -> result.value.member?.email.takeIf { it.isNotNullOrEmpty() }
                ?: getUser().account.personalData?.email

            is Failure -> getUser().account.personalData?.email
        }
        return address.orEmpty()
    }

    private suspend fun loadSalesmenContact(): AccountEmailPartState.SalesmenContactState {
        val user = getUser()
        // Only users for which isPart() is true trigger the contact lookup. A failed lookup still
        // reports Eligible, with false, while other users get NotEligible without any call.
        return if (user.isPart()) {
            when (val result = salesmenContactUseCase.A(PersoStatus.SALESMEN)) {
                is Success -> {
                    val isActive = result.value.isActive
                    AccountEmailPartState.SalesmenContactState.Eligible(isActive)
                }

                is Failure -> AccountEmailPartState.SalesmenContactState.Eligible(false)
            }
        } else {
            AccountEmailPartState.SalesmenContactState.NotEligible
        }
    }

    internal fun updateState(state: AccountEmailPartState) {
        // Writing the key makes the state flow obtained from getStateFlow emit the new value.
        savedStateHandle[KEY_STATE] = state
    }

    override fun onCleared() {
        // Leaves the stored state with loading switched off.
        updateState(state.value.copy(isLoading = false))
    }

    companion object {
        /**
         * These strings name the handle entries. Renaming one means values saved under the old
         * name are not found on restore.
         */
        private const val KEY_STATE = "handle:state"
        private const val KEY_CHANGE_EMAIL_CHALLENGE_STATE = "handle:changeEmailChallenge"
        private const val KEY_CHANGE_EMAIL_REQUEST_ID_STATE = "handle:changeEmailRequestId"
        private const val KEY_CHANGE_EMAIL_CURRENT_EMAIL_STATE = "handle:changeEmailCurrentEmail"
        private const val KEY_EMAIL = "handle:email"
    }
}
