package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.usecases.CloseSession

import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Files are named from remotePath and contentType, so getFile, exist and save given the same pair
 * are passed the same naming inputs.
 */
interface FileManager : CloseSession {

    /**
     * Get a [File] from a remotePath
     *
     * @param remotePath to be retrieve
     * @param contentType to name the file
     */
    @Throws(IOException::class)
    fun getFile(remotePath: String, contentType: String): File?

    /**
     * Rename a copy of an existing file
     *
     * @param file       to be renamed
     * @param remotePath to name the file
     * @param mimeType   to name the file
     */
    @Throws(IOException::class)
    fun rename(file: File?, remotePath: String, mimeType: String): File?

    /**
     * Save any file retrieved as an input stream
     * @param remotePath to name the file
     * @param contentType to name the file
     * @param data stream to write from
     * @throws IOException
     */
    @Throws(IOException::class)
    fun save(remotePath: String, contentType: String, data: InputStream): File

    /**
     * Remove all files downloaded
     */
    fun clear(): Boolean

    /**
     * Checks if the file exist in a [File]
     * @param remoteType to be retrieve
     * @param contentType to name the file
     */
    fun exist(remoteType: String, contentType: String): Boolean
}
