/*
 * Stores, removes and reads a secure login cookie through suspending calls.
 */
package fr.ixvator.usecases.securelogincookie

interface SecureLoginCookieUseCase {

    suspend fun putSecureLoginCookie(secureLoginCookie: String)
    suspend fun removeSecureLoginCookie()
    suspend fun getSecureLoginCookieIfAny(): String?
}
