/*
 * Builds the authorization, logout and token endpoint URLs once, at construction, from one base
 * URI. The private constructor means instances come only from fromUri.
 */
package fr.ixvator.connect.internal.net.request

import android.net.Uri

class ProviderConfiguration private constructor(discoveryUri: Uri) {

    /**
     * appendEncodedPath keeps the slash in AUTHORIZER_PATH, so the base gains the segments api,
     * authorizer, v2 and authorize.
     */
    val authorizationEndpoint: String =
        discoveryUri.buildUpon().appendEncodedPath(AUTHORIZER_PATH)
            .appendEncodedPath(API_VERSION_2)
            .appendEncodedPath("authorize")
            .build().toString()

    /**
     * appendPath encodes its argument, unlike the encoded appends used for the other two
     * endpoints.
     */
    val endSessionEndpoint: String =
        discoveryUri.buildUpon().appendPath("logout").build().toString()

    val tokenEndpoint: String =
        discoveryUri.buildUpon().appendEncodedPath(AUTHORIZER_PATH)
            .appendEncodedPath(API_VERSION_1)
            .appendEncodedPath("lbc")
            .appendEncodedPath("android")
            .appendEncodedPath("token").build().toString()

    companion object {

        const val AUTHORIZER_PATH = "api/authorizer"
        const val API_VERSION_1 = "v1"
        const val API_VERSION_2 = "v2"

        fun fromUri(baseUri: Uri): ProviderConfiguration {
            return ProviderConfiguration(baseUri)
        }
    }
}
