/*
 * Turns each DashboardMarker into the next RalneraDashboardState by copying the state the marker
 * carries and changing only its event, loading flag or action list. Use-case failures become error
 * events, and steps that need a code become OtpCodeVerification carrying the marker's requestId. A
 * concluded change becomes a success event. The config success branch rebuilds the action list:
 * with 2FA on through SMS or email it offers a switch to the other channel plus deactivation;
 * otherwise it decorates the initial state's actions through mapActions.
 */
package fr.ixvator.features.ralnera

import app.ralnera.DashboardMarker
import app.ralnera.ReduceFromEventConsumed
import app.ralnera.ReduceFromUseCaseChange2faError
import app.ralnera.ReduceFromUseCaseChange2faSuccess
import app.ralnera.ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError
import app.ralnera.ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess
import app.ralnera.ReduceFromUseCaseConcludeChange2faError
import app.ralnera.ReduceFromUseCaseGet2faConfigSuccess
import app.ralnera.ReduceFromUseCaseGetConfig2faError
import app.ralnera.ReduceFromUseCasePhoneNumber2faWithCodeCallback
import app.ralnera.ReduceToLoading
import app.notification.model.ChannelKind
import app.notification.model.NotificationCategory
import app.notification.model.NotificationChannelType
import app.resources.ResourceHelper
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.usecases.ralnera.Get2faConfigError
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

object RalneraStateMapper {

    fun reduce(marker: DashboardMarker): RalneraDashboardState {
        // Every branch except ReduceToLoading and ReduceFromEventConsumed forces isLoading to
        // false. ReduceFromEventConsumed only resets the event and leaves isLoading as it was.
        // Change2faSuccess, ChangeTwoFactorAuthWithVerifySuccess and
        // PhoneNumber2faWithCodeCallback all produce the same OtpCodeVerification event.
        return when (marker) {
            is ReduceToLoading -> marker.state.copy(
                isLoading = marker.isLoading
            )

            is ReduceFromUseCaseGetConfig2faError -> marker.state.copy(
                event = when (marker.error) {
                    // A config load failure maps Network to NetworkError and Technical to
                    // TechnicalError, and leaves the actions untouched.
                    Get2faConfigError.Network -> RalneraDashboardState.Event.NetworkError
                    Get2faConfigError.Technical -> RalneraDashboardState.Event.TechnicalError
                },
                isLoading = false
            )

            is ReduceFromUseCaseGet2faConfigSuccess -> {
                // email comes from the marker, while the phone parts come from the loaded config.
                // They feed the body texts built below.
                val state = marker.state
                val email = marker.email
                val config = marker.config
                val phoneNumber = config.phoneNumber
                val phoneCountryCode = config.phoneCountryCode

                // Only an enabled config with method SMS or EMAIL gets the two-item switch and
                // deactivate list. A disabled config, or an enabled one with method DEACTIVATE,
                // falls back to the initial actions through mapActions.
                if (config.enabled) {
                    state.copy(
                        isLoading = false,
                        actions = when (config.method) {
                            NotificationChannelType.SMS -> {
                                // On SMS the list is switch-to-email first, showing the email as
                                // body text, then deactivate with no body text.
                                RalneraDashboardState.Action(
                                    title = StringIdTextResource(
                                        id = R.string.ralnera_dashboard_switch_to_email,
                                        formatArgs = emptyArray()
                                    ),
                                    onActionSelected = RalneraAction.SwitchFromSmsToEmail,
                                    bodyText = StringTextResource(
                                        value = email
                                    )
                                ).let {
                                    persistentListOf(
                                        it,
                                        RalneraDashboardState.Action(
                                            title = StringIdTextResource(
                                                id = R.string.ralnera_dashboard_deactivate,
                                                formatArgs = emptyArray()
                                            ),
                                            onActionSelected = RalneraAction.Deactivate2fa
                                        )
                                    )
                                }
                            }

                            NotificationChannelType.EMAIL -> {
                                // On EMAIL the list is switch-to-SMS first, then deactivate, built
                                // through ResourceHelper.stringIdText instead of an explicit
                                // StringIdTextResource.
                                RalneraDashboardState.Action(
                                    title = ResourceHelper.stringIdText(R.string.ralnera_dashboard_switch_to_sms),
                                    onActionSelected = RalneraAction.SwitchFromEmailToSms,
                                    bodyText = if (phoneCountryCode.isNotEmpty() &&
                                        phoneNumber.isNotEmpty()
                                    ) {
                                        // Shown only when both parts are non-empty. For example,
                                        // country code 33 and number 600000000 give formatArgs
                                        // [33, 600000000] for the sms_settings string.
                                        StringIdTextResource(
                                            id = R.string.ralnera_dashboard_authentication_code_sms_settings,
                                            formatArgs = arrayOf(phoneCountryCode, phoneNumber)
                                        )
                                    } else {
                                        // If either phone part is empty, the switch action gets
                                        // NullTextResource, imported here as EmptyText.
                                        EmptyText
                                    }
                                ).let {
                                    persistentListOf(
                                        it,
                                        RalneraDashboardState.Action(
                                            title = ResourceHelper.stringIdText(R.string.ralnera_dashboard_deactivate),
                                            onActionSelected = RalneraAction.Deactivate2fa
                                        )
                                    )
                                }
                            }

                            // An enabled config whose method is DEACTIVATE builds the same list as
                            // the disabled branch.
                            NotificationChannelType.DEACTIVATE -> mapActions(
                                stateActions = RalneraDashboardState.initialState.actions,
                                email,
                                phoneCountryCode,
                                phoneNumber
                            )
                        }
                    )
                } else {
                    state.copy(
                        isLoading = false,
                        actions = mapActions(
                            stateActions = RalneraDashboardState.initialState.actions,
                            email,
                            phoneCountryCode,
                            phoneNumber
                        )
                    )
                }
            }

            is ReduceFromEventConsumed -> marker.state.copy(
                event = RalneraDashboardState.Event.None,
            )

            is ReduceFromUseCaseChange2faError -> marker.state.copy(
                event = when (marker.error) {
                    // Change2fa errors are keyed by NotificationCategory. Recurring alone means
                    // too many attempts, Immediate means a network error, and Delayed and
                    // Scheduled both give a technical error.
                    NotificationCategory.Delayed -> RalneraDashboardState.Event.TechnicalError
                    NotificationCategory.Immediate -> RalneraDashboardState.Event.NetworkError
                    NotificationCategory.Recurring -> RalneraDashboardState.Event.TooManyAttemptsError
                    NotificationCategory.Scheduled -> RalneraDashboardState.Event.TechnicalError
                },
                isLoading = false,
            )

            is ReduceFromUseCaseChange2faSuccess -> marker.state.copy(
                event = RalneraDashboardState.Event.OtpCodeVerification(marker.requestId),
                isLoading = false,
            )

            is ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError -> marker.state.copy(
                event = when (marker.error) {
                    // Same category-to-event table as the Change2fa error branch above.
                    NotificationCategory.Delayed -> RalneraDashboardState.Event.TechnicalError
                    NotificationCategory.Immediate -> RalneraDashboardState.Event.NetworkError
                    NotificationCategory.Recurring -> RalneraDashboardState.Event.TooManyAttemptsError
                    NotificationCategory.Scheduled -> RalneraDashboardState.Event.TechnicalError
                },
                isLoading = false,
            )

            is ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess -> marker.state.copy(
                event = RalneraDashboardState.Event.OtpCodeVerification(marker.requestId),
                isLoading = false,
            )

            is ReduceFromUseCaseConcludeChange2faError -> marker.state.copy(
                event = when (marker.error) {
                    // Conclude errors map ChannelKind.Badge to TechnicalError and ChannelKind.Push
                    // to NetworkError.
                    ChannelKind.Badge -> RalneraDashboardState.Event.TechnicalError
                    ChannelKind.Push -> RalneraDashboardState.Event.NetworkError
                },
                isLoading = false,
            )

            is ReduceFromUseCaseConcludeChange2faSuccess -> marker.state.copy(
                event = when (marker.action) {
                    // Deactivation reports TwoFactorAuthDisabled. All four other actions, both
                    // switches included, report TwoFactoAuthEnabled.
                    RalneraAction.Deactivate2fa -> RalneraDashboardState.Event.TwoFactorAuthDisabled
                    RalneraAction.Enable2faByEmail,
                    RalneraAction.Enable2faBySms,
                    RalneraAction.SwitchFromEmailToSms,
                    RalneraAction.SwitchFromSmsToEmail,
                    -> RalneraDashboardState.Event.TwoFactoAuthEnabled
                },
                isLoading = false,
            )

            is ReduceFromUseCasePhoneNumber2faWithCodeCallback -> marker.state.copy(
                event = RalneraDashboardState.Event.OtpCodeVerification(marker.requestId),
                isLoading = false,
            )
        }
    }

