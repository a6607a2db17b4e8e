/*
 * Uploads a message's local file and downloads remote attachments, running both under the
 * authenticated session. An upload resolves an attachment request, fetches credentials for its
 * content type, and hands them to UploadCredentialsHandler. That handler uploads the file and maps
 * the result. The result is then zipped with the message through uploadFileMapper, any error
 * becomes status -1 via UploadFailureHandler, and the message is saved through updateMessageDAO.
 * Downloads are keyed by remote path in subscriptionPool, so a non-forced fetch can reuse an
 * observable already registered for that path.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.action.GetAttachmentRequestFactory
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.attachment.CredentialsRepository
import com.oblera.domain.messaging.attachment.FileRepository
import com.oblera.domain.messaging.attachment.UploadFileRepository
import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.upload.UploadDTOAttachmentDTOMapper
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.repositories.mapper.UploadFileMapper
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO
import com.oblera.domain.messaging.utils.SubscriptionPool
import com.oblera.domain.messaging.utils.isNotNull

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import java.io.File

/**
 * uploadFileFactory, uploadDTOAttachmentDTOMapper and transformer are internal because
 * UploadCredentialsHandler and UploadResultMapper read them through their agent reference.
 */
class FileAgent(
        internal val uploadFileFactory: (String?) -> UploadFileRepository,
        private val credentialsRepository: CredentialsRepository,
        private val downloadFileRepository: FileRepository,
        private val uploadFileMapper: UploadFileMapper,
        internal val uploadDTOAttachmentDTOMapper: UploadDTOAttachmentDTOMapper,
        private val authenticatedAgent: AuthenticatedAgent,
        private val attachmentRequestFactory: GetAttachmentRequestFactory,
        private val updateMessageDAO: UpdateMessageDAO,
        private val subscriptionPool: SubscriptionPool<Boolean>,
        internal val transformer: SchedulersTransformer = SchedulersTransformer.createIo()
) {

    /**
     * The upload chain is returned only when the message has a file, has no remote path, and has a
     * request that is not yet uploaded and has a file. Every other case, including a null message,
     * falls through to the wrapped, unchanged message.
     */
    fun uploadFile(message: MessageModel?): Single<Optional<MessageModel>> {
        // return@let exits only this block, so the code continues to the final return.
        message?.let { message ->
            if (!message.hasFile()) return@let

            val remotePath = message.attachment?.remotePath
            // A non-empty remotePath means the attachment is already on the server, so nothing is
            // uploaded.
            if (remotePath.isNullOrEmpty()) {

                // Errors from credentials, upload or mapping are turned into a status -1 message
                // before the DAO step, so that failed message is still saved. An error from
                // updateMessageDAO itself is not caught.
                attachmentRequestFactory
                        .execute(message.file)
                        ?.takeIf { it.isNotUploaded && it.file.isNotNull() }
                        ?.let { request ->
                    return fetchCredentials(request.contentType)
                            .flatMap(uploadFile(request.file!!))
                            .zipWith(Single.just(message), uploadFileMapper)
                            .onErrorResumeNext(UploadFailureHandler(message))
                            .flatMap { updateMessageDAO.executeSingle(it) }
                }

            }
        }

        return Optional.ofNullableSingle(message)
    }

    /**
     * Binds the file into a Function so that flatMap can start its upload once credentials arrive.
     */
    private fun uploadFile(file: File): Function<CredentialsDTO, Single<AttachmentDTO>> {
        return UploadCredentialsHandler(this, file)
    }

    /**
     * Emits false immediately when there is no attachment or no remote path, so it makes no
     * request.
     */
    fun fetchFile(message: MessageWithAttachment, forceToDownload: Boolean): io.reactivex.Observable<Boolean> {
        if (message.nonHasAttachment()) return Observable.just(false)

        val remotePath = message.attachment?.remotePath
        if (remotePath.isNullOrEmpty()) return Observable.just(false)

        // A forced fetch always starts a new download. Otherwise a pooled observable for this path
        // is reused, and a new download starts only when none is found.
        return if (forceToDownload) forceFetchFile(remotePath!!, message, forceToDownload)
        else subscriptionPool.getObservable(remotePath!!)
                ?: forceFetchFile(remotePath, message, forceToDownload)

    }

    private fun forceFetchFile(remotePath: String,
                               message: MessageWithAttachment,
                               forceToDownload: Boolean): Observable<Boolean> {

        val observable = authenticatedAgent.executeWithSession {
            downloadFileRepository.fetchFile(it.id, message, forceToDownload)
        }
        // The observable is registered under remotePath before it is returned, so later non-forced
        // calls for the same path can find it.
        subscriptionPool.add(remotePath, observable)
        return observable

    }

    private fun fetchCredentials(contentType: String): Single<CredentialsDTO> =
            authenticatedAgent.executeSingleWithSession(getCredentialsAsUser(contentType))

    /**
     * Returns a lambda from session to credentials request; executeSingleWithSession supplies the
     * session, whose id is passed on.
     */
    private fun getCredentialsAsUser(contentType: String) =
            { hlSession: SessionMessaging ->
                credentialsRepository.getCredentials(hlSession.id, contentType)
            }


}
