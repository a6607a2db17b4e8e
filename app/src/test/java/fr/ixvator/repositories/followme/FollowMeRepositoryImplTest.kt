/*
 * Checks FollowMeRepositoryImpl, which calls FollowMeApiService and turns results or exceptions
 * into ResultOf values. HTTP 400 maps to InvalidUserId, 500 to ServerError and 401 to
 * Unauthorized. Other statuses and non-HTTP exceptions map to Other. The fake service takes a
 * lambda for the listing response and throws from every member the tests do not use.
 */
package fr.ixvator.repositories.followme

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.followme.api.FollowMeApiError
import fr.ixvator.repositories.followme.api.FollowMeApiService
import fr.ixvator.repositories.followme.api.IsFollowedResponse
import fr.ixvator.repositories.followme.entities.FollowedSellerCount
import fr.ixvator.repositories.followme.entities.FollowedSellerDto
import fr.ixvator.repositories.followme.entities.FollowerResponse
import fr.ixvator.repositories.followme.entities.FollowersCount
import fr.ixvator.repositories.followme.entities.PublicAdsDto
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class FollowMeRepositoryImplTest {

    /**
     * listing runs on each request, so one fake class can either answer or throw.
     */
    private class FakeApi(private val listing: () -> PublicAdsDto) : FollowMeApiService {
        /**
         * Offset and limit of the last listing call. It is set only after listing() returns, so it
         * stays null when listing throws.
         */
        var page: Pair<Int, Int>? = null
        override suspend fun getClassifiedListingFromMivaVan(offset: Int, limit: Int) =
            listing().also { page = offset to limit }
        /**
         * Always throws a 401, to check how the latest-listing call maps it.
         */
        override suspend fun getLatestClassifiedListingFromMivaVan(): List<String> = throw HttpException(
            Response.error<Any>(401, "".toResponseBody()),
        )
        override suspend fun getMivaVan(): List<FollowedSellerDto> = error("unused")
        override suspend fun getMivaVan(offset: Int, limit: Int): List<FollowedSellerDto> = error("unused")
        override suspend fun follow(userId: String): Unit = error("unused")
        override suspend fun unfollow(userId: String): Unit = error("unused")
        override suspend fun isFollowing(userId: String): IsFollowedResponse = error("unused")
        override suspend fun removeFollower(userId: String): Unit = error("unused")
        override suspend fun getFollowers(userId: String, offset: Int, limit: Int): List<FollowerResponse> =
            error("unused")
        override suspend fun getFollowersCount(userId: String): FollowersCount = error("unused")
        override suspend fun getMivaVanCount(): FollowedSellerCount = error("unused")
    }

    /**
     * Builds a repository whose listing call throws an HttpException with the given status.
     */
    private fun failingWith(code: Int) = FollowMeRepositoryImpl(FakeApi {
        throw HttpException(Response.error<Any>(code, "".toResponseBody()))
    })

    @Test
    fun `the followed sellers listing page is fetched`() = runBlocking {
        val api = FakeApi { PublicAdsDto(total = 2) }

        val result = FollowMeRepositoryImpl(api).getClassifiedListingFromMivaVan(offset = 10, limit = 5)

        assertEquals(ResultOf.Success(PublicAdsDto(total = 2)), result)
        // Offset and limit reach the service unchanged.
        assertEquals(10 to 5, api.page)
    }

    @Test
    fun `http statuses map to their errors and the rest is other`() = runBlocking {
        assertEquals(ResultOf.Failure(FollowMeApiError.InvalidUserId), failingWith(400).getClassifiedListingFromMivaVan(0, 1))
        assertEquals(ResultOf.Failure(FollowMeApiError.ServerError), failingWith(500).getClassifiedListingFromMivaVan(0, 1))
        // 404 has no error of its own, so it maps to Other.
        assertEquals(ResultOf.Failure(FollowMeApiError.Other), failingWith(404).getClassifiedListingFromMivaVan(0, 1))
        // A non-HTTP exception such as IOException also maps to Other.
        assertEquals(
            ResultOf.Failure(FollowMeApiError.Other),
            FollowMeRepositoryImpl(FakeApi { throw IOException() }).getClassifiedListingFromMivaVan(0, 1),
        )
        // The listing lambda is never called here; only the 401 from the latest listing matters.
        assertEquals(
            ResultOf.Failure(FollowMeApiError.Unauthorized),
            FollowMeRepositoryImpl(FakeApi { PublicAdsDto() }).getLatestClassifiedListingFromMivaVan(),
        )
    }
}
