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
import retrofit2.Response

class ProfilePictureRepositoryImplDeleteProfilePictureTest {

    private val deleted = mutableListOf<String>()

    private fun repository(answer: Response<Unit>) = ProfilePictureRepositoryImpl(object : ProfilePictureService {
        override suspend fun get(userId: String): ProfilePictureApiResponse = throw UnsupportedOperationException()
        override suspend fun post(userId: String, picture: MultipartBody.Part): ProfilePictureApiResponse = throw UnsupportedOperationException()
        override suspend fun delete(userId: String): Response<Unit> {
            deleted += userId
            return answer
        }
    })

    @Test
    fun `a user's picture is deleted, and a refused delete is a technical failure`() = runBlocking {
        assertEquals(ResultOf.Success(Unit), repository(Response.success(204, Unit)).deleteProfilePicture("u1"))
        assertEquals(
            ResultOf.Failure(ProfilePictureApiError.Technical),
            repository(Response.error(404, "".toResponseBody())).deleteProfilePicture("u2"),
        )
        assertEquals(listOf("u1", "u2"), deleted)
    }
}
