/*
 * Checks how the acquisition repository turns API service answers into results: a page's filters
 * become the fields of SeoKeywordsContent, a 204 becomes NotFound, a thrown IOException becomes
 * Network, and a 200 without a body becomes Technical. Each case wraps a fixed answer in an
 * anonymous AcquisitionApiService and runs the suspending call with runBlocking.
 */
package fr.ixvator.repositories.acquisition

import fr.ixvator.core.search.LocationFilter
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.acquisition.entities.SeoKeywordsEntity
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsContent
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class AcquisitionRepositoryImplTest {

    /**
     * Builds a fresh repository for each call around a stub that ignores the page id and returns
     * the given response, so each assertion depends only on that response.
     */
    private fun fetch(response: Response<SeoKeywordsEntity>) = runBlocking {
        AcquisitionRepositoryImpl(object : AcquisitionApiService {
            override suspend fun getSeoKeywordsByPageId(pageId: String) = response
        }).getSeoKeywordsByPageId("page")
    }

    @Test
    fun `a page's filters become the search content, and a page without keywords is not found`() {
        val location = LocationFilter(locations = listOf(SearchLocation(city = "Lyon")))
        val entity = SeoKeywordsEntity(
            SeoKeywordsEntity.Page(
                SeoKeywordsEntity.Page.Filters(
                    category = SeoKeywordsEntity.Page.Filters.SearchCategory("9"),
                    keywordFilter = SeoKeywordsEntity.Page.Filters.KeywordFilter("velo"),
                    locationFilter = location,
                    enumItems = mapOf("shippable" to listOf("true")),
                ),
            ),
        )
        // If the repository answers with a Failure, this cast throws ClassCastException and the
        // test stops before any field is checked.
        val content = (fetch(Response.success(entity)) as ResultOf.Success).value
        assertEquals(SeoKeywordsContent.SearchCategory("9"), content.category)
        // The entity's KeywordFilter wrapper is flattened, so the content exposes the bare keyword
        // string.
        assertEquals("velo", content.keywordsFilter)
        assertEquals(location, content.locationFilter)
        assertEquals(listOf("true"), content.enumItems["shippable"])

        // Response.success(204, entity) still carries a body, so NotFound here comes from the
        // status code and not from a missing body.
        assertEquals(ResultOf.Failure(SeoKeywordsError.NotFound), fetch(Response.success(204, entity)))
    }

    @Test
    fun `a lost connection is a network error and an empty 200 is technical`() {
        val offline = runBlocking {
            AcquisitionRepositoryImpl(object : AcquisitionApiService {
                // The stub throws instead of returning, so the IOException is raised inside the
                // call the repository awaits.
                override suspend fun getSeoKeywordsByPageId(pageId: String): Response<SeoKeywordsEntity> = throw IOException("offline")
            }).getSeoKeywordsByPageId("page")
        }
        assertEquals(ResultOf.Failure(SeoKeywordsError.Network), offline)
        assertEquals(ResultOf.Failure(SeoKeywordsError.Technical), fetch(Response.success<SeoKeywordsEntity>(null)))
    }
}
