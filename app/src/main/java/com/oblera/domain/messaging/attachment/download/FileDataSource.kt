package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageWithAttachment

import io.reactivex.Observable

/**
 * Interface for fetching Files for remote storages
 */
interface FileDataSource {

    /**
     * Populate message with the necessary attachment status; does nothing by default
     *
     * @param message to attachment
     */
    fun populate(message: MessageWithAttachment) {
    }

    /**
     * Download Attachment
     *
     * @param userId owner of the attachment
     * @param message containing the attachment
     * @param forceToDownload
     * @return the message once its attachment file is stored
     */
    fun fetchFile(userId: String, message: MessageWithAttachment, forceToDownload: Boolean): Observable<MessageWithAttachment>

    /**
     * Upload Attachment
     *
     * @param credentialsDTO to upload the file to the remote storage
     * @param message of the message that is linked to the attachment object
     * @return MessageModel type which contains an Attachment
     */
    fun uploadFile(credentialsDTO: CredentialsDTO, message: MessageModel): Observable<MessageModel> {
        return Observable.empty()
    }

}
