package fr.ixvator.repositories.discovery.topcategories

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class TopCategoriesRepositoryImplTest {

    private class FakeApi(private val response: Response<List<TopCategoriesApiModel>>) : TopCategoriesApiService {
        var calls = 0
        override fun fetchTopCats(eTag: String?): Single<Response<List<TopCategoriesApiModel>>> {
            calls++
            return Single.just(response)
        }
    }

    private val cars = TopCategoriesApiModel("2", "Voitures", null)

    @Test
    fun `fetched categories are kept in memory and served without a second call`() {
        val api = FakeApi(Response.success(listOf(cars)))
        val repository = TopCategoriesRepositoryImpl(api)

        val fetched = repository.getTopCategories { it == null }.blockingGet()
        val cached = repository.getTopCategories { it == null }.blockingGet()

        assertTrue(fetched is Resource.Success)
        assertEquals(listOf(cars), fetched.data)
        assertTrue(cached is Resource.Success)
        assertEquals(listOf(cars), cached.data)
        assertEquals(1, api.calls)
    }

    @Test
    fun `error statuses and an empty body are errors`() {
        fun fetch(response: Response<List<TopCategoriesApiModel>>) =
            TopCategoriesRepositoryImpl(FakeApi(response)).getTopCategories { true }.blockingGet()

        assertTrue(fetch(Response.error(404, "".toResponseBody())) is Resource.Error.Client)
        assertTrue(fetch(Response.error(502, "".toResponseBody())) is Resource.Error.Server)
        assertTrue(fetch(Response.success(204, null as List<TopCategoriesApiModel>?)) is Resource.Error.Net204)
    }
}
