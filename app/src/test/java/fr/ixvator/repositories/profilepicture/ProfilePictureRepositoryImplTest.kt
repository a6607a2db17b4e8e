/*
 * Checks how ProfilePictureRepositoryImpl.postProfilePicture turns a failed upload into
 * ResultOf.Failure. The stub service throws a Retrofit HttpException with a chosen status and JSON
 * body, and only post is expected to be reached, since get and delete throw. A 422 moderation body
 * becomes ModerationError with its reasons parsed into ErrorReason values, and a 422 validation
 * body becomes ValidationError. The same moderation body under 500 is only Technical.
 */
package fr.ixvator.repositories.profilepicture

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.network.ErrorReason
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureService
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ProfilePictureRepositoryImplTest {

    private fun refusedWith(code: Int, body: String) = ProfilePictureRepositoryImpl(object : ProfilePictureService {
        override suspend fun get(userId: String): ProfilePictureApiResponse = throw UnsupportedOperationException()
        override suspend fun post(userId: String, picture: MultipartBody.Part): ProfilePictureApiResponse =
            throw HttpException(Response.error<Unit>(code, body.toResponseBody()))
        override suspend fun delete(userId: String): Response<Unit> = throw UnsupportedOperationException()
    })

    @Test
    fun `only a 422 upload refusal tells a moderation refusal and its reasons from a validation one`() = runBlocking {
        // The temp file is left empty; the test only needs a file to pass to the upload.
        val file = File.createTempFile("picture", ".jpg")
        assertEquals(
            ResultOf.Failure(ProfilePictureApiError.ModerationError(listOf(ErrorReason.ARMS))),
            refusedWith(422, """{"type":"moderation","reasons":["Arms"]}""").postProfilePicture("u1", file),
        )
        assertEquals(
            ResultOf.Failure(ProfilePictureApiError.ValidationError),
            refusedWith(422, """{"type":"validation"}""").postProfilePicture("u1", file),
        )
        // This uses the same body as the first case, so the status alone decides that this failure
        // is Technical.
        assertEquals(
            ResultOf.Failure(ProfilePictureApiError.Technical),
            refusedWith(500, """{"type":"moderation","reasons":["Arms"]}""").postProfilePicture("u1", file),
        )
    }
}
