/*
 * Checks that TopCategoriesRepositoryImpl keeps fetched categories in memory. The lambda passed to
 * getTopCategories receives the cached list, which is null before any fetch, and returns whether
 * to call the service. The fake counts its calls so the test can see when the cache answered
 * instead.
 */
package fr.ixvator.repositories.discovery.topcategories

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class TopCategoriesRepositoryImplUpdateCacheTest {

    private class FakeApi(private val response: Response<List<TopCategoriesApiModel>>) : TopCategoriesApiService {
        /**
         * Number of fetchTopCats calls, read by the test after each request.
         */
        var fetches = 0
        override fun fetchTopCats(eTag: String?): Single<Response<List<TopCategoriesApiModel>>> {
            fetches++
            return Single.just(response)
        }
    }

    @Test
    fun `fetched top categories are kept in memory and served from there until a fetch is asked for`() {
        val categories = listOf(TopCategoriesApiModel("2", "Voitures", null), TopCategoriesApiModel("10", "Locations", null))
        val api = FakeApi(Response.success(categories))
        val repository = TopCategoriesRepositoryImpl(api)
        // Asks for a fetch only while nothing is cached yet.
        val onlyWhenEmpty = { cached: List<TopCategoriesApiModel>? -> cached == null }

        assertEquals(categories, (repository.getTopCategories(onlyWhenEmpty).blockingGet() as Resource.Success).data)
        assertEquals(categories, (repository.getTopCategories(onlyWhenEmpty).blockingGet() as Resource.Success).data)
        // The second request was served from memory, so only one fetch took place.
        assertEquals(1, api.fetches)

        // The lambda always returns true, so the cache is bypassed and the count reaches 2.
        repository.getTopCategories { true }.blockingGet()
        assertEquals(2, api.fetches)
    }
}
