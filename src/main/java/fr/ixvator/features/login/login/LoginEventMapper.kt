/*
 * Switches on the runtime type of a successful login's status and builds the UI event for it.
 * Payment and profile steps count as success, and three steps mark the account as blocked. For a
 * review step, the redirect URI's query parameters decide between native account verification and
 * a web-view fallback. The 2FA steps need a request_id from that URI and otherwise fall back to an
 * unknown-status auth URL built by urlBuilder.
 */
package fr.ixvator.features.login.login

import android.net.Uri
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import fr.ixvator.features.login.entities.UnblockMethod
import app.auth2.AddressStep
import app.auth2.ConsentStep
import app.auth2.ContactStep
import app.auth2.LoginSuccess
import app.auth2.NotificationStep
import app.auth2.OnboardingStep
import app.auth2.PaymentStep
import app.auth2.ProfileStep
import app.auth2.ReviewStep
import app.auth2.SecurityStep
import app.auth2.SummaryStep
import app.auth2.UnknownLoginStatus
import app.auth2.VerificationStep
import loginstatus.LoginStatus
import app.service2.ServiceDelegate
import sociallogin.SocialLoginProvider

/**
 * Maps login results to login events.
 */
internal class LoginEventMapper(private val dependencies: LoginDependencyHolder, private val urlBuilder: ServiceDelegate) {

    /**
     * @param loginSuccess contains the result of a successful login call
     * @return either:
     * - [LoginState.Event.AccountBlocked]
     * - [LoginState.Event.Error]
     * - [LoginState.Event.LoginSuccess]
     * - [LoginState.Event.TwoFactorAuthentication]
     * - [LoginState.Event.UnknownLoginStatus]
     */
    fun mapLoginResult(
        email: String,
        loginSuccess: LoginSuccess,
        method: SocialLoginProvider
    ): LoginState.Event {
        // The when is used as an expression, so every LoginStatus subtype listed must yield an
        // event.
        return when (val loginStatus = loginSuccess.loginStatus) {
            // Login success cases :
            is PaymentStep,
            is ProfileStep -> LoginState.Event.LoginSuccess(FinishLoginSuccess.Ok, method)
            // Unblock cases :
            is OnboardingStep -> LoginState.Event.AccountBlocked.CustomerService
            is VerificationStep -> LoginState.Event.AccountBlocked.Fraud
            is ConsentStep -> LoginState.Event.AccountBlocked.ProvidePhoneNumber
            // Unblock case
            is ReviewStep -> {
                // If redirectUri is empty, require throws and runCatching captures it as a
                // failure, which leads to the Technical error below.
                val uri = runCatching {
                    require(loginSuccess.redirectUri.isNotEmpty())
                    Uri.parse(loginSuccess.redirectUri)
                }
                if (uri.isSuccess) {
                    val reviewUri = uri.getOrThrow()
                    // getQueryParameter returns null when the parameter is absent, which the
                    // emptiness checks below rely on.
                    val requestId = reviewUri.getQueryParameter("request_id")
                    val twoFactorAuthParam = reviewUri.getQueryParameter("two-factor-auth")
                    // The fallback is built before it is known to be needed. It uses the
                    // dependency holder's URL builder, not urlBuilder, and passes the email and
                    // the status class's simple name.
                    val unblockFallbackWebview =
                        LoginState.Event.AccountBlocked.VerifyAccount.WebView(dependencies.dependency.buildAuthUrl(
                            buildMap {
                                put("email", email)
                                put("unknown_login_status", loginStatus.javaClass.simpleName)
                            }
                        ))

                    // Both parameters must be present and non-empty, or the web-view fallback is
                    // used.
                    if (!requestId.isNullOrEmpty() && !twoFactorAuthParam.isNullOrEmpty()) {
                        // If 2fa-enabled is missing, it counts as false, and toBoolean yields true
                        // only for "true" in any letter case.
                        val isTwoFactorAuthAlreadyEnabled = reviewUri.getQueryParameter("2fa-enabled")?.toBoolean() ?: false
                        // Check if twoFactorAuthParam is a known parameter
                        val twoFactorAuthParamKey = listOf("sms", "email").find { key -> key == twoFactorAuthParam }
                        // Only "sms" or "email" leads to native verification. Any other value,
                        // such as "push", uses the web view.
                        if (twoFactorAuthParamKey == null) {
                            // unknown key to verify account
                            unblockFallbackWebview
                        } else {
                            // The first candidate in list order whose key matches wins. If none
                            // matches, the result defaults to Email.VerifyEmail.
                            val nextMethod: UnblockMethod =
                                listOf(
                                    UnblockMethod.Email.AddPhoneNumber,
                                    UnblockMethod.Email.FinalStep,
                                    UnblockMethod.Email.SuggestEnableTwoFactorAuthentication,
                                    UnblockMethod.Email.UpdatePassword,
                                    UnblockMethod.Email.VerifyEmail,
                                    UnblockMethod.Email.VerifyPhoneNumber,
                                    UnblockMethod.Sms.SuggestEnableTwoFactorAuthentication,
                                    UnblockMethod.Sms.UnblockSuccess,
                                    UnblockMethod.Sms.UpdatePassword,
                                    UnblockMethod.Sms.VerifyPhoneNumber,
                                    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.None,
                                    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UnblockSuccess,
                                    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UpdatePassword,
                                    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.VerifyPhoneNumber,
                                )
                                    .find {
                                        // The candidate's isEnabled must be the opposite of the
                                        // flag. For example, 2fa-enabled=true requires isEnabled
                                        // == false.
                                        it.key == twoFactorAuthParamKey && it.isEnabled == !isTwoFactorAuthAlreadyEnabled
                                    }?.nextMethod ?: UnblockMethod.Email.VerifyEmail

                            LoginState.Event.AccountBlocked.VerifyAccount.Native(
                                requestId = requestId,
                                nextStep = nextMethod,
                            )
                        }
                    } else {
                        unblockFallbackWebview
                    }
                } else {
                    // Reached only when the redirect URI was empty or failed to parse.
                    LoginState.Event.Error.Technical
                }
            }
            // two factor authentication cases :
            is AddressStep,
            is NotificationStep,
            is SummaryStep,
            is ContactStep,
            is SecurityStep -> runCatching {
                // Unlike the review step, an empty request_id passes here. Only a missing one
                // throws and falls back to the unknown-status event.
                val uri = requireNotNull(Uri.parse(loginSuccess.redirectUri).getQueryParameter("request_id"))
                uri
            }.fold(
                onSuccess = { requestId ->
                    LoginState.Event.TwoFactorAuthentication(requestId)
                },
                onFailure = { unknownStatusEvent(email, loginStatus) } // not verifiable 2fa
            )

            is UnknownLoginStatus -> unknownStatusEvent(email, loginStatus)

        }
    }

    /**
     * It is built with urlBuilder and carries the email and the status's class simple name. It is
     * reached directly for UnknownLoginStatus and as the fallback for 2FA steps.
     */
    fun unknownStatusEvent(email: String, loginStatus: LoginStatus): LoginState.Event.UnknownLoginStatus =
        LoginState.Event.UnknownLoginStatus(
            urlBuilder.buildAuthUrl(
                buildMap {
                    put("email", email)
                    put("unknown_login_status", loginStatus.javaClass.simpleName)
                }
            )
        )
}
