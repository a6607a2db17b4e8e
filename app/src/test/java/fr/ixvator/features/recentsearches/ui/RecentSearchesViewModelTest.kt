/*
 * Checks that RecentSearchesViewModel follows the recent searches of a category as a flow with
 * feature lookups attached, stops following when another filter is loaded, and deletes a search by
 * its id. SearchRequestModelUseCase is a dynamic proxy. It serves the searches StateFlow only for
 * Vehicles, fails for any other category, and records the argument of each delete. Tests change
 * the flow's value and idle the main looper before reading recentSearches.
 */
package fr.ixvator.features.recentsearches.ui

import android.os.Looper
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import io.reactivex.rxjava3.core.Completable
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecentSearchesViewModelTest {

    /**
     * Starts with one search of id 1, and assigning a new list pushes it to the view model while
     * it is still collecting.
     */
    private val searches = MutableStateFlow(listOf(SearchRequestModel(id = 1, keywords = "bike")))
    private val deleted = mutableListOf<Any?>()

    private val useCase = Proxy.newProxyInstance(
        SearchRequestModelUseCase::class.java.classLoader,
        arrayOf(SearchRequestModelUseCase::class.java),
    ) { _, method, args ->
        when (method.name) {
            "observeRecentSearchRequestModel" -> ResultOf.Success(searches).takeIf { args[0] == CategoryId.Vehicles }
                ?: ResultOf.Failure(IllegalStateException("no recent search"))
            "deleteRecentSearchRequestModel" -> Completable.complete().also { deleted += args[0] }
            else -> error("not called: ${method.name}")
        }
    } as SearchRequestModelUseCase

    private val viewModel = RecentSearchesViewModel(
        useCase,
        object : GetFeatureByIdUseCase {
            override suspend fun invoke(id: String): Feature = error("not called")
            override suspend fun invoke(): (String) -> Feature = { error("not called") }
        },
        object : GetMultiFormFeatureByIdUseCase {
            override suspend fun invoke(id: String): Map<String, Any> = error("not called")
            // The only lookup the test uses, mapping a feature id to a map that holds it under
            // "feature".
            override suspend fun invoke(): (String) -> Map<String, Any> = { mapOf("feature" to it) }
        },
    )

    private fun shown(): List<Long> {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.recentSearches.value.map { it.id }
    }

    @Test
    fun `the recent searches of a category follow its store, with their feature lookups, until another filter is chosen`() {
        viewModel.loadRecentSearches(RecentSearchesNavigator.Filter.Category(CategoryId.Vehicles))
        assertEquals(listOf(1L), shown())
        // The shown list carries the multi form lookup from the third constructor argument, so
        // "brand" comes back inside the fake's map.
        assertEquals(mapOf("feature" to "brand"), viewModel.recentSearches.value.getMultiFormFeatureById("brand"))

        searches.value = listOf(SearchRequestModel(id = 2), SearchRequestModel(id = 1))
        assertEquals(listOf(2L, 1L), shown())

        // After switching to the keyword filter, a new value in the category flow no longer
        // reaches the list, which stays at 2 and 1.
        viewModel.loadRecentSearches(RecentSearchesNavigator.Filter.Keyword("bike"))
        searches.value = listOf(SearchRequestModel(id = 3))
        assertEquals(listOf(2L, 1L), shown())
    }

    @Test
    fun `a category without recent searches shows none, and a deleted search is removed from the store by its id`() {
        viewModel.loadRecentSearches(RecentSearchesNavigator.Filter.Category(CategoryId.RealEstate))
        assertEquals(emptyList<Long>(), shown())

        viewModel.deleteRecentSearch(SearchRequestModel(id = 7))
        // Idles the looper so the delete runs before the recorded ids are checked.
        shown()
        assertEquals(listOf<Any?>(7L), deleted)
    }
}
