/*
 * Reads the access token from a request's Authorization header, giving null unless the header uses
 * the Bearer scheme.
 */
package fr.ixvator.libraries.network.authenticator

import okhttp3.Request

internal val Request.accessToken: String?
    get() = header("Authorization")
        .takeIf { it?.startsWith("Bearer ") == true }
        ?.removePrefix("Bearer ")
