/*
 * Turns an authorization redirect URI into its code, scope and state query values. Any missing
 * value makes requireNotNull throw IllegalArgumentException.
 */
package fr.ixvator.connect.internal.net.response

import android.net.Uri

internal data class AuthorizeResponse(
    val code: String,
    val scopes: String,
    override val state: String
) : WebResponse() {
    companion object {
        /**
         * The query key read here is scope, singular, which fills the scopes field.
         */
        fun fromUri(uri: Uri): AuthorizeResponse =
            AuthorizeResponse(
                code = requireNotNull(uri.getQueryParameter("code")) { "code must not be null" },
                scopes = requireNotNull(uri.getQueryParameter("scope")) { "scope must not be null" },
                state = requireNotNull(uri.getQueryParameter("state")) { "state must not be null" }
            )
    }
}
