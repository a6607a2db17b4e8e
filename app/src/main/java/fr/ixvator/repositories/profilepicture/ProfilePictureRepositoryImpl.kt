/*
 * Calls the profile picture service and turns each outcome into a ResultOf. Every call runs inside
 * apiCall, which converts a thrown error into an ApiCallFailure. Each method then maps that
 * failure to a ProfilePictureApiError: only upload inspects it, while fetch and delete always
 * report Technical. Fetch and upload build a ProfilePictureResponse whose userId comes from the
 * argument, not from the server.
 */
package fr.ixvator.repositories.profilepicture

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorType
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureService
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

/**
 * Only an upload refused with 422 tells why: a moderation refusal carries the server's reasons,
 * any other refusal is a validation error. Every other failure is technical.
 */
internal class ProfilePictureRepositoryImpl @Inject constructor(
    private val apiService: ProfilePictureService,
) : ProfilePictureRepository {

    override suspend fun postProfilePicture(
        userId: String,
        pictureFile: File,
    ): ResultOf<ProfilePictureResponse, ProfilePictureApiError> {
        // The part name "picture" and the image/jpeg media type are fixed whatever the file holds;
        // only the file name comes from the File.
        val picture = MultipartBody.Part.createFormData(
            "picture",
            pictureFile.name,
            pictureFile.asRequestBody("image/jpeg".toMediaTypeOrNull()),
        )
        // The response mapping runs inside the apiCall lambda, so any exception it throws also
        // lands in the Failure branch.
        return when (val result = apiCall { apiService.post(userId, picture).toResponse(userId) }) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toUploadError())
        }
    }

    /**
     * Every failure, whether a 404, a timeout or a decoding error, collapses to Technical.
     */
    override suspend fun getProfilePicture(
        userId: String,
    ): ResultOf<ProfilePictureResponse, ProfilePictureApiError> =
        when (val result = apiCall { apiService.get(userId).toResponse(userId) }) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(ProfilePictureApiError.Technical)
        }

    override suspend fun deleteProfilePicture(userId: String): ResultOf<Unit, ProfilePictureApiError> =
        when (
            val result = apiCall {
                val response = apiService.delete(userId)
                // isSuccessful means a status from 200 to 299. Any other status throws here so
                // that apiCall records a failure; otherwise delete would report success on an
                // error response.
                if (!response.isSuccessful) throw HttpException(response)
            }
        ) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(ProfilePictureApiError.Technical)
        }

    /** Runs the call; a cancellation is rethrown, any other failure is reported when it is a decoding one. */
    private inline fun <reified T : Any> apiCall(call: () -> T): ResultOf<T, ApiCallFailure> =
        try {
            ResultOf.Success(call())
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so coroutine cancellation
            // propagates instead of becoming a Failure.
            throw e
        } catch (e: Throwable) {
            // detectJsonDecodingExceptions runs only for its side effect with the expected type T;
            // what gets wrapped is the converted failure itself.
            ResultOf.Failure(e.toApiCallFailure().also { it.detectJsonDecodingExceptions(T::class) })
        }

    private fun ApiCallFailure.toUploadError(): ProfilePictureApiError {
        // For example, an Http failure with code 413, or a Timeout, returns Technical right away;
        // only a 422 goes on to read the body.
        if (this !is ApiCallFailure.Http || code != HTTP_UNPROCESSABLE_ENTITY) return ProfilePictureApiError.Technical
        // string() consumes the OkHttp body, so the body can be read only once.
        val errorBody = throwable.response()?.errorBody()?.string()
        if (errorBody.isNullOrBlank()) return ProfilePictureApiError.ValidationError
        val errorResponse = try {
            // A body that does not decode as ProfilePictureApiErrorResponse still counts as a
            // validation refusal, not a technical failure.
            Json.decodeFromString(ProfilePictureApiErrorResponse.serializer(), errorBody)
        } catch (e: SerializationException) {
            return ProfilePictureApiError.ValidationError
        }
        return if (errorResponse.type == ProfilePictureApiErrorType.MODERATION) {
            // Null reasons are dropped; an empty list still yields a ModerationError.
            ProfilePictureApiError.ModerationError(errorResponse.reasons.filterNotNull())
        } else {
            ProfilePictureApiError.ValidationError
        }
    }

    private fun ProfilePictureApiResponse.toResponse(userId: String) = ProfilePictureResponse(
        isDefault = isDefault,
        userId = userId,
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        largeUrl = largeUrl,
        extraLargeUrl = extraLargeUrl,
    )

    private companion object {
        const val HTTP_UNPROCESSABLE_ENTITY = 422
    }
}
