/*
 * Checks that TopCategoriesRepositoryImpl turns failed or empty responses into Resource errors.
 * The fake service hands back one fixed Retrofit response for every call.
 */
package fr.ixvator.repositories.discovery.topcategories

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class TopCategoriesRepositoryImplTest {

    private class FakeApi(private val response: Response<List<TopCategoriesApiModel>>) : TopCategoriesApiService {
        override fun fetchTopCats(eTag: String?): Single<Response<List<TopCategoriesApiModel>>> = Single.just(response)
    }

    @Test
    fun `error statuses and an empty body are errors`() {
        // The lambda returns true, so every call asks for a fetch. blockingGet waits for the one
        // Resource the Single emits.
        fun fetch(response: Response<List<TopCategoriesApiModel>>) =
            TopCategoriesRepositoryImpl(FakeApi(response)).getTopCategories { true }.blockingGet()

        // Status 404 is expected as a client error, and 502 as a server error.
        assertTrue(fetch(Response.error(404, "".toResponseBody())) is Resource.Error.Client)
        assertTrue(fetch(Response.error(502, "".toResponseBody())) is Resource.Error.Server)
        // A 204 success with a null body is not a Success but its own Net204 error.
        assertTrue(fetch(Response.success(204, null as List<TopCategoriesApiModel>?)) is Resource.Error.Net204)
    }
}
