package fr.ixvator.repositories.profilepicture

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ProfilePictureRepositoryImplGetProfilePictureTest {

    private val asked = mutableListOf<String>()

    private fun repository(answer: () -> ProfilePictureApiResponse) = ProfilePictureRepositoryImpl(object : ProfilePictureService {
        override suspend fun get(userId: String): ProfilePictureApiResponse {
            asked += userId
            return answer()
        }
        override suspend fun post(userId: String, picture: MultipartBody.Part): ProfilePictureApiResponse = throw UnsupportedOperationException()
        override suspend fun delete(userId: String): Response<Unit> = throw UnsupportedOperationException()
    })

    @Test
    fun `a user's picture comes back with its urls under that user`() = runBlocking {
        val result = repository {
            ProfilePictureApiResponse(isDefault = false, smallUrl = "s", mediumUrl = "m", largeUrl = "l", extraLargeUrl = "xl")
        }.getProfilePicture("u1")

        assertEquals(ResultOf.Success(ProfilePictureResponse(false, "u1", "s", "m", "l", "xl")), result)
        assertEquals(listOf("u1"), asked)
    }

    @Test
    fun `any failure to get the picture is technical, even a refusal`() = runBlocking {
        assertEquals(ResultOf.Failure(ProfilePictureApiError.Technical), repository { throw IOException() }.getProfilePicture("u1"))
        assertEquals(
            ResultOf.Failure(ProfilePictureApiError.Technical),
            repository { throw HttpException(Response.error<Unit>(422, """{"type":"moderation"}""".toResponseBody())) }.getProfilePicture("u1"),
        )
    }
}
