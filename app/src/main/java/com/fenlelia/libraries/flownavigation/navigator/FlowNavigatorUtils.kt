/*
 * String helpers the navigators use to check web URLs and to tag URLs with the messaging source
 * query parameter.
 */
package com.fenlelia.libraries.flownavigation.navigator

import android.net.Uri
import android.util.Patterns

const val MESSAGING_QUERY_PARAM_SOURCE = "source"
const val MESSAGING_QUERY_PARAM_SOURCE_VALUE = "messaging"

/**
 * Matches the whole string against Android's WEB_URL pattern, so a URL with surrounding text
 * fails.
 */
internal fun String.isValidWebUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

// Appends the messaging source only when the url doesn't already carry one
internal fun String.withMessagingSource(): String {
    return runCatching {
        val uri: Uri? = Uri.parse(this)
        uri
            ?.takeIf { it.getQueryParameter(MESSAGING_QUERY_PARAM_SOURCE).isNullOrBlank() }
            ?.buildUpon()
            ?.appendQueryParameter(
                MESSAGING_QUERY_PARAM_SOURCE,
                MESSAGING_QUERY_PARAM_SOURCE_VALUE
            )
            ?.build()
            ?.toString()
            ?: this
    }.getOrDefault(this)
}
