/*
 * Checks that redirectToVehicleAds reads the last search, rewrites it as a vehicles search, saves
 * it and emits a navigation event with the saved id. The loader must be hidden on both the success
 * and the error path. SearchRequestModelUseCase is a dynamic proxy that answers only the two
 * methods used. In CategoriesUseCase, only "by" works, and it builds a category from its id. The
 * main looper is idled after each call so that posted results reach the live data.
 */
package fr.ixvator.features.ralrono.ui.cancel.success

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.category.entities.FormsData
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessViewModel.NavigationEvent
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletCancelSuccessViewModelTest {

    /**
     * Every model passed to saveModel, in call order.
     */
    private val saved = mutableListOf<SearchRequestModel>()

    private val categories = object : CategoriesUseCase {
        override suspend fun warmup(): FormsData? = null
        // The only category lookup the view model is expected to use, and any other member fails
        // the test if called.
        override suspend fun by(id: CategoryId): Category? = Category(id = id.toString())
        override suspend fun byId(id: String): Category? = error("not called")
        override suspend fun byDeeplink(deeplink: String): Category? = error("not called")
        override suspend fun parentOf(category: Category): Category? = error("not called")
        override suspend fun parentOf(categoryId: String): Category? = error("not called")
        override suspend fun all(): List<Category> = error("not called")
        override fun allRx(): Single<List<Category>> = error("not called")
        override suspend fun families(): List<Category> = error("not called")
    }

    private fun viewModel(lastSearch: Single<SearchRequestModel>) = WalletCancelSuccessViewModel(
        SavedStateHandle(),
        Proxy.newProxyInstance(SearchRequestModelUseCase::class.java.classLoader, arrayOf(SearchRequestModelUseCase::class.java)) { _, method, args ->
            when (method.name) {
                "getSearchRequestModelWithLastLocationAndShippable" -> lastSearch
                "saveModel" -> Single.just(42L).also { saved += args[0] as SearchRequestModel }
                else -> error("not called: ${method.name}")
            }
        } as SearchRequestModelUseCase,
        categories,
    )

    @Test
    fun `the last search is saved as a vehicles search and opened, the loader hidden once done`() {
        val viewModel = viewModel(Single.just(SearchRequestModel(id = 1, source = 3, keywords = "bike", category = Category(id = "55"))))

        viewModel.redirectToVehicleAds()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NavigationEvent.ShowVehicleAds(requestId = 42), viewModel.navigationEvents.value)
        assertEquals(false, viewModel.getLoaderVisibilityState().value)
        // The saved copy keeps the id and keywords, while source becomes -1 and category 55 is
        // replaced by the vehicles category.
        assertEquals(listOf(SearchRequestModel(id = 1, source = -1, keywords = "bike", category = Category(id = CategoryId.Vehicles.toString()))), saved)
    }

    @Test
    fun `a last search that cannot be read shows an error and saves nothing`() {
        val viewModel = viewModel(Single.error(IOException("offline")))

        viewModel.redirectToVehicleAds()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NavigationEvent.ShowError, viewModel.navigationEvents.value)
        assertEquals(false, viewModel.getLoaderVisibilityState().value)
        // A failed read never reaches saveModel.
        assertEquals(emptyList<SearchRequestModel>(), saved)
    }
}
