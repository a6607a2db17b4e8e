/*
 * Pairs a redirect URI with a login cookie string and implements SingletonMarkerInterface.
 */
package auth.result

data class SuccessWithLoginCookie(
    val redirectUri: String,
    val secureLoginCookie: String
) : SingletonMarkerInterface
