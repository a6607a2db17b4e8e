/*
 * Describes why an Authorizer refresh failed: the refresh token was revoked, or some other
 * throwable occurred.
 */
package fr.ixvator.libraries.network.authenticator

data class AuthorizerResponseHandlingFailure(val exception: AuthorizerException) {
    sealed class AuthorizerException {
        class RevokedRefreshToken : AuthorizerException()
        class Unknown(val exception: Throwable) : AuthorizerException()
    }
}
