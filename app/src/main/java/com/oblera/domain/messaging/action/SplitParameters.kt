/*
 * Splits an ampersand-separated, URL-encoded key=value string and returns the decoded pageHash
 * value. The result is null when the input is null or empty, or when it has no such key.
 */
package com.oblera.domain.messaging.action

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import timber.log.Timber

class SplitParameters {

    fun extractPageHash(previousParams: String?): String? = if (previousParams == null || previousParams.isEmpty()) {
        null
    } else {
        val map = LinkedHashMap<String, String?>()
        previousParams.split(PARAMETER_SEPARATOR).dropLastWhile { it.isEmpty() }.forEach {
            val separatorIndex = it.indexOf(EQUAL_SEPARATOR)
            // Pieces without '=' are skipped, and only the first '=' splits, so "a=b=c" gives key
            // "a" and value "b=c".
            if (separatorIndex < 0) return@forEach
            try {
                map[URLDecoder.decode(it.substring(0, separatorIndex), UTF_8)] = URLDecoder.decode(it.substring(separatorIndex + 1), UTF_8)
            } catch (uee: UnsupportedEncodingException) {
                Timber.e(uee, "UnsupportedEncodingException")
            }
        }
        // Later duplicate keys overwrite earlier ones, so the last pageHash wins.
        map[PAGE_HASH]
    }

}
