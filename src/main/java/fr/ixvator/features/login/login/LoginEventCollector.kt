/*
 * Consumes the one-shot event held in the login state and turns it into a UI action: a callback, a
 * snackbar, a social credential request or the final login step on the view model. collect reads
 * the event from stateFlow and dispatches on its type. It then writes Event.None back through the
 * view model so the same event is not handled twice. Social login and login success start
 * coroutines without waiting for them, so clearing the event does not depend on their outcome.
 */
package fr.ixvator.features.login.login

import android.content.res.Resources
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import biometric.BiometricEnrollmentArgs
import fr.ixvator.features.login.login.LoginState.Event
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import app.billing.providers.SocialLoginResult

internal class LoginEventCollector(
    private val socialLoginManager: SocialCredentialManager,
    private val onBiometricEnrollment: (BiometricEnrollmentArgs) -> Unit,
    private val onTrustDevice: () -> Unit,
    private val onOk: () -> Unit,
    private val onAccountBlocked: (Event.AccountBlocked) -> Unit,
    private val onTwoFactorAuthentication: (Event.TwoFactorAuthentication) -> Unit,
    private val onUnknownLoginStatus: (redirectUri: String?) -> Unit,
    private val resources: Resources,
    private val showSnackbar: (SnackbarVisualsImpl) -> Unit,
    private val onOtpRequired: (requestId: String) -> Unit,
    private val viewModel: LoginViewModel,
    private val onCreateAccountEmail: (email: String) -> Unit,
    private val onCreateAccountSocial: (code: String, state: String) -> Unit,
    private val stateFlow: State<LoginState>,
) {

    /**
     * Runs on mainImmediateScope's context so callbacks and state updates happen there; a None
     * event returns early and skips the reset at the end.
     */
    suspend fun collect(): Unit = withContext(socialLoginManager.mainImmediateScope.coroutineContext) {
        when (val state = stateFlow.value.event) {
            is Event.None -> {
                // Nothing to consume
                return@withContext
            }

            is Event.PostLoginEvent.BiometricEnrollment -> {
                onBiometricEnrollment(state.biometricEnrollmentArgs)
            }

            is Event.PostLoginEvent.TrustDevice -> {
                onTrustDevice()
            }

            is Event.PostLoginEvent.Ok -> {
                onOk()
            }

            is Event.AccountBlocked -> {
                onAccountBlocked(state)
            }

            is Event.TwoFactorAuthentication -> {
                onTwoFactorAuthentication(state)
            }

            is Event.UnknownLoginStatus -> {
                onUnknownLoginStatus(state.redirectUri)
            }

            is Event.SocialLogin -> {
                // Every outcome of the credential request, success or failure, is forwarded to the
                // view model together with the originating event.
                val onResult: (Result<SocialLoginResult>) -> Unit = { result ->
                    viewModel.onSocialLoginResult(state, result)
                }
                // Launched rather than awaited, so collect can finish and clear the event while
                // the credential request is still pending.
                socialLoginManager.mainImmediateScope.launch {
                    try {
                        val credential = socialLoginManager.requestCredential(state)
                        onResult(
                            Result.success(
                                SocialLoginResult(
                                    state.state,
                                    state.sessionCookie,
                                    state.provider,
                                    credential,
                                )
                            )
                        )
                    } catch (e: Exception) {
                        // Cancellation must keep propagating
                        if (e is CancellationException) throw e
                        // Any other exception, including one thrown by getCredential, becomes a
                        // failed Result instead of escaping the coroutine.
                        onResult(Result.failure(e))
                    }
                }
            }

            is Event.Error -> {
                // Each error kind maps to its own string resource; the when is an expression
                // without else, so a new error subtype needs a message here to compile.
                val message = when (state) {
                    is Event.Error.Network -> resources.getString(2132087451)
                    is Event.Error.Technical -> resources.getString(2132087462)
                    is Event.Error.ForbiddenEmail -> resources.getString(2132087446)
                    is Event.Error.TooManyAttempts -> resources.getString(2132087465)
                    is Event.Error.AccountSwitching -> resources.getString(2132087436)
                    is Event.Error.NoSocialProviderAccount -> {
                        // Capitalized provider name fills both format arguments
                        val provider = state.provider
                        // Worked example: the name Google is lowercased to google, then its first
                        // character is uppercased back to Google, using the root locale so the
                        // device language does not change the casing.
                        resources.getString(
                            2132087450,
                            provider.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) },
                            provider.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
                        )
                    }
                }
                // Missing-provider messages use the long duration; every other error uses the
                // short one.
                showSnackbar(
                    SnackbarVisualsImpl(
                        message = message,
                        style = SemanticColor.Error,
                        duration = when (state) {
                            is Event.Error.NoSocialProviderAccount -> SnackbarDuration.Long
                            else -> SnackbarDuration.Short
                        }
                    )
                )
            }

            is Event.OtpRequired -> {
                onOtpRequired(state.requestId)
            }

            is Event.PasswordUpdated -> {
                showSnackbar(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.login_updated_password),
                        style = SemanticColor.Success
                    )
                )
            }

            is Event.LoginSuccess -> {
                // Loading is shown first: for a social login only that provider's social state is
                // marked loading, otherwise the screen-wide isLoading flag is set.
                val finishLoginSuccess = state.finishLoginSuccess
                // also returns its non-null receiver, so the elvis branch runs only when
                // socialLoginProvider is null.
                state.socialLoginProvider?.also {
                    viewModel.updateState(
                        viewModel.state.value.copy(
                            socialLoginState = viewModel.buildSocialLoginState(
                                isLoading = true,
                                provider = it
                            )
                        )
                    )
                } ?: viewModel.updateState(viewModel.state.value.copy(isLoading = true))

                // finishLogin runs in viewModelScope, not in this collect call, and its job is
                // kept on the view model.
                viewModel.loginJob = viewModel.viewModelScope.launch {
                    viewModel.finishLogin(finishLoginSuccess, state.socialLoginProvider)
                }
            }

            is Event.CreateAccount -> {
                when (state) {
                    is Event.CreateAccount.Email -> onCreateAccountEmail(state.email)
                    is Event.CreateAccount.SocialLogin -> onCreateAccountSocial(
                        state.code,
                        state.state
                    )
                }
            }
        }
        // Writes Event.None through the view model, copying its current state so all other fields
        // are kept.
        viewModel.updateState(viewModel.state.value.copy(event = Event.None))
    }
}
