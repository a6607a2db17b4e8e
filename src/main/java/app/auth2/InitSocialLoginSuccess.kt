package app.auth2

internal data class InitSocialLoginSuccess(
    val state: String,
    val sessionCookie: String
) {
    /**
     * Copies both fields across unchanged.
     */
    constructor(repoInitSocialLoginSuccess: RepoInitSocialLoginSuccess) : this(
        state = repoInitSocialLoginSuccess.state,
        sessionCookie = repoInitSocialLoginSuccess.sessionCookie
    )
}
