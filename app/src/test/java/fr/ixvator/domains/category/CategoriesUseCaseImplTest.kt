/*
 * Tests CategoriesUseCaseImpl over a two-level category tree loaded from a fake
 * FormsDataRepository. The tree holds a real category and a MIRROR copy that share a deeplink
 * under different parents, so the tests show which one a lookup returns. A failing repository
 * shows that lookups give null or empty lists instead of throwing.
 */
package fr.ixvator.domains.category

import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.entities.FormsData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoriesUseCaseImplTest {

    private val cars = Category(id = "2", deeplink = "voitures", categoryParentId = "1")
    /**
     * Shares its deeplink with cars but is a MIRROR under another parent, so a deeplink lookup has
     * to choose between them.
     */
    private val carsMirror = Category(id = "102", deeplink = "voitures", categoryParentId = "70", type = Category.Type.MIRROR)
    private val vehicles = Category(id = "1", deeplink = "vehicules", subCategories = listOf(cars))
    /**
     * Listed before vehicles, so a walk of the tree meets the mirror first. byDeeplink still
     * returns cars.
     */
    private val leisure = Category(id = "70", deeplink = "loisirs", subCategories = listOf(carsMirror))

    private fun repository(result: Result<FormsData>) = object : FormsDataRepository {
        override suspend fun get() = result
        override suspend fun clear() = true
    }

    private val useCase = CategoriesUseCaseImpl(
        repository(Result.success(FormsData(features = emptySet(), primaryCategories = listOf(leisure, vehicles), regions = emptyList())))
    )

    @Test
    fun `a deeplink resolves to the category that is no mirror and a parent is found through its id`() = runBlocking {
        assertEquals(cars, useCase.byDeeplink("voitures"))
        assertEquals(vehicles, useCase.parentOf("2"))
        // A primary category has no parent id, so it has no parent.
        assertNull(useCase.parentOf("1"))
        // Each primary category is followed by its subcategories, in the order the forms data
        // lists them.
        assertEquals(listOf("70", "102", "1", "2"), useCase.all().map { it.id })
    }

    @Test
    fun `forms data that cannot load give no category and empty lists`() = runBlocking {
        // Result.failure makes every lookup see no forms data.
        val failing = CategoriesUseCaseImpl(repository(Result.failure(IllegalStateException("offline"))))

        assertNull(failing.byId("2"))
        assertTrue(failing.all().isEmpty())
        assertTrue(failing.families().isEmpty())
    }
}
