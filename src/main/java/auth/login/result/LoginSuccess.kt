/*
 * Login outcome holding a redirect URI, a login status and a secure cookie, each nullable.
 */
package auth.login.result

data class LoginSuccess(val redirectUri: String?, val loginStatus: LoginStatus?, val secureLoginCookie: String?)
