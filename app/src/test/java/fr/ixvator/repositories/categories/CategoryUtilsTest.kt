/*
 * Checks that CategoryUtils reads pro-locked deposit categories from the categories set on a
 * reference repository, keeping a missing one as null and adding the children of a top-level one.
 * It runs under Robolectric so the repository can be built with an application context.
 */
package fr.ixvator.repositories.categories

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.references.ReferenceRepositoryImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoryUtilsTest {

    /**
     * A dynamic proxy that answers every Configuration method with null; it stands in for the
     * repository's configuration argument.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java)
    ) { _, _, _ -> null } as Configuration

    @Test
    fun `pro-locked deposit categories keep a missing name as null and add the children of a top-level one`() {
        val repository = ReferenceRepositoryImpl(configuration, RuntimeEnvironment.getApplication())
        val holidays = OldCategory("66", "VACANCES", 0, "vacances")
        val rental = OldCategory("67", "Locations", 1, "locations").apply { categoryParentId = "66" }
        val car = OldCategory("2", "Voitures", 1, "voitures").apply { categoryParentId = "1" }
        repository.setCategories(listOf(holidays, rental, car))

        // The expected list holds holidays, then null, then its child rental; car, whose parent is
        // "1", is left out.
        assertEquals(listOf(holidays, null, rental), CategoryUtils.getProLockedCategoriesForDeposit(repository))
    }
}
