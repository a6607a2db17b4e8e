/*
 * Checks which drawable is chosen for a category. A category uses its search parent's icon when it
 * has one, otherwise its own icon, otherwise the generic one. A null category gets the generic
 * icon. The reference repository proxy defines the parent relation the test relies on.
 */
package fr.ixvator.ui.utils

import fr.ixvator.R
import fr.ixvator.repositories.categories.Category
import fr.ixvator.repositories.references.ReferenceRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AfsCategoryIconUtilsTest {

    /**
     * Builds a category that carries only its id.
     */
    private fun category(id: String) = Category().apply { categoryId = id }

    /** Sub-category 2 belongs to the vehicles (1); every other category has no search parent. */
    private val referenceRepository = Proxy.newProxyInstance(ReferenceRepository::class.java.classLoader, arrayOf(ReferenceRepository::class.java)) { _, method, args ->
        require(method.name == "getSearchParentCategory") { "unexpected ${method.name}" }
        // Only category 2 returns a parent, category 1; any other id gets null. A call to any
        // other method fails the require above.
        if ((args[0] as Category).categoryId == "2") category("1") else null
    } as ReferenceRepository

    @Test
    fun `a category gets the icon of its search parent, or its own, or the generic one`() {
        // Category 2 takes the car icon of its parent 1. Category 8 has no parent and gets the
        // real estate icon. Category 99 and a null category get the generic other icon.
        assertEquals(R.drawable.ic_afs_cat_car, AfsCategoryIconUtils.getIconResForCategory(category("2"), referenceRepository))
        assertEquals(R.drawable.ic_afs_cat_real_estate, AfsCategoryIconUtils.getIconResForCategory(category("8"), referenceRepository))
        assertEquals(R.drawable.ic_afs_cat_other, AfsCategoryIconUtils.getIconResForCategory(category("99"), referenceRepository))
        assertEquals(R.drawable.ic_afs_cat_other, AfsCategoryIconUtils.getIconResForCategory(null, referenceRepository))
    }
}
