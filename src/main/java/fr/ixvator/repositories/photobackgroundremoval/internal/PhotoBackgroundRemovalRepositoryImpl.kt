/*
 * Asks the remote service to remove a photo's background and turns the outcome into a use-case
 * result. Any thrown failure is first converted to an ApiCallFailure and wrapped, then reported as
 * Other. A response that is missing its filename or URL becomes MalformedResponse. Coroutine
 * cancellation is rethrown instead of being reported as an error.
 */
package fr.ixvator.repositories.photobackgroundremoval.internal

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.photobackgroundremoval.PhotoBackgroundRemovalResponse
import fr.ixvator.usecases.photobackgroundremoval.PhotoBackgroundRemoval
import fr.ixvator.usecases.photobackgroundremoval.PhotoBackgroundRemovalError
import fr.ixvator.usecases.photobackgroundremoval.PhotoBackgroundRemovalRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class PhotoBackgroundRemovalRepositoryImpl @Inject constructor(
    private val photoBackgroundRemovalApiService: PhotoBackgroundRemovalApiService,
) : PhotoBackgroundRemovalRepository {

    override suspend fun removePhotoBackground(photoFilename: String): ResultOf<PhotoBackgroundRemoval, PhotoBackgroundRemovalError> {
        val result: ResultOf<PhotoBackgroundRemovalResponse, ApiCallFailure> = try {
            ResultOf.Success(photoBackgroundRemovalApiService.removePhotoBackground(photoFilename))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Every other throwable, including HTTP and parsing errors, is normalised into an
            // ApiCallFailure before the JSON-decoding check runs on it.
            val apiCallFailure = e.toApiCallFailure()
            apiCallFailure.detectJsonDecodingExceptions(PhotoBackgroundRemovalResponse::class)
            ResultOf.Failure(apiCallFailure)
        }
        // An incomplete response is reported as malformed; every api call failure becomes Other.
        return when (result) {
            is ResultOf.Success -> result.value.toUseCaseModel()
            is ResultOf.Failure -> ResultOf.Failure(PhotoBackgroundRemovalError.Other)
        }
    }

    /**
     * Both fields must be non-null for Success. For example, a filename with a null url yields
     * MalformedResponse.
     */
    private fun PhotoBackgroundRemovalResponse.toUseCaseModel(): ResultOf<PhotoBackgroundRemoval, PhotoBackgroundRemovalError> {
        // Copying the properties into locals lets the null checks below smart-cast them to
        // non-null types.
        val photoFilename = photoFilename
        val url = url
        return if (photoFilename != null && url != null) {
            ResultOf.Success(
                PhotoBackgroundRemoval(
                    photoFilename = photoFilename,
                    url = url,
                )
            )
        } else {
            ResultOf.Failure(PhotoBackgroundRemovalError.MalformedResponse)
        }
    }
}
