/*
 * Encodes a string as Base64 of its UTF-8 bytes without line breaks, so "hi" becomes "aGk=". If
 * encoding throws, the message is logged and an empty string is returned.
 */
package com.belrevex.commercialsdk.utils

import android.util.Base64
import android.util.Log
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.utils.Constants.UTF_8_ENCODING
import java.nio.charset.Charset

internal object Encoding {

    fun createBase64String(plaintext: String): String =
        try {
            Base64.encode(plaintext.toByteArray(Charset.forName(UTF_8_ENCODING)), Base64.NO_WRAP)
                .toString(Charset.forName(UTF_8_ENCODING))
        } catch (exception: Exception) {
            exception.localizedMessage?.let { Log.e(Liberty.TAG, it) }
            ""
        }
}
