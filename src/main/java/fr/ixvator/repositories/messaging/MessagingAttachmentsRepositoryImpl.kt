/*
 * Stores, downloads, uploads and sends chat messages and their attachments, using local data
 * sources, a remote message data source, a legacy attachments API and WorkManager. Outgoing text
 * is first saved locally with CREATED status. It is then either sent directly by sendTextMessage,
 * which rewrites the local row from the server reply, or handed to a one-time worker through
 * enqueueSendMessage. Downloads share in-progress markers keyed by remote path, so one file is not
 * fetched twice at once. Uploads are split by content type into a video flow and a form-field
 * flow, and remote calls turn thrown errors into Outcome values except cancellation, which is
 * rethrown.
 */
package fr.ixvator.repositories.messaging

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import apierror.ApiError
import apierror.HttpApiError
import apierror.NetworkApiError
import apierror.ParsingApiError
import apierror.TimeoutApiError
import apierror.UnknownApiError
import conversationdata.ConversationLocalDataSource
import app.chat2.Ad
import app.chat2.Conversation
import app.chat2.MessageAttachment
import app.chat2.TextMessage
import crashreporting.crashReporter
import errorlogging.logApiError
import featureflags.SendMessageWorkerFeatureFlag
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.repositories.messaging.datasources.remote.services.LegacyAttachmentsApiService
import fr.ixvator.repositories.messaging.entities.api.Attributes
import fr.ixvator.repositories.messaging.entities.api.CompleteUploadRequest
import fr.ixvator.repositories.messaging.entities.api.CompleteUploadResult
import fr.ixvator.repositories.messaging.entities.api.LegacyMessageApiResult
import fr.ixvator.repositories.messaging.entities.api.MessageApiResultV1
import fr.ixvator.repositories.messaging.entities.api.MessageAttachmentApiRequest
import fr.ixvator.repositories.messaging.entities.api.MessageTypeApiResult
import fr.ixvator.repositories.messaging.entities.api.ReplyMessageApiRequestV1
import fr.ixvator.repositories.messaging.entities.api.UploadIdRequest
import fr.ixvator.repositories.messaging.workers.SendMessageWorker
import fr.ixvator.repositories.messaging.workers.SendMessageWorkerOld
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Provider
import jobs.SingleJobDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import localdata.MessagingLocalDataSource
import mappers.toApiError
import mappers.toEntity
import app.entity.MessageEntity
import app.entity.MessageStatus
import app.entity.MessageType
import messagemappers.toMessageEntity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import remote.RemoteMessageDataSource
import repository.MessagingMessagesRepository
import app.outcome.Failure
import app.outcome.Outcome
import result.Success
import retrofit2.HttpException
import sendfailure.NetworkSendMessageFailure
import sendfailure.OtherSendMessageFailure
import sendfailure.SendMessageFailure
import settings.MessagingSettings
import uploadmapping.toUploadCredentials
import uploadoutcome.UploadFailure
import uploadoutcome.UploadSuccess
import uploads.AttachmentUploadResult
import video.VideoAttachmentUploader
import work.WorkManagerProvider

/**
 * downloadAttachment keeps its in-progress markers through attachmentDownloads and writes
 * attachment rows through messagingLocalDataSource, although both fields have the same type.
 */
class MessagingAttachmentsRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val remoteMessageDataSourceProvider: Provider<RemoteMessageDataSource>,
    private val messagingLocalDataSource: MessagingLocalDataSource,
    private val conversationLocalDataSource: ConversationLocalDataSource,
    private val legacyAttachmentsApiService: LegacyAttachmentsApiService,
    private val uploadFileApiServiceFactory: com.amazon.aps.ads.a_2,
    private val attachmentDownloads: MessagingLocalDataSource,
    private val workManagerProvider: WorkManagerProvider,
    private val videoAttachmentUploader: VideoAttachmentUploader,
    private val settings: MessagingSettings,
) : MessagingMessagesRepository {

    private var markAsReadJob: Job? by SingleJobDelegate(0)

    /**
     * Inserts the message as not read by the partner with CREATED status, then inserts its
     * attachments. The attachments are linked through the local id returned by the first insert,
     * so the two inserts cannot be swapped. The same id is returned to the caller.
     */
    override suspend fun saveLocalMessage(conversationLocalId: Long, message: TextMessage): Long {
        val entity = MessageEntity(
            conversationId = conversationLocalId,
            date = message.date.toLocalDateTime(),
            text = message.text,
            partnerRead = false,
            type = MessageType.TEXT,
            status = MessageStatus.CREATED,
        )
        val messageLocalId = messagingLocalDataSource.insertMessage(entity)
        val attachments = message.attachments
        // A null attachment list skips the second insert, while an empty list still calls
        // insertAttachments with nothing in it.
        if (attachments != null) {
            messagingLocalDataSource.insertAttachments(attachments.map { it.toEntity(messageLocalId) })
        }
        return messageLocalId
    }

    override suspend fun saveLocalMessage(conversationServerId: String, message: TextMessage): Long {
        // When the server id has no local conversation, nothing is stored and -1 is returned, so
        // callers must check for it before using the id.
        val conversation = conversationLocalDataSource.getConversation(conversationServerId) ?: return -1L
        return saveLocalMessage(conversation.conversation.id, message)
    }

    /**
     * Without a remote path there is nothing to fetch and the call returns at once. The body is
     * requested on the caller's coroutine, but it is copied to destination in a coroutine launched
     * on the repository scope. The function therefore returns before the file is written.
     */
    override suspend fun downloadAttachment(
        userId: String,
        attachment: MessageAttachment,
        destination: File,
        messageLocalId: Long,
    ) {
        val remotePath = attachment.remotePath ?: return
        // An attachment that is already being downloaded is not requested twice
        if (attachmentDownloads.isDownloadInProgress(remotePath)) return
        // The marker is set before the request, so a second call for the same remotePath that
        // arrives during the download returns at the check above.
        attachmentDownloads.addDownloadInProgress(remotePath)

        val response: Outcome<ResponseBody, Throwable> = try {
            Success(legacyAttachmentsApiService.downloadFile(userId, remotePath))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation must propagate instead of being turned into an error
        if (response is Failure && response.error is CancellationException) {
            throw response.error
        }
        // Thrown errors are mapped to ApiError so they can be logged and sorted by kind below.
        val result: Outcome<ResponseBody, ApiError> = when (response) {
            is Success -> Success(response.value)
            is Failure -> Failure(response.error.toApiError())
        }
        if (result is Failure) {
            logApiError(result.error, ResponseBody::class)
        }

        when (result) {
            is Success -> {
                val responseBody = result.value
                // The attachment row gets destination.path only after the whole body has been
                // copied, and only then is the in-progress marker cleared.
                coroutineScope.launch {
                    destination.outputStream().use { output ->
                        responseBody.byteStream().use { it.copyTo(output) }
                    }
                    messagingLocalDataSource.updateAttachments(
                        listOf(
                            MessageAttachment(attachment.id, remotePath, attachment.contentType, destination.path)
                                .toEntity(messageLocalId),
                        ),
                    )
                    attachmentDownloads.removeDownloadInProgress(remotePath)
                }
            }
            is Failure -> {
                // Clearing the marker on failure lets a later call try the same download again.
                attachmentDownloads.removeDownloadInProgress(remotePath)
                // HTTP, network and timeout errors are only logged above. Parsing and unknown
                // errors are also sent to the crash reporter, wrapped in a download exception that
                // carries the original throwable.
                when (val error = result.error) {
                    is HttpApiError, is NetworkApiError, is TimeoutApiError -> Unit
                    is ParsingApiError, is UnknownApiError -> crashReporter().recordException(
                        MessagingMessagesRepositoryImpl.MessagingDownloadFileException(error.throwable),
                    )
                }
            }
        }
    }

    /**
     * Looks up attachments by the message's server id and turns each stored row back into a
     * MessageAttachment.
     */
    override suspend fun getAttachments(messageServerId: String): List<MessageAttachment> {
        val entities = messagingLocalDataSource.getAttachments(messageServerId)
        return entities.map { MessageAttachment(it.id, it.remotePath, it.contentType, it.localPath) }
    }

    /**
     * Same mapping as above, but looked up by the message's local id, which exists before the
     * server has assigned one.
     */
    override suspend fun getAttachments(messageLocalId: Long): List<MessageAttachment> {
        val entities = messagingLocalDataSource.getAttachments(messageLocalId)
        return entities.map { MessageAttachment(it.id, it.remotePath, it.contentType, it.localPath) }
    }

    /**
     * Posts the text as an ApiTextMessage reply. Attachments without a remote path are still
     * included in the request.
     */
    override suspend fun sendTextMessage(
        userId: String,
        conversationServerId: String,
        message: TextMessage,
        messageLocalId: Long,
    ): Outcome<Unit, SendMessageFailure> {
        val request = ReplyMessageApiRequestV1(
            message.text,
            attachments = message.attachments?.map { MessageAttachmentApiRequest(it.remotePath ?: "", it.contentType) },
            type = "ApiTextMessage",
        )
        val response: Outcome<MessageApiResultV1, Throwable> = try {
            Success(remoteMessageDataSourceProvider.get().replyToConversation(userId, conversationServerId, request))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation must propagate instead of being turned into an error
        if (response is Failure && response.error is CancellationException) {
            throw response.error
        }
        val result: Outcome<MessageApiResultV1, ApiError> = when (response) {
            is Success -> Success(response.value)
            is Failure -> Failure(response.error.toApiError())
        }
        if (result is Failure) {
            logApiError(result.error, MessageApiResultV1::class)
        }

        if (result is Success) {
            val sentMessage = result.value
            // If the conversation is not stored locally, the message row is not rewritten, but the
            // attachments still receive the server id below.
            val conversationLocalId = conversationLocalDataSource.getConversation(conversationServerId)?.conversation?.id
            if (conversationLocalId != null) {
                // The conversation's local data is refreshed after the reply only when the message
                // carries a pending update.
                if (message.pendingConversationUpdate != null) {
                    conversationLocalDataSource.updateAfterReply(conversationLocalId)
                }
                // An unknown type string from the server gives a null type instead of an
                // exception, so a reply the server already accepted is not turned into an error.
                val messageType = try {
                    MessageTypeApiResult.valueOf(sentMessage.type)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // The V1 reply is rebuilt as a legacy result so that toMessageEntity can produce
                // the row. From typeAttributes only the subType entry is kept.
                val legacyMessage = LegacyMessageApiResult(
                    sentMessage.date,
                    sentMessage.id,
                    sentMessage.outgoing,
                    sentMessage.partnerRead,
                    sentMessage.read,
                    sentMessage.text,
                    messageType,
                    sentMessage.attachments,
                    sentMessage.typeAttributes?.let { Attributes(subType = it["subType"]) },
                )
                // The stored row identified by messageLocalId is overwritten with the server's
                // date, id, read flags and type.
                messagingLocalDataSource.updateMessage(legacyMessage.toMessageEntity(conversationLocalId, messageLocalId))
            }
            messagingLocalDataSource.setAttachmentsMessageServerId(messageLocalId, sentMessage.id)
        }

        return when (result) {
            is Success -> Success(Unit)
            is Failure -> {
                // The result depends on the cause. A SocketTimeoutException or
                // UnknownHostException, both IOException subclasses, gives
                // NetworkSendMessageFailure. A retrofit HttpException for a 500 reply is not an
                // IOException, so it gives OtherSendMessageFailure. Both carry messageLocalId.
                val cause = result.error.throwable
                Failure(
                    if (cause !is IOException && cause !is TimeoutException) {
                        OtherSendMessageFailure(messageLocalId)
                    } else {
                        NetworkSendMessageFailure(messageLocalId)
                    },
                )
            }
        }
    }

    /**
     * The message is serialized to JSON and passed to the worker with the partner, conversation,
     * local message and item ids. The category id is filled only when the item is an Ad and is
     * null otherwise.
     */
    override fun enqueueSendMessage(message: NewMessage, conversation: Conversation, messageLocalId: Long) {
        val serializedMessage = Json.encodeToString(NewMessage.serializer(), message)
        val item = conversation.item
        val inputData = workDataOf(
            "SendMessageWorker:SendMessageRequestModel" to serializedMessage,
            "SendMessageWorker:partnerId" to conversation.partner.id,
            "SendMessageWorker:conversationServerId" to conversation.id,
            "SendMessageWorker:messageLocalId" to messageLocalId,
            "SendMessageWorker:itemId" to item.id,
            "SendMessageWorker:ItemCategoryId" to (item as? Ad)?.categoryId,
        )

        // The flag is read at enqueue time, and both worker classes get the same input keys, so
        // both must read these exact key strings.
        val requestBuilder = if (SendMessageWorkerFeatureFlag.isEnabled()) {
            OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
        } else {
            OneTimeWorkRequest.Builder(SendMessageWorkerOld::class.java)
        }

        // The request is expedited while quota allows and otherwise runs as normal work. Retries
        // wait linearly, about 10 s after the first attempt and 20 s after the second. The tag
        // groups these requests in WorkManager.
        val request = requestBuilder
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .addTag("SendMessageWorker")
            .build()

        workManagerProvider.workManager.enqueue(request)
    }

    /**
     * Each attachment is converted to a row tied to messageLocalId, and those rows are written
     * back.
     */
    override suspend fun updateAttachments(messageLocalId: Long, attachments: List<MessageAttachment>) {
        messagingLocalDataSource.updateAttachments(attachments.map { it.toEntity(messageLocalId) })
    }

    /**
     * On success it returns the remote path of the upload. A type such as video/mp4 goes through
     * uploadVideo and returns the path from the completion reply. A type such as image/jpeg
     * fetches credentials, sends each credential field as a text/plain part with the file, and
     * returns credentials.first on a 2xx status. Any other status or any exception becomes
     * Failure(Unit), so the cause is lost.
     */
    override suspend fun uploadAttachment(
        file: File,
        userId: String,
        conversationId: String,
        contentType: String,
    ): Outcome<String, Unit> {
        return try {
            if (contentType.startsWith("video/")) {
                Success(uploadVideo(file, userId, conversationId, contentType).attachmentPath)
            } else {
                val credentials = legacyAttachmentsApiService.getCredentials(userId, contentType).toUploadCredentials()
                // credentials.second is given to the factory, and uploadFile on the returned
                // object posts the form fields together with the file.
                val uploadFileApiService = uploadFileApiServiceFactory.b(credentials.second)
                val formFields = credentials.third
                    .map { (key, value) -> key to value.toRequestBody("text/plain".toMediaTypeOrNull()) }
                    .toMap()
                val response = uploadFileApiService.uploadFile(formFields, file.asRequestBody(null))
                if (response.isSuccessful) {
                    Success(credentials.first)
                } else {
                    Failure(Unit)
                }
            }
        } catch (e: Exception) {
            Failure(Unit)
        }
    }

    /**
     * Runs three calls in a fixed order: get an upload id and URL, send the file to that URL, then
     * complete the upload. The completion step needs the id from the first call. Errors are thrown
     * rather than returned, and uploadAttachment catches them.
     */
    suspend fun uploadVideo(
        file: File,
        userId: String,
        conversationId: String,
        contentType: String,
    ): CompleteUploadResult {
        // The request carries the content type and the file length in bytes, converted to Int.
        val request = UploadIdRequest(contentType, file.length().toInt())
        val uploadIdResult = legacyAttachmentsApiService.getUploadId(userId, conversationId, request)
        val uploadUrl = uploadIdResult.url
        // The file is sent with the repository scope's coroutine context, including its
        // dispatcher, and an empty form.
        withContext(coroutineScope.coroutineContext) {
            uploadFileApiServiceFactory.b(uploadUrl).uploadFile(emptyMap(), file.asRequestBody())
        }
        // Completion sends the upload id and the file name, and returns a result whose
        // attachmentPath uploadAttachment hands back.
        return legacyAttachmentsApiService.completeUpload(
            userId,
            conversationId,
            uploadIdResult.uploadId,
            CompleteUploadRequest(file.name),
        )
    }

    /**
     * Follows the same split as uploadAttachment but keeps the cause of a failure. The video
     * result from VideoAttachmentUploader is returned unchanged and lies outside this try. A
     * non-2xx form upload is reported as a retrofit HttpException built from the response, and a
     * thrown exception is passed along as it is.
     */
    override suspend fun uploadAttachmentWithError(
        file: File,
        userId: String,
        conversationId: String,
        contentType: String,
    ): AttachmentUploadResult {
        if (contentType.startsWith("video/")) {
            return videoAttachmentUploader.upload(file, userId, conversationId, contentType)
        }
        return try {
            val credentials = legacyAttachmentsApiService.getCredentials(userId, contentType).toUploadCredentials()
            val uploadFileApiService = uploadFileApiServiceFactory.b(credentials.second)
            val formFields = credentials.third
                .map { (key, value) -> key to value.toRequestBody("text/plain".toMediaTypeOrNull()) }
                .toMap()
            val response = uploadFileApiService.uploadFile(formFields, file.asRequestBody(null))
            if (response.isSuccessful) {
                AttachmentUploadResult(1, UploadSuccess(credentials.first))
            } else {
                AttachmentUploadResult(1, UploadFailure(HttpException(response)))
            }
        } catch (e: Exception) {
            AttachmentUploadResult(1, UploadFailure(e))
        }
    }
}
