/*
 * Turns use-case results and UI signals into new immutable RalneraDashboardState values for the
 * two-factor authentication dashboard. A caller wraps the current state and a result in one of the
 * Action data classes and calls the reducer as a function. invoke then routes the sealed type to
 * the matching reduce method. Each reduce method returns a copy of the given state: most clear
 * isLoading and set a one-shot event, while the config success path rebuilds the list of
 * selectable actions. Nothing is held between calls, so each new action must carry the latest
 * returned state, or earlier changes are lost.
 */
package fr.ixvator.features.ralnera

import fr.ixvator.common.android.TextResource
import fr.ixvator.usecases.ralnera.Get2faConfigError
import fr.ixvator.usecases.ralnera.model.Change2faError
import fr.ixvator.usecases.ralnera.model.ConcludeChange2faFailure
import fr.ixvator.usecases.ralnera.model.Config2fa
import javax.inject.Inject

/**
 * Has no fields and no injected dependencies, so every instance gives the same output for the same
 * Action.
 */
internal class RalneraDashboardStateReducer @Inject constructor() {

    /**
     * The when is exhaustive over the sealed Action, so a new subtype will not compile until it is
     * routed here. with(action) puts the action's fields in scope. In the conclude-success branch,
     * a bare action would still name this parameter, so this.action is needed to reach the
     * OnActionSelected property.
     */
    operator fun invoke(action: Action): RalneraDashboardState = when (action) {
        is Action.ReduceToLoading -> with(action) { reduceToLoading(state, isLoading) }
        is Action.ReduceFromUseCaseGetConfig2faError -> with(
            action
        ) { reduceFromUseCaseGet2faConfigError(state, error) }

        is Action.ReduceFromUseCaseGet2faConfigSuccess -> with(
            action
        ) { reduceFromUseCaseGetConfig2faSuccess(state, email, config2fa) }

        is Action.ReduceFromEventConsumed -> with(action) { reduceFromEventConsumed(state) }
        is Action.ReduceFromUseCaseChange2faError -> with(
            action
        ) { reduceFromUseCaseChange2faError(state, error) }

        is Action.ReduceFromUseCaseChange2faSuccess -> with(
            action
        ) { reduceFromUseCaseChange2faSuccess(state, requestId) }

        is Action.ReduceFromUseCaseConcludeChange2faError -> with(
            action
        ) { reduceFromUseCaseConcludeChange2faError(state, error) }

        is Action.ReduceFromUseCaseConcludeChange2faSuccess -> with(
            action
        ) { reduceFromUseCaseConcludeChange2faSuccess(state, this.action) }

        is Action.ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError -> with(
            action
        ) { reduceFromUseCaseChangeTwoFactorAuthWithVerifyError(state, error) }

        is Action.ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess -> with(
            action
        ) { reduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess(state, requestId) }

        is Action.ReduceFromUseCasePhoneNumber2faWithCodeCallback -> with(
            action
        ) { reduceFromUseCasePhoneNumber2faWithCodeCallback(state, requestId) }
    }

    /**
     * Every action carries the state it reduces, which is what lets the reducer stay stateless.
     */
    sealed interface Action {
        val state: RalneraDashboardState
        /**
         * isLoading defaults to true, so ReduceToLoading(state = s) turns loading on. Passing
         * false clears it without touching event or actions.
         */
        data class ReduceToLoading(
            val isLoading: Boolean = true,
            override val state: RalneraDashboardState
        ) : Action

        data class ReduceFromUseCaseGetConfig2faError(
            val error: Get2faConfigError,
            override val state: RalneraDashboardState
        ) : Action

        data class ReduceFromUseCaseGet2faConfigSuccess(
            val email: String,
            val config2fa: Config2fa,
            override val state: RalneraDashboardState
        ) : Action

        data class ReduceFromUseCaseChange2faError(
            val error: Change2faError,
            override val state: RalneraDashboardState
        ) : Action

        data class ReduceFromUseCaseChange2faSuccess(
            val requestId: String,
            override val state: RalneraDashboardState
        ) : Action

