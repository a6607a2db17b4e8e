/*
 * Puts file data sources behind the messaging repository pattern for attachment download and
 * upload. Both calls pass a query and a per-source callback for results. Downloads pass an empty
 * callback, and uploads pass each source's populate with the resulting message model.
 */
package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.download.FileDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageWithAttachment
import io.reactivex.Observable

class FileRepository(private val dataSources: List<FileDataSource>,
                     private val repositoryPattern: MessagingRepositoryPattern) {
    /**
     * Every emitted value is mapped to true, so callers see only that the fetch finished, not what
     * was fetched.
     */
    fun fetchFile(userId: String, message: MessageWithAttachment, forceToDownload: Boolean): Observable<Boolean> =
            repositoryPattern.executeQuery(dataSources,
                    { source -> source.fetchFile(userId, message, forceToDownload) }, { _, _ -> })
                    .map { true }

    fun uploadFile(credentialsDTO: CredentialsDTO, message: MessageModel): Observable<MessageModel> {
        return repositoryPattern.executeQuery(dataSources, { source -> source.uploadFile(credentialsDTO, message) }, { source, message1 -> source.populate(message1) })
    }
}
