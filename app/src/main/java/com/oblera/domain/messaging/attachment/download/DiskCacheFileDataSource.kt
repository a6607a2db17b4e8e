/*
 * Serves attachment files from a local disk cache and fills it. fetchFile finds a cached file by
 * remote path and content type, attaches it and saves the message; populate copies a message's
 * local file into the cache and saves the message. Both log and swallow IOException.
 */
package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageWithAttachment

import io.reactivex.Observable

import java.io.FileInputStream
import java.io.IOException

import timber.log.Timber

class DiskCacheFileDataSource(private val fileManager: FileManager,
                              private val updateMessageDAO: UpdateMessageDAO) : FileDataSource {

    override fun uploadFile(credentialsDTO: CredentialsDTO, message: MessageModel): Observable<MessageModel> {
        return super.uploadFile(credentialsDTO, message)
    }

    override
    /**
     * Emits the message only on a cache hit; a forced download, a missing attachment, a miss or an
     * IOException all give an empty Observable.
     */
    fun fetchFile(userId: String, message: MessageWithAttachment, forceToDownload: Boolean): Observable<MessageWithAttachment> {
        if (forceToDownload || !message.hasAttachment()) return Observable.empty()

        try {
            val remotePath = message.attachment!!.remotePath!!
            val contentType = message.attachment!!.contentType!!
            val file = fileManager.getFile(remotePath, contentType)

            // A null result or a path not yet on disk both count as a miss.
            if (file != null && file.exists()) {
                message.attachment!!.configureFile(file)

                // Saved after configureFile, so the DAO receives the attachment already pointing
                // at the file.
                updateMessage(message)
                return Observable.just(message)
            }
        } catch (e: IOException) {
            Timber.e(e, "fetchFile (...) IOException")
        }

        return Observable.empty()
    }

    private fun updateMessage(messageModel: MessageWithAttachment) {
        updateMessageDAO.executeAtomic(messageModel)
    }

    override fun populate(message: MessageWithAttachment) {
        if (!message.hasAttachment()) return

        val remotePath = message.attachment!!.remotePath!!
        val contentType = message.attachment!!.contentType!!

        try {
            // Nothing is copied when the cache already holds this path and type or the message has
            // no local file, but the message is still saved.
            if (fileManager.exist(remotePath, contentType) || !message.hasFile()) {
                updateMessage(message)
                return
            }

            assert(message.getFile() != null)
            // The stream is handed to save and closed once that call returns or throws.
            FileInputStream(message.getFile()!!).use { inputStream ->
                fileManager.save(remotePath, contentType, inputStream)
            }
            updateMessage(message)
        } catch (e: IOException) {
            Timber.e(e, "populate (...) IOException")
        }
    }
}
