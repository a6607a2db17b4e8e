/*
 * Uploads one image file as a multipart form part and reports the upload as a flow of upload
 * states. The public invoke wraps the file in a counting request body and opens a channel flow
 * with two child coroutines. One forwards the body's progress values as Uploading states. The
 * other runs the request through getFromApi and forwards its single Uploaded or Error state. Both
 * send into the same channel, so progress and the final state can interleave, and the returned
 * flow ends only after both children end.
 */
package fr.ixvator.repositories.obvenex

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.network.utils.CountingRequestBodyFlow
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obvenex.api.photo.DepositPhotoApiService
import fr.ixvator.repositories.obvenex.api.photo.entities.DepositPhotoResponse
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

interface MultiplePartImageFileUploader {

    suspend operator fun invoke(file: File): Flow<DepositPhoto.LocalPhoto.UploadState>

    class Impl @Inject constructor(
        private val api: DepositPhotoApiService
    ) : MultiplePartImageFileUploader {

        override suspend operator fun invoke(file: File): Flow<DepositPhoto.LocalPhoto.UploadState> {
            return channelFlow {
                // This one instance is handed to getFromApi as the part body, so its progress flow
                // tracks the same body the request sends.
                val countingRequestBody = CountingRequestBodyFlow(file.asRequestBody(MultipartBody.FORM))

                launch {
                    countingRequestBody.progressFLow.collect {
                        send(DepositPhoto.LocalPhoto.UploadState.Uploading(progress = it))
                    }
                }

                launch {
                    getFromApi(file = file, countingRequestBody = countingRequestBody)
                        .collect { send(it) }
                }
            }
        }

        private fun getFromApi(file: File, countingRequestBody: CountingRequestBodyFlow): Flow<DepositPhoto.LocalPhoto.UploadState> = flow {
            val part = MultipartBody.Part.createFormData(
                name = MULTIPART_FORM_DATA_NAME,
                filename = file.name,
                body = countingRequestBody
            )

            // A non-successful response is thrown as an HttpException, and a null body fails
            // requireNotNull. Both therefore end in the Throwable branch and become a Failure.
            val result: ResultOf<DepositPhotoResponse, ApiCallFailure> = try {
                val response = api.uploadLocalPhoto(part)
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                ResultOf.Success(requireNotNull(response.body()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ResultOf.Failure(e.toApiCallFailure())
            }

            // Reports decoding failures of the response body
            if (result is ResultOf.Failure) {
                result.value.detectJsonDecodingExceptions(DepositPhotoResponse::class)
            }

            when (result) {
                is ResultOf.Success -> {
                    val filename = result.value.filename
                    val remoteUrl = result.value.remoteUrl
                    // A successful response missing either field still counts as an error; for
                    // example, a filename with a null remoteUrl emits Error.
                    if (filename != null && remoteUrl != null) {
                        emit(DepositPhoto.LocalPhoto.UploadState.Uploaded(filename, remoteUrl))
                    } else {
                        emit(DepositPhoto.LocalPhoto.UploadState.Error)
                    }
                }
                is ResultOf.Failure -> {
                    val logger = Logger.instance
                    // The priority is checked first, so asLog runs only when ERROR logging is
                    // enabled.
                    if (logger.isLoggable(Logger.Priority.ERROR)) {
                        logger.log(Logger.Priority.ERROR, this@flow.tag(), result.value.throwable.asLog())
                    }
                    emit(DepositPhoto.LocalPhoto.UploadState.Error)
                }
            }
        }

        private companion object {

            /**
             * Form field name the file part is sent under.
             */
            const val MULTIPART_FORM_DATA_NAME = "file"
        }
    }
}
