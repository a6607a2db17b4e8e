/*
 * Invokes the handler built by SubcategorySelectHandler and checks that it emits two events in
 * order: SubCategorySelected for the chosen subcategory, then a CategoryListDisplayToggle that
 * hides the list.
 */
package app.coroutines15

import category.screen.CategoryListDisplayToggle
import category.screen.SubCategorySelected
import fr.ixvator.core.categories.Subcategory
import org.junit.Assert.assertEquals
import org.junit.Test

class SubcategorySelectHandlerTest {

    private val bikes = Subcategory(55, "Vélos", "velos", "c1", emptyList())

    @Test
    fun `a selection records the subcategory and then hides the category list`() {
        val events = mutableListOf<Any?>()
        SubcategorySelectHandler({ events += it }, bikes, 1).invoke(null)

        assertEquals(2, events.size)
        assertEquals(SubCategorySelected(bikes, null), events[0])
        assertEquals(false, (events[1] as CategoryListDisplayToggle).display)
    }
}
