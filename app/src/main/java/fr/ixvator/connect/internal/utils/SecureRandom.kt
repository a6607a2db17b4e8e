/*
 * Encodes 16 random bytes as unpadded, single-line, URL-safe Base64, giving a 22-character string.
 */
@file:JvmName("SecureRandom")

package fr.ixvator.connect.internal.utils

import android.util.Base64
import java.security.SecureRandom

internal fun SecureRandom.next(): String {
    val data = ByteArray(16)
    nextBytes(data)

    return Base64.encodeToString(data, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
}