    /**
     * Keeps the order and length of stateActions and only changes the body text of the two enable
     * actions. The result is returned as a PersistentList for the state.
     */
    private fun mapActions(
        stateActions: List<RalneraDashboardState.Action>,
        email: String,
        phoneCountryCode: String,
        phoneNumber: String
    ): PersistentList<RalneraDashboardState.Action> {
        return stateActions.map { action ->
            when (action.onActionSelected) {
                // The email enable action always takes the email as its body text, whatever it
                // held before.
                RalneraAction.Enable2faByEmail -> {
                    action.withBodyText(
                        StringTextResource(
                            value = email
                        )
                    )
                }

                // The SMS enable action gets the formatted phone text when both parts are
                // non-empty. Otherwise it keeps its existing bodyText, so a missing number leaves
                // the initial text in place.
                RalneraAction.Enable2faBySms -> {
                    action.withBodyText(
                        if (phoneCountryCode.isNotEmpty() && phoneNumber.isNotEmpty()) {
                            StringIdTextResource(
                                id = R.string.ralnera_dashboard_authentication_code_sms_settings,
                                formatArgs = arrayOf(
                                    phoneCountryCode,
                                    phoneNumber
                                )
                            )
                        } else {
                            action.bodyText
                        }
                    )
                }

                // Deactivation and both switch actions pass through unchanged.
                RalneraAction.Deactivate2fa,
                RalneraAction.SwitchFromEmailToSms,
                RalneraAction.SwitchFromSmsToEmail,
                -> action
            }
        }.toPersistentList()
    }
}
