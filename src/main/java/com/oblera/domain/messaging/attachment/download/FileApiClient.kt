/*
 * Moves message attachments between the device and remote storage over REST, exposing each
 * transfer as an Rx Observable. A download first marks the message as downloading in the DAO, then
 * requests the file, saves the stream through FileManager and links the saved file to the
 * attachment. A failed download sets the attachment status to 3 and persists the message, and a
 * disposed download resets the downloading mark. An upload builds a client from the credentials'
 * upload URL and sends the file with each credential entry as a separate part. On success it sets
 * status 2 and the remote path.
 */
package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.upload.UploadFileApiRest
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.utils.isNotNull

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The scheduler is used only for the fire-and-forget reset that runs when a download is disposed;
 * it defaults to Schedulers.io().
 */
class FileApiClient(private val downloadFileApiRest: DownloadFileApiRest,
                    private val fileManager: FileManager,
                    private val updateMessageDAO: UpdateMessageDAO,
                    private val scheduler: Scheduler = Schedulers.io()) : FileDataSource {

    /**
     * Delegates to the interface default, which leaves the message unchanged.
     */
    public override fun populate(message: MessageWithAttachment) {
        super.populate(message)
    }

    public override fun fetchFile(userId: String, message: MessageWithAttachment, forceToDownload: Boolean): Observable<MessageWithAttachment> {
        // The message must carry an attachment with non-null remotePath and contentType, otherwise
        // the !! operators throw NullPointerException.
        val attachment = message.attachment!!
        // The downloading mark must be written before the request starts, because
        // flatMapObservable subscribes to getFile only after it succeeds.
        return updateMessageDAO.markAsDownloadingAttachment(message.getId())
                .flatMapObservable { _ ->
                    downloadFileApiRest.getFile(userId, attachment.remotePath!!)

                }
                .flatMap { responseBody ->
                    var inputStream: InputStream? = null
                    try {
                        inputStream = responseBody.byteStream()
                        // A null body stream is reported downstream as a ServerException instead
                        // of being saved.
                        if (inputStream.isNotNull()) {
                            val file = fileManager.save(
                                    attachment.remotePath!!,
                                    attachment.contentType!!,
                                    inputStream)
                            // The attachment object inside the message is changed in place, so the
                            // emitted message already references the stored file.
                            attachment.configureFile(file)
                            Observable.just(message)
                        } else {
                            Observable.error(ServerException())
                        }

                    } catch (e: IOException) {
                        Observable.error(e)
                    } finally {
                        // The finally block runs on every path. It closes both the body and the
                        // stream; a failure to close the stream is only logged, so it never
                        // replaces the emitted result.
                        responseBody.close()
                        if (inputStream != null) {
                            try {
                                inputStream.close()
                            } catch (e: IOException) {
                                Timber.e(e, "Error closing the inputStream: %s", inputStream)
                            }

                        }
                    }
                }
                .doOnError { throwable ->
                    Timber.d(throwable, "Error Fetching file")
                    // The failed status is written back to the database so the message is not left
                    // marked as downloading after an error.
                    if (message.hasAttachment()) {
                        message.getAttachment()?.status = 3
                        updateMessageDAO.executeAtomic(message)

                    }
                }
                .doOnDispose {
                    // Runs only when the subscriber disposes the stream. The empty handlers ignore
                    // both the result and any error of the reset.
                    updateMessageDAO.markAsIdleIfDownloadingAttachment(message.getId())
                            .subscribeOn(scheduler)
                            .subscribe({ }, { })
                }
    }

    override fun uploadFile(credentialsDTO: CredentialsDTO, message: MessageModel): Observable<MessageModel> {
        val uploadFileApiRest = uploadFileRestBuilder(credentialsDTO, credentialsDTO.getUploadUrl())
                .build(UploadFileApiRest::class.java)
        return uploadFile(credentialsDTO, message, uploadFileApiRest)
    }

    private fun uploadFile(
            credentialsDTO: CredentialsDTO,
            message: MessageModel,
            uploadFileApiRest: UploadFileApiRest): Observable<MessageModel> {
        // assert is checked only when JVM assertions are enabled; otherwise a null file fails at
        // the !! on the next request body.
        assert(message.getFile() != null)
        val mediaTypeFile = MediaType.parse(credentialsDTO.contentType)

        val requestBody = RequestBody.create(mediaTypeFile, message.getFile()!!)
        return Observable.create<MessageModel> { emitter ->
            val uploadCall = uploadFileApiRest.uploadFile(
                    prepareCredentialsAsPartMap(credentialsDTO.credentialsDetails),
                    requestBody)
            // Disposing the Observable cancels the in-flight HTTP call.
            emitter.setCancellable { uploadCall.cancel() }
            uploadCall.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        val attachment = message.attachment!!
                        attachment.status = 2
                        attachment.remotePath=credentialsDTO.getUploadUrl()
                        // The disposed check keeps events from reaching a subscriber that has
                        // already gone.
                        if (!emitter.isDisposed) {
                            emitter.onNext(message)
                            emitter.onComplete()
                        }
                    } else {
                        // HTTP 401 and 403 become LoginRequiredException and other codes become
                        // ServerException with that code. Both are routed through onFailure, so
                        // the same disposed check applies.
                        when (response.code()) {
                            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> onFailure(call, LoginRequiredException.create())
                            else -> onFailure(call, ServerException(response.code()))
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(throwable)
                    }
                }
            })
        }
    }

    /**
     * Each credential entry becomes a text/plain part under the same key, and null values are
     * skipped; for example {"a": "1"} yields one part "a" with body "1".
     */
    internal fun prepareCredentialsAsPartMap(credentials: Map<String, String>): Map<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        val keys = credentials.keys
        for (key in keys) {
            val value = credentials[key]
            value?.let {
                partMap[key] = RequestBody.create(MediaType.parse("text/plain"), value)
            }
        }
        return partMap
    }

}
