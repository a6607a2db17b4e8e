/*
 * Drives the two-factor authentication dashboard by keeping a RalneraDashboardState in the
 * SavedStateHandle under "handle:state" and observing it through a StateFlow. Every state it saves
 * or returns comes from wrapping the current state and a use-case result in a reduce request and
 * passing it to reducer.reduce. Construction logs a display event and, when the saved state is
 * still initial or was mid-load, saves a loading state and fetches the 2FA config in a coroutine.
 * The companion extension functions call one use case each and return the reduced state rather
 * than saving it.
 */
package fr.ixvator.features.ralnera

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.j_2
import app.ralnera.ReduceFromUseCaseChange2faError
import app.ralnera.ReduceFromUseCaseChange2faSuccess
import app.ralnera.ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError
import app.ralnera.ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess
import app.ralnera.ReduceFromUseCaseConcludeChange2faError
import app.ralnera.ReduceFromUseCaseGet2faConfigSuccess
import app.ralnera.ReduceFromUseCaseGetConfig2faError
import app.ralnera.ReduceFromUseCasePhoneNumber2faWithCodeCallback
import app.ralnera.ReduceToLoading
import app.ralnera.change.Change2faInteractor
import app.ralnera.change.Change2faWithVerifyInteractor
import app.solrevex.toTwoFactorAuthAction
import app.ads.tracking.ApiCallWrapper
import app.config8.AccountFlowStep
import app.notification.model.NotificationChannelType
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.usecases.ralnera.Get2faConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import tracking3.AccountTrackingPage
import tracking3.ActivationConfirmationEvent
import tracking3.ActivationDisplayEvent
import tracking3.SatisfactionRating
import tracking3.TrackerActionHandler
import fr.ixvator.usecases.user.GetUserUseCase

class RalneraDashboardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase,
    private val get2faConfigUseCase: Get2faConfigUseCase,
    private val reducer: RalneraStateMapper,
    private val sendCodeUseCase: Change2faInteractor,
    private val enable2faUseCase: ApiCallWrapper,
    private val sendConfirmationUseCase: Change2faWithVerifyInteractor,
    private val twoFactorAuthSwitchUseCase: j_2,
    private val analyticsTracker: TrackerActionHandler,
) : ViewModel() {

    /**
     * Writes to the same key through saveState update this flow, and initialState is used only
     * when nothing is saved yet, such as on first creation.
     */
    private val stateFlow = savedStateHandle.getStateFlow(
        key = "handle:state",
        initialValue = RalneraDashboardState.initialState,
    )

    // Only values matching a known entry are accepted, anything else falls back to the default.
    private val originalSection: AccountTrackingPage
        get() = AccountTrackingPage.entries.firstOrNull {
            // The raw saved value is compared with each entry by equals, so a value stored as a
            // string would not match and yields MyAccount.
            it == savedStateHandle.get<Any>("intent:originalSection")
        } ?: AccountTrackingPage.MyAccount

    /**
     * Same lookup for "intent:securityLevel", defaulting to Unknown; both getters re-read the
     * handle on each access.
     */
    private val securityLevel: SatisfactionRating
        get() = SatisfactionRating.entries.firstOrNull {
            it == savedStateHandle.get<Any>("intent:securityLevel")
        } ?: SatisfactionRating.Unknown

    init {
        // Sent on every construction, including when a saved state is restored.
        analyticsTracker.handleAction(
            ActivationDisplayEvent(
                pageUrl = originalSection,
                satisfactionRating = securityLevel,
            ),
        )
        // Loads only when nothing has been loaded yet or a load was in flight when the state was
        // saved; a restored finished state is kept without a new request.
        if (stateFlow.value.isLoading || stateFlow.value == RalneraDashboardState.initialState) {
            // Saving the loading state first lets observers see loading before the request starts.
            saveState(
                reducer.reduce(
                    ReduceToLoading(loading = true, current = stateFlow.value),
                ),
            )
            // The result is saved when the coroutine finishes; if the view model is cleared first,
            // viewModelScope cancels it and nothing is saved.
            viewModelScope.launch {
                saveState(loadDashboardState())
            }
        }
    }

    /**
     * Maps success to a config request that also carries the user's email, and failure to an error
     * request, both built on the current flow value. It saves nothing itself, so init and
     * confirmEnable2fa each decide what to do with the result.
     */
    private suspend fun loadDashboardState(): RalneraDashboardState {
        val reduce = when (val result = get2faConfigUseCase.getConfig()) {
            is Success -> ReduceFromUseCaseGet2faConfigSuccess(
                config2fa = result.value,
                current = stateFlow.value,
                accountEmail = getUserUseCase().email,
            )
            is Failure -> ReduceFromUseCaseGetConfig2faError(
                error = result.error,
                current = stateFlow.value,
            )
        }
        return reducer.reduce(reduce)
    }

    private fun saveState(state: RalneraDashboardState) {
        // Setting the key is what updates stateFlow.
        savedStateHandle["handle:state"] = state
    }

    /**
     * Clears the loading flag so the init check does not treat this state as an unfinished load if
     * it is restored.
     */
    override fun onCleared() {
        saveState(
            reducer.reduce(
                ReduceToLoading(loading = false, current = stateFlow.value),
            ),
        )
    }

    companion object {
        suspend fun RalneraDashboardViewModel.sendVerificationCode(
            channel: NotificationChannelType,
            action: AccountFlowStep,
        ): RalneraDashboardState {
            // True only for EMAIL and SMS; for example, EMAIL gives true and any other channel
            // gives false.
            val hasSecretToken =
                channel == NotificationChannelType.EMAIL || channel == NotificationChannelType.SMS
            // Success passes the secret from the use case to the reducer, failure passes the error
            // with the unchanged current state.
            val reduce = when (
                val result = sendCodeUseCase.change2fa(
                    hasSecretToken,
                    channel,
                    action,
                )
            ) {
                is Success -> ReduceFromUseCaseChange2faSuccess(
                    secret = result.value,
                    current = stateFlow.value,
                )
                is Failure -> ReduceFromUseCaseChange2faError(
                    error = result.error,
                    current = stateFlow.value,
                )
            }
            return reducer.reduce(reduce)
        }

        /**
         * On success the reducer gets the channel value returned by the use case, not the channel
         * argument.
         */
        suspend fun RalneraDashboardViewModel.sendConfirmationCode(
            channel: NotificationChannelType,
        ): RalneraDashboardState {
            val reduce = when (
                val result = sendConfirmationUseCase.change2faWithVerify(
                    channel,
                )
            ) {
                is Success -> ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess(
                    channel = result.value,
                    current = stateFlow.value,
                )
                is Failure -> ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError(
                    error = result.error,
                    current = stateFlow.value,
                )
            }
            return reducer.reduce(reduce)
        }

        /**
         * The action is converted with toTwoFactorAuthAction before being sent alongside the token
         * and secret.
         */
        suspend fun RalneraDashboardViewModel.confirmEnable2fa(
            token: String,
            secret: String,
            action: RalneraAction,
        ): RalneraDashboardState {
            val reduce = when (
                val result = enable2faUseCase.resolveCategory(
                    token,
                    secret,
                    action.toTwoFactorAuthAction(),
                )
            ) {
                is Success -> {
                    // The confirmation event is tracked only on success, with the same section and
                    // level as the display event.
                    analyticsTracker.handleAction(
                        ActivationConfirmationEvent(
                            originalSection,
                            securityLevel,
                        ),
                    )
                    // The state comes from a fresh config fetch instead of stateFlow.value, so
                    // this call waits for a second request before returning.
                    ReduceFromUseCaseConcludeChange2faSuccess(
                        action = action,
                        state = loadDashboardState(), // Reload dashboard state to refresh
                    )
                }
                is Failure -> ReduceFromUseCaseConcludeChange2faError(
                    error = result.error,
                    current = stateFlow.value,
                )
            }
            return reducer.reduce(reduce)
        }

        suspend fun RalneraDashboardViewModel.switchToSms(
            phoneNumber: String,
            password: String,
        ): RalneraDashboardState {
            // The use case's success value becomes the request id for code verification; a failure
            // is reduced with the same error request used by sendVerificationCode.
            val reduce = when (
                val result = twoFactorAuthSwitchUseCase.u(
                    phoneNumber,
                    password,
                )
            ) {
                is Success -> {
                    // Enable2faBySms becomes the pending action and SwitchFromEmailToSms the
                    // previous one.
                    val newPendingAction =
                        PendingActionData(
                            RalneraAction.Enable2faBySms,
                            RalneraAction.SwitchFromEmailToSms,
                        )
                    // Kept under its own key outside the dashboard state and written only on
                    // success, so a failure leaves any earlier pending action untouched.
                    savedStateHandle["handle:pendingAction"] = newPendingAction

                    ReduceFromUseCasePhoneNumber2faWithCodeCallback(
                        requestId = result.value,
                        current = stateFlow.value,
                    )
                }
                is Failure -> ReduceFromUseCaseChange2faError(
                    error = result.error,
                    current = stateFlow.value,
                )
            }
            return reducer.reduce(reduce)
        }
    }

    /**
     * Parcelable so the saved state handle can store it; either action may be null.
     */
    @Parcelize
    data class PendingActionData(
        val pendingAction: RalneraAction?,
        val previousPendingAction: RalneraAction?,
    ) : Parcelable
}
