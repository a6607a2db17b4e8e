/*
 * Single-method call that turns a refresh token and client id into an HTTP Response.
 */
package fr.ixvator.libraries.network.injection

import java.io.IOException
import okhttp3.Response

fun interface RefreshTokenAuthenticatorHttpCall {
    @Throws(IOException::class) fun execute(refreshToken: String, clientId: String): Response
}
