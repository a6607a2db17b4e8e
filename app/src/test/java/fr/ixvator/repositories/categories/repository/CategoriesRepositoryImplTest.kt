/*
 * Checks CategoriesRepositoryImpl with a stub API: a successful fetch fills a cache that later
 * calls serve, an error status is sorted into Client or Server with no data, and a 200 without a
 * body gives Generic and leaves the cache empty. The lambda passed to getCategories receives the
 * current cached data, and the tests use it to decide whether to fetch.
 */
package fr.ixvator.repositories.categories.repository

import fr.ixvator.repositories.categories.api.CategoriesApiService
import fr.ixvator.repositories.categories.entities.CategoryResponse
import fr.ixvator.repositories.common.models.Resource
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class CategoriesRepositoryImplTest {

    private val categories = listOf(CategoryResponse("2", "Cars", "cars", emptyList()))

    /**
     * response can be swapped between calls, and calls counts how many times the network was
     * asked.
     */
    private class FakeApi(var response: Response<List<CategoryResponse>>) : CategoriesApiService {
        var calls = 0
        override fun getCategories(): Single<Response<List<CategoryResponse>>> {
            calls++
            return Single.just(response)
        }
    }

    @Test
    fun `fetched categories fill the cache that a later call serves without fetching`() {
        val api = FakeApi(Response.success(categories))
        val repository = CategoriesRepositoryImpl(api)

        // First call: nothing is cached yet, the lambda returns true, and the emissions are null
        // data and then the fetched list ending in Success.
        val first = repository.getCategories { it == null }.toList().blockingGet()
        // Second call: the cache holds the list, the lambda returns false, both emissions carry
        // the cached data, and calls stays at 1.
        val second = repository.getCategories { it == null }.toList().blockingGet()

        assertEquals(listOf(null, categories), first.map { it.data })
        assertTrue(first.last() is Resource.Success)
        assertEquals(listOf(categories, categories), second.map { it.data })
        assertEquals(1, api.calls)
    }

    @Test
    fun `failed responses are sorted by status and leave the cache empty`() {
        val api = FakeApi(Response.error(404, "".toResponseBody()))
        val repository = CategoriesRepositoryImpl(api)

        // 404 gives Resource.Error.Client.
        assertTrue(repository.getCategories { true }.blockingLast() is Resource.Error.Client)
        api.response = Response.error(503, "".toResponseBody())
        val server = repository.getCategories { true }.blockingLast()
        assertTrue(server is Resource.Error.Server)
        assertEquals(null, server.data)
    }

    @Test
    fun `a success without a body is a generic error and is not cached`() {
        val api = FakeApi(Response.success<List<CategoryResponse>>(null))
        val repository = CategoriesRepositoryImpl(api)

        assertTrue(repository.getCategories { true }.blockingLast() is Resource.Error.Generic)
        // Nothing was cached after the bodiless success, so it == null holds again and a second
        // fetch is made.
        repository.getCategories { it == null }.blockingLast()
        assertEquals(2, api.calls)
    }
}
