package fr.ixvator.connect.client

/**
 * This class represents the result of an authentication state attempt.
 */
internal sealed class AuthenticationStateResult {

    /**
     * This object represents that the authentication state is loading.
     */
    object Loading : AuthenticationStateResult()

    /**
     * This object represents that the authentication state is logged out.
     */
    object LoggedOut : AuthenticationStateResult()

    /**
     * This object represents that the authentication state is loaded.
     *
     * @param tokens The tokens used for authentication.
     */
    data class LoggedIn(val tokens: Tokens) : AuthenticationStateResult()

    /**
     * This object represents that the authentication state is canceled.
     */
    object Canceled : AuthenticationStateResult()

    /**
     * This class represents that an error occurred during the authentication process.
     *
     * @param cause The cause of the error during authentication.
     */
    data class Error(val cause: BeltaNexException) : AuthenticationStateResult()
}
