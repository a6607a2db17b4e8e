package fr.ixvator.common.android.content.uri

import android.net.Uri

/**
 * Allows to read the content of an uri.
 */
interface UriContentReader {
    /**
     * Loads the whole content into memory at once.
     */
    fun readBytes(uri: Uri): ByteArray
    fun getFileSize(uri: Uri): Long
}
