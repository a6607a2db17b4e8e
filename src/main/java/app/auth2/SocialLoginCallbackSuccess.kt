/*
 * Wraps a repository social-login callback result, copying its redirect URI and converting its
 * login status through mapToLoginStatus in the secondary constructor.
 */
package app.auth2

import app.ui4.IconLabelComposables

internal data class SocialLoginCallbackSuccess(
    val redirectUri: String,
    val loginStatus: IconLabelComposables
) {
    constructor(repoSocialLoginCallbackSuccess: RepoSocialLoginCallbackSuccess) : this(
        redirectUri = repoSocialLoginCallbackSuccess.redirectUri,
        loginStatus = repoSocialLoginCallbackSuccess.loginStatus.mapToLoginStatus()
    )
}