        data class ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError(
            val error: Change2faError,
            override val state: RalneraDashboardState
        ) : Action

        data class ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess(
            val requestId: String,
            override val state: RalneraDashboardState
        ) : Action

        data class ReduceFromUseCaseConcludeChange2faError(
            val error: ConcludeChange2faFailure,
            override val state: RalneraDashboardState
        ) : Action

        /**
         * action records which choice was concluded, and that choice decides whether an enabled or
         * a disabled event is emitted.
         */
        data class ReduceFromUseCaseConcludeChange2faSuccess(
            val action: RalneraDashboardState.Action.OnActionSelected,
            override val state: RalneraDashboardState
        ) : Action

        /**
         * Leads to the same OtpCodeVerification event as a successful change request.
         */
        data class ReduceFromUseCasePhoneNumber2faWithCodeCallback(
            val requestId: String,
            override val state: RalneraDashboardState
        ) : Action

        /**
         * Sent once the current event has been handled, so the next state no longer carries it.
         */
        data class ReduceFromEventConsumed(
            override val state: RalneraDashboardState
        ) : Action
    }

    /**
     * Only isLoading changes, so a pending event or the current actions list survive.
     */
    fun reduceToLoading(
        state: RalneraDashboardState,
        isLoading: Boolean
    ): RalneraDashboardState = state.copy(isLoading = isLoading)

    /**
     * Both failures stop loading and leave actions as they were, so the previously built list
     * stays on screen beside the error event.
     */
    fun reduceFromUseCaseGet2faConfigError(
        state: RalneraDashboardState,
        error: Get2faConfigError
    ): RalneraDashboardState = when (error) {
        Get2faConfigError.Network -> {
            state.copy(isLoading = false, event = RalneraDashboardState.Event.NetworkError)
        }

        Get2faConfigError.Technical -> {
            state.copy(isLoading = false, event = RalneraDashboardState.Event.TechnicalError)
        }
    }

    /**
     * Only config.enabled picks the branch; config.method is read only on the enabled path.
     */
    fun reduceFromUseCaseGetConfig2faSuccess(
        state: RalneraDashboardState,
        email: String,
        config: Config2fa
    ): RalneraDashboardState = if (config.enabled) {
        reduceFrom2faEnabled(state, email, config)
    } else {
        reduceFrom2faDisabled(state, email, config)
    }

