/*
 * Runs TopCategoriesUseCase over the real TopCategoriesRepositoryImpl with a fake API that returns
 * a fixed Retrofit response, and checks two failure paths. An HTTP 500 and a successful body whose
 * only category has a null label both come out as Resource.Error.Generic. In the second case the
 * message ends with the inconsistent data text for the label.
 */
package fr.ixvator.discovery.widgets.topcategories

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.discovery.topcategories.TopCategoriesApiService
import fr.ixvator.repositories.discovery.topcategories.TopCategoriesRepositoryImpl
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesImages
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class TopCategoriesUseCaseFailureTest {

    /**
     * Builds a new use case and repository for each call, so nothing cached from one response can
     * affect the next, and blocks on the Single for its result.
     */
    private fun topCategories(response: Response<List<TopCategoriesApiModel>>) = TopCategoriesUseCase(
        TopCategoriesRepositoryImpl(object : TopCategoriesApiService {
            override fun fetchTopCats(eTag: String?) = Single.just(response)
        })
    ).getTopCategories(TopCategoriesImageDensity.HDPI).blockingGet()

    @Test
    fun `a server failure or a category without its label is a generic error`() {
        // Status 500 with an empty error body.
        val failed = topCategories(Response.error(500, "".toResponseBody()))
        assertTrue(failed is Resource.Error.Generic)

        val inconsistent = topCategories(
            Response.success(listOf(TopCategoriesApiModel("2", null, TopCategoriesImages("h.png", "xh.png", "xxh.png"))))
        )
        assertTrue(inconsistent is Resource.Error.Generic)
        // The cast is safe after the Generic check above, and the message suffix names label as
        // the inconsistent field.
        assertTrue((inconsistent as Resource.Error).message.endsWith("inconsistent data in topCategories for label"))
    }
}
