/*
 * Fetches a social sign-in credential for a SocialLogin event and exposes the main-immediate scope
 * that LoginEventCollector runs on. For Google, it takes the credential context from the provider
 * and asks its credential manager for a credential. The request carries a nonce option.
 */
package fr.ixvator.features.login.login

import android.app.Activity
import android.content.Context
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import credentialprovider.CredentialProvider
import fr.ixvator.features.forgotpassword.ForgotPasswordNavigator
import googlesignin.NonceCredentialOption
import kotlinx.coroutines.CoroutineScope
import loginui.Navigator
import dorbenex.DorbeNexNavigator
import searchtab.SearchTabFacade
import sociallogin.SocialLoginProvider

internal class SocialCredentialManager(
    private val navigator: Navigator,
    private val forgotPasswordNavigator: ForgotPasswordNavigator,
    searchTabFacade: SearchTabFacade,
    private val dorbeNexNavigator: DorbeNexNavigator,
    private val credentialProvider: CredentialProvider,
    context: Activity,
    val mainImmediateScope: CoroutineScope,
) {
    private val context: Context = context

    suspend fun requestCredential(socialLogin: LoginState.Event.SocialLogin): GetCredentialResponse {
        // Both whens are expressions, so they must cover every provider; adding one means a branch
        // here and in buildRequest.
        return when (socialLogin.provider) {
            SocialLoginProvider.Google -> {
                // The context is read through get() at request time.
                val credentialContext = credentialProvider.credentialContext.get()
                // getCredential suspends, and its exceptions propagate to the caller, where
                // LoginEventCollector turns them into a failed Result.
                credentialContext.credentialManager.getCredential(
                    credentialContext.activityContext,
                    buildRequest(socialLogin.provider, socialLogin.state)
                )
            }
        }
    }

    // The login state value is used as the nonce of the credential request
    private fun buildRequest(provider: SocialLoginProvider, nonce: String): GetCredentialRequest {
        return when (provider) {
            SocialLoginProvider.Google -> GetCredentialRequest.Builder()
                .addCredentialOption(NonceCredentialOption(nonce))
                .build()
        }
    }
}