    /**
     * Builds from RalneraDashboardState.DEFAULT.actions, not state.actions, so the list is
     * recreated on every config load. The with receiver is why the bare map in the DEACTIVATE
     * branch iterates the default list.
     */
    fun reduceFrom2faEnabled(
        state: RalneraDashboardState,
        email: String,
        config: Config2fa
    ): RalneraDashboardState = with(RalneraDashboardState.DEFAULT.actions) {
        state.copy(
            isLoading = false,
            actions = when (config.method) {
                Config2fa.MethodType.SMS -> listOf(
                    RalneraDashboardState.Action(
                        TextResource.fromStringId(R.string.account_2fa_action_receive_code_by_email),
                        RalneraDashboardState.Action.OnActionSelected.SwitchFromSmsToEmail,
                        TextResource.fromString(email)
                    ),
                    RalneraDashboardState.Action(
                        TextResource.fromStringId(R.string.account_2fa_action_deactivate_2fa),
                        RalneraDashboardState.Action.OnActionSelected.Deactivate2fa
                    )
                )

                Config2fa.MethodType.EMAIL -> listOf(
                    RalneraDashboardState.Action(
                        TextResource.fromStringId(R.string.account_2fa_action_receive_code_by_sms),
                        RalneraDashboardState.Action.OnActionSelected.SwitchFromEmailToSms,
                        if (config.phoneCountryCode.isNotEmpty() && config.phoneNumber.isNotEmpty()) {
                            TextResource.fromStringId(
                                R.string.account_2fa_phone_number_body_placeholder,
                                config.phoneCountryCode,
                                config.phoneNumber
                            )
                        } else {
                            TextResource.none()
                        }
                    ),
                    RalneraDashboardState.Action(
                        TextResource.fromStringId(R.string.account_2fa_action_deactivate_2fa),
                        RalneraDashboardState.Action.OnActionSelected.Deactivate2fa
                    )
                )

                // Although 2fa is reported enabled, this method value produces the same list as
                // reduceFrom2faDisabled: the default actions with the email and phone bodies
                // filled in.
                Config2fa.MethodType.DEACTIVATE -> map {
                    when (it.onActionSelected) {
                        RalneraDashboardState.Action.OnActionSelected.Enable2faByEmail -> it.copy(
                            bodyText = TextResource.fromString(email)
                        )

                        // When phone data is incomplete, this keeps the default body text, unlike
                        // the EMAIL branch above, which falls back to TextResource.none().
                        RalneraDashboardState.Action.OnActionSelected.Enable2faBySms -> it.copy(
                            bodyText = if (config.phoneCountryCode.isNotEmpty() && config.phoneNumber.isNotEmpty()) {
                                TextResource.fromStringId(
                                    R.string.account_2fa_phone_number_body_placeholder,
                                    config.phoneCountryCode,
                                    config.phoneNumber
                                )
                            } else {
                                it.bodyText
                            }
                        )

                        // Options that need no account data pass through with their default text.
                        RalneraDashboardState.Action.OnActionSelected.SwitchFromEmailToSms,
                        RalneraDashboardState.Action.OnActionSelected.SwitchFromSmsToEmail,
                        RalneraDashboardState.Action.OnActionSelected.Deactivate2fa -> it
                    }
                }
            }
        )
    }

    /**
     * Each default action keeps its position and label. Enable2faByEmail gets the email as its
     * body, and Enable2faBySms gets the formatted phone only if both country code and number are
     * non-empty.
     */
    fun reduceFrom2faDisabled(
        state: RalneraDashboardState,
        email: String,
        config: Config2fa
    ): RalneraDashboardState = with(RalneraDashboardState.DEFAULT.actions) {
        state.copy(
            isLoading = false,
            actions = map {
                when (it.onActionSelected) {
                    RalneraDashboardState.Action.OnActionSelected.Enable2faByEmail -> it.copy(
                        bodyText = TextResource.fromString(email)
                    )

                    RalneraDashboardState.Action.OnActionSelected.Enable2faBySms -> it.copy(
                        bodyText = if (config.phoneCountryCode.isNotEmpty() && config.phoneNumber.isNotEmpty()) {
                            TextResource.fromStringId(
                                R.string.account_2fa_phone_number_body_placeholder,
                                config.phoneCountryCode,
                                config.phoneNumber
                            )
                        } else {
                            it.bodyText
                        }
                    )

                    RalneraDashboardState.Action.OnActionSelected.SwitchFromEmailToSms,
                    RalneraDashboardState.Action.OnActionSelected.SwitchFromSmsToEmail,
                    RalneraDashboardState.Action.OnActionSelected.Deactivate2fa -> it
                }
            }
        )
    }

    /**
     * PhoneAlreadyUsed is reported with the same TechnicalError event as Technical, while
     * TooManyAttempts gets its own event. All cases stop loading.
     */
    fun reduceFromUseCaseChange2faError(
        state: RalneraDashboardState,
        error: Change2faError
    ): RalneraDashboardState = when (error) {
        Change2faError.Network -> {
            state.copy(isLoading = false, event = RalneraDashboardState.Event.NetworkError)
        }

        Change2faError.TooManyAttempts -> {
            state.copy(
                isLoading = false,
                event = RalneraDashboardState.Event.TooManyAttemptsError
            )
        }

        Change2faError.PhoneAlreadyUsed,
        Change2faError.Technical -> {
            state.copy(isLoading = false, event = RalneraDashboardState.Event.TechnicalError)
        }
    }

