/*
 * Implements the messaging repository on top of a remote message API, an attachments API and local
 * message and conversation stores. A text message is first stored locally as a CREATED outgoing
 * row by createNewMessage, and its returned id is then used to send it. On a successful send the
 * local row is updated from the server result and marked sent; on failure the error is mapped to a
 * SendMessageError that keeps the local id. Marking as read and writing downloaded files run as
 * jobs launched in the injected IO scope, so the calling methods return before that work ends.
 * Downloads are deduplicated per remote path through the shared RunningDownloadMemCache, whose
 * flag has to be cleared on every exit path.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.domains.messaging.MessagingMessagesRepository
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.domains.messaging.sendmessage.model.SendMessageError
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.dispatchers.Dispatcher.Type.IO
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.MessageAttachment
import fr.ixvator.libraries.messagingcore.MessageId
import fr.ixvator.libraries.messagingcore.MessageType
import fr.ixvator.libraries.network.extensions.wrapApiResultOf
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource
import fr.ixvator.repositories.messaging.datasources.local.MessagesDataSource
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.toAttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.toMessageAttachment
import fr.ixvator.repositories.messaging.datasources.remote.services.AttachmentsApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.MessageApiService
import fr.ixvator.repositories.messaging.entities.api.MessageApiResult
import fr.ixvator.repositories.messaging.entities.api.toCredentialsRequest
import fr.ixvator.repositories.messaging.entities.api.toReplyMessageApiRequest
import fr.ixvator.repositories.messaging.injection.UploadFileApiServiceFactory
import fr.ixvator.repositories.messaging.workers.EnqueueSendMessage
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MessagingMessagesRepositoryImpl @Inject constructor(
    @Dispatcher(IO) private val coroutineScope: CoroutineScope,
    private val messageApiService: MessageApiService,
    private val localDataSource: MessagesDataSource,
    private val conversationDataSource: ConversationDataSource,
    private val attachmentsApiService: AttachmentsApiService,
    private val uploadFileApiServiceFactory: UploadFileApiServiceFactory,
    private val runningDownloadMemCache: RunningDownloadMemCache,
    private val enqueueSendMessage: EnqueueSendMessage
) : MessagingMessagesRepository {

    /**
     * Set only by markMessagesAsReadFrom, which assigns each newly launched job to this delegated
     * property.
     */
    private var markAsReadJob: Job? by CancelPreviousJob()

    /**
     * Returns Unit on success; the API result is only used for the local updates. messageLocalId
     * is expected to be the id returned by createNewMessage.
     */
    override suspend fun sendMessage(
        userId: String,
        conversationId: String,
        message: MessageType.Text,
        messageLocalId: Long
    ): ResultOf<Unit, SendMessageError> = wrapApiResultOf {
        messageApiService.replyMessage(
            userId = userId,
            conversationId = conversationId,
            replyMessage = message.toReplyMessageApiRequest()
        )
    }
        .onSuccess { messageApiResult: MessageApiResult ->
            conversationDataSource.getLocalConversationById(conversationId)?.detail?.id?.let { conversationLocalId ->
                localDataSource.updateMessage(
                    conversationId = conversationLocalId,
                    messageId = messageLocalId,
                    messageApiResult = messageApiResult
                )
            }
            // Runs even when the local conversation or its detail is not found and the content
            // update above is skipped, so the message is still marked sent with its server id.
            localDataSource.markMessageAsSent(messageLocalId, messageApiResult.id)
        }
        .onMapFailure { failure ->
            failure.throwable.toSendMessageError(messageLocalId)
        }
        .map {}

    /**
     * Returns as soon as the message is handed to EnqueueSendMessage; nothing is sent or written
     * locally within this call.
     */
    override fun sendMessage(
        message: NewMessage,
        conversation: Conversation,
        messageLocalId: Long
    ) {
        enqueueSendMessage(message, conversation, messageLocalId)
    }

    override suspend fun markMessageAsFailed(messageId: Long) {
        localDataSource.markMessageAsFailed(messageId)
    }

    override suspend fun markMessageAsRead(messageId: String) {
        localDataSource.markMessageAsRead(messageId)
    }

    /**
     * Returns without launching anything if the message has no server id. The caller does not wait
     * for the launched job. Inside it, each unread incoming message that has a server id gets its
     * own async remote call, so the calls run concurrently, and messages without a server id are
     * dropped by mapNotNull. For example, with three unread incoming messages of which one has no
     * server id, two requests are made.
     */
    override suspend fun markMessagesAsReadFrom(userId: String, messageId: MessageId) {
        // Get the remote id of the messageId, to make sure it's not null
        val messageRemoteId = messageId.serverId ?: return

        // Cancel any ongoing request or job if any
        markAsReadJob = coroutineScope.launch {
            // Get the remote conversation id of the messageId
            val remoteConversationId = localDataSource.getConversationServerId(messageRemoteId)
                ?: return@launch

            // Get the unread messages of the conversation and keep the received ones
            localDataSource.getUnreadMessages(remoteConversationId)
                .filter { it.isDirectionIn }
                .mapNotNull { messageToMarkAsRead ->
                    // Return null if not found
                    messageToMarkAsRead.serverId?.let { messageServerId ->
                        async {
                            // Call remote
                            val messageRemoteRead = wrapApiResultOf {
                                messageApiService.markAsRead(userId, remoteConversationId, messageServerId)
                            }
                            // If successful, update the locale message as read
                            messageRemoteRead.onSuccess {
                                // Runs only after a successful remote call, so a message whose
                                // request failed stays unread locally and can be returned again by
                                // a later getUnreadMessages.
                                localDataSource.markMessageAsRead(messageServerId)
                            }
                        }
                    }
                }.awaitAll()
        }
    }

    override suspend fun markMessageAsSending(messageId: Long) {
        localDataSource.markMessageAsSending(messageId)
    }

    /**
     * Resolves the string conversation id to the local numeric id. Returns -1L and inserts nothing
     * when the conversation or its detail is missing, so callers must check for -1 before using
     * the id.
     */
    override suspend fun createNewMessage(
        conversationId: String,
        message: MessageType.Text
    ): Long {
        return conversationDataSource.getLocalConversationById(conversationId)?.detail?.id?.let {
            createNewMessage(it, message)
        } ?: -1L
    }

    /**
     * The new row is outgoing (isDirectionIn false) with status CREATED, and its date comes from
     * the message converted to local date-time.
     */
    suspend fun createNewMessage(
        conversationId: Long,
        message: MessageType.Text
    ): Long {
        val messageId = localDataSource.insertNewMessage(
            MessageEntity(
                idConversation = conversationId,
                sentAt = message.date.toLocalDateTime(),
                content = message.text,
                isDirectionIn = false,
                messageType = MessageEntity.Type.TEXT,
                status = MessageEntity.Status.CREATED
            )
        )

        // Attachments need the generated message id as their key, so they can only be inserted
        // after the message row. A null list inserts nothing.
        message.attachments?.let { attachments ->
            localDataSource.insertAttachments(
                attachments.map { it.toAttachmentEntity(messageId) }
            )
        }
        return messageId
    }

    /**
     * Any exception, whether from fetching credentials, creating the upload service or uploading,
     * becomes Failure(Unit), as does a non-successful response. The caller therefore cannot tell
     * which step failed. On success the value is the remote object path from the credentials, not
     * anything read from the upload response.
     */
    override suspend fun uploadFile(
        userId: String,
        file: File,
        contentType: String
    ): ResultOf<String, Unit> {
        return try {
            // 1. Get the upload url
            val credentialsDetails = attachmentsApiService.getCredentials(
                userId = userId,
                type = contentType
            ).toCredentialsRequest()

            // 2. Create service to upload the file
            val uploadFileApiService = uploadFileApiServiceFactory.create(credentialsDetails.uploadUrl)

            // 3. Upload the file
            val formData = credentialsDetails.credentialsDetails.map { (key, value) ->
                key to value.toRequestBody("text/plain".toMediaTypeOrNull())
            }.toMap()
            // No media type is passed, so the file part is sent without a content type, while each
            // credential field above is sent as a text/plain part.
            val formFile = file.asRequestBody()
            val uploadResponse = uploadFileApiService.uploadFile(formData, formFile)

            // 4. Return the remote path if the file was uploaded
            if (uploadResponse.isSuccessful) {
                ResultOf.Success(credentialsDetails.remoteObjectPath)
            } else {
                ResultOf.Failure(Unit)
            }
        } catch (e: Exception) {
            // Error uploading the file
            ResultOf.Failure(Unit)
        }
    }

    /**
     * Returns early when the attachment has no remote path or a download for that path is already
     * flagged as running. Only the network request is awaited here; the body is copied to the file
     * in a launched job, so this method returns before the file is written.
     */
    override suspend fun downloadFile(
        userId: String,
        attachment: MessageAttachment,
        file: File,
        messageId: Long
    ) {
        val remotePath = attachment.remotePath ?: return
        // download might be slow, don't start two jobs for an attachment
        if (runningDownloadMemCache.isJobRunningForFilePath(remotePath)) return
        // Set before the request, so a second call for the same path returns early until one of
        // the endJobForFilePath calls below clears the flag.
        runningDownloadMemCache.setJobRunningForFilePath(remotePath)

        val downloadResult = wrapApiResultOf { attachmentsApiService.downloadFile(userId, remotePath) }
        // A failed request clears the running flag so a later call can try the same remote path.
        if (downloadResult is ResultOf.Failure) runningDownloadMemCache.endJobForFilePath(remotePath)
        downloadResult.onSuccess { responseBody ->
            coroutineScope.launch {
                runCatching {
                    responseBody.use { response ->
                        val input = response.byteStream()
                        file.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                }.onFailure {
                    // The flag is cleared before rethrowing because the rethrow skips the handlers
                    // chained after this one, which would otherwise clear it.
                    if (it is CancellationException) {
                        runningDownloadMemCache.endJobForFilePath(remotePath)
                        throw it
                    }
                }.onSuccess {
                    // The local attachment record is updated only after the whole stream has been
                    // copied and both streams have been closed by use.
                    runningDownloadMemCache.endJobForFilePath(remotePath)
                    localDataSource.updateMessageAttachmentLocalPath(attachment.toAttachmentEntity(messageId))
                }.onFailure {
                    // Clears the flag for any other failure, such as an I/O error while copying,
                    // so a later call can retry that path.
                    runningDownloadMemCache.endJobForFilePath(remotePath)
                }
            }
        }
    }

    override suspend fun updateAttachments(messageId: Long, attachments: List<MessageAttachment>) {
        // Each attachment is converted with the given messageId as its owning message.
        val attachmentsToUpdate = attachments.map { it.toAttachmentEntity(messageId) }

        return localDataSource.updateMessageAttachments(attachmentsToUpdate)
    }

    override suspend fun getMessageAttachments(messageId: Long): List<MessageAttachment> {
        // Reads the stored attachment entities for one message and converts each back to a
        // MessageAttachment.
        return localDataSource.getMessageAttachments(messageId).map { it.toMessageAttachment() }
    }

    override suspend fun getConversationAttachments(conversationId: String): List<MessageAttachment> {
        // Same conversion as above, but over every attachment stored for the conversation.
        return localDataSource.getConversationAttachments(conversationId).map { it.toMessageAttachment() }
    }
}
