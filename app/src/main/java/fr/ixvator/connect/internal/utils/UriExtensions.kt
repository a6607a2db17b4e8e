@file:JvmName("UriExtensions")

package fr.ixvator.connect.internal.utils

import android.net.Uri
import androidx.core.net.toUri

/**
 * Adds parameters to an existing URI
 *
 * @param queryParams a map with query parameters.
 * @returns a new [Uri] with all queryParams added.
 */
internal fun Uri.addParameters(queryParams: Map<String, String>): Uri {
    // buildUpon copies this URI, so the receiver is left unchanged.
    return this.buildUpon()
        .apply {
            // appendQueryParameter adds entries and does not replace them, so a key already in the
            // URI appears twice.
            queryParams.entries.forEach { appendQueryParameter(it.key, it.value) }
        }
        .build()
}

/**
 * Returns the base (scheme and authority) of a URI
 *
 * Example:
 * ```kotlin
 * Uri.parse("http://www.example.com/test?hello=world").getBaseUri().toString()
 * ```
 * will give you ```http://www.example.com```
 */
internal fun Uri.getBaseUri(): Uri {
    val scheme = scheme
    val authority = authority

    return buildString {
        // With no scheme or authority, the result is an empty URI. For example, "mailto:x" gives
        // "mailto:".
        when {
            !scheme.isNullOrBlank() && !authority.isNullOrBlank() -> append("$scheme://$authority")
            !scheme.isNullOrBlank() -> append("$scheme:")
            !authority.isNullOrBlank() -> append(authority)
        }
    }.toUri()
}
