/*
 * Checks that GetAllFiltersForCategoryUseCaseImpl asks for the filters of every category in a
 * family. It uses an in-memory categories source and a features source that only records the
 * category ids it is asked about. The family vehicles ("1") holds cars ("2") and motorbikes ("3").
 * askedFor loads that family, runs the use case once and returns the ids in the order they were
 * asked.
 */
package fr.ixvator.usecases.searchfeatures.impl

import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.category.entities.FormsData
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.usecases.searchfeatures.GetFeaturesByCategoryUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAllFiltersForCategoryUseCaseImplTest {

    private val cars = Category("2")
    private val motorbikes = Category("3")
    private val vehicles = Category("1", subCategories = listOf(cars, motorbikes))

    /** Knows one family (vehicles) and answers byId and parentOf from it. */
    private object Categories : CategoriesUseCase {
        // Categories is a single object, so this list is shared by every run; askedFor sets it
        // before each one, and reading it before that would throw because it is lateinit.
        lateinit var all: List<Category>
        override suspend fun byId(id: String): Category? = all.firstOrNull { it.id == id }
        override suspend fun parentOf(categoryId: String): Category? =
            all.firstOrNull { parent -> parent.subCategories.orEmpty().any { it.id == categoryId } }
        // The methods from here down are not expected to be called; each one throws if it is.
        override suspend fun warmup(): FormsData? = throw UnsupportedOperationException()
        override suspend fun by(id: CategoryId): Category? = throw UnsupportedOperationException()
        override suspend fun byDeeplink(deeplink: String): Category? = throw UnsupportedOperationException()
        override suspend fun parentOf(category: Category): Category? = throw UnsupportedOperationException()
        override suspend fun all(): List<Category> = throw UnsupportedOperationException()
        override fun allRx(): Single<List<Category>> = throw UnsupportedOperationException()
        override suspend fun families(): List<Category> = throw UnsupportedOperationException()
    }

    /** Records the categories whose filters are asked for. */
    private class RecordingFeatures : GetFeaturesByCategoryUseCase {
        val asked = mutableListOf<String>()
        override suspend fun invoke(categoryId: String, adType: AdType): List<Feature> {
            // Appends in call order, which is the order the expected lists check.
            asked += categoryId
            return emptyList()
        }
    }

    private fun askedFor(categoryId: String): List<String> = runBlocking {
        Categories.all = listOf(vehicles, cars, motorbikes)
        val features = RecordingFeatures()
        // The AdType.Sell value is passed on to each features call; the recorder ignores it.
        GetAllFiltersForCategoryUseCaseImpl(features, Categories)(categoryId, AdType.Sell("Offres", ""))
        features.asked
    }

    @Test
    fun `the filters of a whole family are gathered, from the family or from any of its subcategories`() {
        // Expected order: the subcategories in their listed order, then the family itself.
        // Starting from subcategory "3" gives the same list as starting from the family. "99" is
        // unknown to byId and has no parent, so only "99" is asked.
        assertEquals(listOf("2", "3", "1"), askedFor("1"))
        assertEquals(listOf("2", "3", "1"), askedFor("3"))
        // A category outside any family stands alone.
        assertEquals(listOf("99"), askedFor("99"))
    }
}
