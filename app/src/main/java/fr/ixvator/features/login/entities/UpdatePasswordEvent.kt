package fr.ixvator.features.login.entities

/**
 * Bundles what a password update needs: the new password plus the request id, challenge and secure
 * login cookie.
 */
data class UpdatePasswordEvent(

    /**
     * Store the new password for the user
     */
    val password: String,

    /**
     * Store the request id
     */
    val requestId: String,

    /**
     * Store the challenge
     */
    val challenge: String,

    /**
     * Store the secure login cookie
     */
    val secureLoginCookie: String

)
