package fr.ixvator.features.login.login

import android.os.Bundle
import app.audio.playback.PlatformCompat
import sociallogin.SocialLoginProvider
import app.billing.providers.SocialLoginResult

/**
 * Extracts the ID token from a [SocialLoginResult] by parsing
 * the credential data bundle. On success, calls
 * [LoginViewModel.socialLogin]. On failure (unparseable credential),
 * sets the event to [LoginState.Event.Error.Technical].
 */
internal suspend fun onGoogleLoginResponseContinuation(
    viewModel: LoginViewModel,
    providerResult: SocialLoginResult
) {
    when (val provider = providerResult.provider) {
        SocialLoginProvider.Google -> {
            // Any exception while reading the credential, including a failed Bundle cast, is
            // turned into a null token.
            val idToken: String? = try {
                PlatformCompat.createGoogleIdCredential(providerResult.credentialResponse.credential.data as Bundle).idToken
            } catch (e: Exception) {
                null
            }
            when (idToken) {
                // Stops the social login spinner for this provider while showing the technical
                // error.
                null -> viewModel.setState(
                    state = viewModel.state.value.copy(
                        event = LoginState.Event.Error.Technical,
                        socialLoginState = viewModel.buildSocialLoginState(isLoading = false, method = provider)
                    )
                )

                else -> viewModel.socialLogin(idToken, providerResult)
            }
        }
    }
}
