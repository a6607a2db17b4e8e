/*
 * Checks the Category helpers. A label is shown title-cased, and a null category shows the
 * all-categories string. getSubCategory names a chosen category only when that category is found
 * by id below this category and is not the category itself or the one with id 0.
 */
package fr.ixvator.libraries.searchfilterscompose.categories

import android.content.Context
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.searchfilterscompose.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoryExtensionsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val motos = Category(id = "3", label = "MOTOS")
    /**
     * A three-level tree, 1 above 2 above 3, so the match for motos must be found two levels down.
     */
    private val vehicles = Category(id = "1", label = "VEHICULES", subCategories = listOf(Category(id = "2", subCategories = listOf(motos))))

    @Test
    fun `label is title cased, no category gives the all categories label`() {
        assertEquals("Motos", motos.toFormattedString(context))
        assertEquals(context.getString(R.string.searchfilters_search_filters_all_categories_label), null.toFormattedString(context))
    }

    @Test
    fun `a chosen subcategory inside this category is named, a parent, All or an outside one is not`() {
        // A new Category object with id 3 still matches, so the lookup compares ids and not
        // instances.
        assertEquals("Motos", vehicles.getSubCategory(context, Category(id = "3", label = "MOTOS")))
        assertNull(vehicles.getSubCategory(context, Category(id = "9", label = "EMPLOI")))
        assertNull(vehicles.getSubCategory(context, vehicles))
        // Id 0 is a direct child here and is still not named.
        assertNull(Category(id = "99", subCategories = listOf(Category(id = "0"))).getSubCategory(context, Category(id = "0", label = "TOUTES")))
        // A null parent gives null, so the helper can be called without a selected category.
        assertNull(null.getSubCategory(context, motos))
    }
}
