/*
 * Checks the lookups ReferenceRepositoryImpl runs over category lists it is handed through its
 * setters. It runs under Robolectric, so the real application context can resolve string resources
 * for the error message check. The search categories are found by id, by deeplink value and by
 * parent across two levels. The old categories are found by a name that contains theirs, by a
 * parent id compared without case, and by a list of names. Each test fills the repository with
 * setSearchCategories or setCategories before it queries it.
 */
package fr.ixvator.repositories.references

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.R
import fr.ixvator.repositories.categories.Category
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferenceRepositoryImplTest {

    /**
     * Every method called on this proxy raises an error that names the method, so a lookup that
     * starts reading the configuration fails these tests loudly.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> error("unused ${method.name}") } as Configuration

    private val repository = ReferenceRepositoryImpl(configuration, RuntimeEnvironment.getApplication())

    /**
     * The sub-categories are copied into a new ArrayList, so a call with none gives an empty list
     * rather than a missing one.
     */
    private fun category(id: String, deeplink: String, vararg subCategories: Category) = Category().apply {
        categoryId = id
        this.deeplink = deeplink
        setSubCategories(arrayListOf(*subCategories))
    }

    @Test
    fun `search categories are found by id or deeplink on two levels, with their parent`() {
        val cars = category("2", "voitures")
        val vehicles = category("1", "vehicules", cars)
        val jobs = category("71", "emploi")
        repository.setSearchCategories(listOf(vehicles, jobs))

        assertSame(cars, repository.getSearchCategoryById("2"))
        assertSame(jobs, repository.getSearchCategoryByDeeplinkValue("emploi"))
        // cars is listed under vehicles, so vehicles is its parent; jobs is top-level, so its
        // parent lookup below gives null.
        assertSame(vehicles, repository.getSearchParentCategory(cars))
        assertNull(repository.getSearchCategoryById("99"))
        assertNull(repository.getSearchParentCategory(jobs))
    }

    @Test
    fun `old categories match a contained name, a parent id in any case and listed names`() {
        val cars = OldCategory("2", "Voitures", 1, "c").apply { categoryParentId = "V1" }
        val motorbikes = OldCategory("3", "Motos", 1, "c").apply { categoryParentId = "v1" }
        repository.setCategories(listOf(cars, motorbikes))

        // The query "Voitures anciennes" contains the category name "Voitures", so cars is the
        // expected match even though the two strings differ.
        assertSame(cars, repository.getCategoryByName("Voitures anciennes"))
        // The parent ids "V1" and "v1" both match the query "v1", so both categories come back, in
        // the order they were set.
        assertEquals(listOf(cars, motorbikes), repository.getSubCategoriesByParentCategoryId("v1"))
        // "Bateaux" matches no category and is skipped, so only the id of "Motos", "3", is
        // returned.
        assertEquals(listOf("3"), repository.getCategoriesIdByName(listOf("Motos", "Bateaux")))
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.repositories_error_ads_not_found),
            repository.getErrorMessageById("ERROR_ADS_NOT_FOUND"),
        )
    }
}