    /**
     * requestId is passed unchanged into OtpCodeVerification, so the handler of that event
     * receives the id that the change call returned.
     */
    fun reduceFromUseCaseChange2faSuccess(
        state: RalneraDashboardState,
        requestId: String
    ): RalneraDashboardState = state.copy(
        isLoading = false,
        event = RalneraDashboardState.Event.OtpCodeVerification(requestId)
    )

    /**
     * Uses the same error-to-event mapping as reduceFromUseCaseChange2faError; a change to one
     * mapping must be mirrored in the other to keep both flows consistent.
     */
    fun reduceFromUseCaseChangeTwoFactorAuthWithVerifyError(
        state: RalneraDashboardState,
        error: Change2faError
    ): RalneraDashboardState = when (error) {
        Change2faError.Network -> {
            state.copy(isLoading = false, event = RalneraDashboardState.Event.NetworkError)
        }

        Change2faError.TooManyAttempts -> {
            state.copy(
                isLoading = false,
                event = RalneraDashboardState.Event.TooManyAttemptsError
            )
        }

        Change2faError.PhoneAlreadyUsed, Change2faError.Technical -> {
            state.copy(isLoading = false, event = RalneraDashboardState.Event.TechnicalError)
        }
    }

    /**
     * Same result as reduceFromUseCaseChange2faSuccess: loading stops and requestId goes into
     * OtpCodeVerification.
     */
    fun reduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess(
        state: RalneraDashboardState,
        requestId: String
    ): RalneraDashboardState = state.copy(
        isLoading = false,
        event = RalneraDashboardState.Event.OtpCodeVerification(requestId)
    )

    /**
     * ConcludeChange2faFailure has only these two cases here, each mapped to the matching generic
     * error event.
     */
    fun reduceFromUseCaseConcludeChange2faError(
        state: RalneraDashboardState,
        error: ConcludeChange2faFailure
    ): RalneraDashboardState = when (error) {
        ConcludeChange2faFailure.Network -> {
            state.copy(isLoading = false, event = RalneraDashboardState.Event.NetworkError)
        }

        ConcludeChange2faFailure.Technical -> {
            state.copy(isLoading = false, event = RalneraDashboardState.Event.TechnicalError)
        }
    }

    /**
     * The four enable and switch choices all yield TwoFactoAuthEnabled, and only Deactivate2fa
     * yields TwoFactorAuthDisabled. The actions list is not rebuilt here, so it stays as it was
     * until a later config load.
     */
    fun reduceFromUseCaseConcludeChange2faSuccess(
        state: RalneraDashboardState,
        action: RalneraDashboardState.Action.OnActionSelected
    ): RalneraDashboardState = when (action) {
        RalneraDashboardState.Action.OnActionSelected.Enable2faByEmail,
        RalneraDashboardState.Action.OnActionSelected.Enable2faBySms,
        RalneraDashboardState.Action.OnActionSelected.SwitchFromEmailToSms,
        RalneraDashboardState.Action.OnActionSelected.SwitchFromSmsToEmail -> {
            state.copy(
                isLoading = false,
                event = RalneraDashboardState.Event.TwoFactoAuthEnabled
            )
        }

        RalneraDashboardState.Action.OnActionSelected.Deactivate2fa -> {
            state.copy(
                isLoading = false,
                event = RalneraDashboardState.Event.TwoFactorAuthDisabled
            )
        }
    }

    /**
     * Unlike the other reducers, this one leaves isLoading and actions untouched and resets only
     * the event.
     */
    fun reduceFromEventConsumed(
        state: RalneraDashboardState
    ): RalneraDashboardState = state.copy(event = RalneraDashboardState.Event.None)

    /**
     * Produces the same OtpCodeVerification event as the change success paths, carrying the
     * callback's requestId.
     */
    fun reduceFromUseCasePhoneNumber2faWithCodeCallback(
        state: RalneraDashboardState,
        requestId: String
    ): RalneraDashboardState = state.copy(
        isLoading = false,
        event = RalneraDashboardState.Event.OtpCodeVerification(requestId)
    )
}
