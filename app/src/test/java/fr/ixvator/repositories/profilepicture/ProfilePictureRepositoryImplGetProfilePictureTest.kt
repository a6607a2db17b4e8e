package fr.ixvator.repositories.profilepicture

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureService
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ProfilePictureRepositoryImplGetProfilePictureTest {

    private val asked = mutableListOf<String>()

    private fun answering(answer: () -> ProfilePictureApiResponse) = ProfilePictureRepositoryImpl(object : ProfilePictureService {
        override suspend fun get(userId: String): ProfilePictureApiResponse = answer().also { asked += userId }
        override suspend fun post(userId: String, picture: MultipartBody.Part): ProfilePictureApiResponse =
            throw UnsupportedOperationException()
        override suspend fun delete(userId: String): Response<Unit> = throw UnsupportedOperationException()
    })

    @Test
    fun `the user's picture urls are read for that user`() = runBlocking {
        assertEquals(
            ResultOf.Success(ProfilePictureResponse(false, "u1", "s", "m", "l", "xl")),
            answering { ProfilePictureApiResponse(isDefault = false, smallUrl = "s", mediumUrl = "m", largeUrl = "l", extraLargeUrl = "xl") }
                .getProfilePicture("u1"),
        )
        assertEquals(listOf("u1"), asked)
    }

    @Test
    fun `any failed read, even a 422, is technical`() = runBlocking {
        assertEquals(
            ResultOf.Failure(ProfilePictureApiError.Technical),
            answering { throw HttpException(Response.error<Unit>(422, """{"type":"validation"}""".toResponseBody())) }.getProfilePicture("u1"),
        )
    }
}
