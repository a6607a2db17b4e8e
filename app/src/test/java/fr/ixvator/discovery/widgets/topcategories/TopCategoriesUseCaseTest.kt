/*
 * Checks that TopCategoriesUseCase fetches top categories once through the repository and serves
 * later requests from memory, even when a different density is asked for. The fake API counts its
 * calls and always returns two categories, one of which has no HDPI image.
 */
package fr.ixvator.discovery.widgets.topcategories

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.discovery.topcategories.TopCategoriesApiService
import fr.ixvator.repositories.discovery.topcategories.TopCategoriesRepositoryImpl
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesImages
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class TopCategoriesUseCaseTest {
    /**
     * Counts fetchTopCats calls. Each test gets a new instance, so the count starts at zero.
     */
    private var calls = 0
    private val api = object : TopCategoriesApiService {
        override fun fetchTopCats(eTag: String?): Single<Response<List<TopCategoriesApiModel>>> {
            calls++
            return Single.just(Response.success(listOf(
                TopCategoriesApiModel("2", "Cars", TopCategoriesImages("h.png", "xh.png", "xxh.png")),
                TopCategoriesApiModel("9", "Homes", TopCategoriesImages(null, "xh.png", "xxh.png")),
            )))
        }
    }

    @Test
    fun `top categories are fetched once then served from memory, without those lacking the density's image`() {
        val useCase = TopCategoriesUseCase(TopCategoriesRepositoryImpl(api))

        val first = useCase.getTopCategories(TopCategoriesImageDensity.HDPI).blockingGet()
        // The second request asks for a different density, and it must not trigger a new fetch.
        val second = useCase.getTopCategories(TopCategoriesImageDensity.XHDPI).blockingGet()

        // At HDPI the Homes category has a null image and is dropped, which leaves only category 2
        // with h.png.
        assertEquals(listOf("2" to "h.png"), (first as Resource.Success).data.map { it.categoryId to it.thumbUrl })
        // At XHDPI both categories have an image, so both labels come back from the list held in
        // memory.
        assertEquals(listOf("Cars", "Homes"), (second as Resource.Success).data.map { it.label })
        // One fetch for two requests shows that the second request was answered without calling
        // the API.
        assertEquals(1, calls)
    }
}
