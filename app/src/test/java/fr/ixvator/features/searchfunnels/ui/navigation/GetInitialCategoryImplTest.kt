/*
 * Checks GetInitialCategoryImpl against a fake CategoriesUseCase where only the lookup by
 * CategoryId works, and every other method throws. That lookup builds a Category from the id's
 * text and returns null for Jobs. The tests show which category each funnel type requests and that
 * a failed lookup yields null.
 */
package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.category.entities.FormsData
import fr.ixvator.features.searchfunnels.ValroRixType
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetInitialCategoryImplTest {

    private val categories = object : CategoriesUseCase {
        override suspend fun warmup(): FormsData? = null
        // takeIf returns null for Jobs, so the not-found path can be tested.
        override suspend fun by(id: CategoryId): Category? = Category(id = id.toString()).takeIf { id != CategoryId.Jobs }
        override suspend fun byId(id: String): Category? = error("not called")
        override suspend fun byDeeplink(deeplink: String): Category? = error("not called")
        override suspend fun parentOf(category: Category): Category? = error("not called")
        override suspend fun parentOf(categoryId: String): Category? = error("not called")
        override suspend fun all(): List<Category> = error("not called")
        override fun allRx(): Single<List<Category>> = error("not called")
        override suspend fun families(): List<Category> = error("not called")
    }

    @Test
    fun `each funnel starts on its own category, the others funnel on all of them, an unknown one on none`() = runBlocking {
        // The Others funnel is expected to request CategoryId.All.
        assertEquals(Category(id = CategoryId.All.toString()), GetInitialCategoryImpl(categories, ValroRixType.Others).invoke())
        assertEquals(Category(id = CategoryId.RealEstate.toString()), GetInitialCategoryImpl(categories, ValroRixType.RealEstate).invoke())
        assertEquals(null, GetInitialCategoryImpl(categories, ValroRixType.Jobs).invoke())
    }
}
