/*
 * Holds the state and session cookie from a successful social login start, built from those
 * strings or copied from the repository-layer result.
 */
package app.auth2

import auth.login.result.InitSocialLoginSuccess as RepoInitSocialLoginSuccess

/**
 * Equality and hashing compare both strings.
 */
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
