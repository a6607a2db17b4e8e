/*
 * Checks which category ids NonServiceCategoryFilter accepts. Null, the ids of the excluded trees
 * and their sub-categories are refused, and other ids pass.
 */
package app.category.filter

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NonServiceCategoryFilterTest {
    private val filter = NonServiceCategoryFilter()

    @Test
    fun `null and the excluded trees with their sub-categories are not eligible`() {
        assertFalse(filter.isEligibleCategory(null))
        assertFalse(filter.isEligibleCategory("71")) // jobs
        // A child id is refused through its parent tree, not only through its own id.
        assertFalse(filter.isEligibleCategory("33")) // job offers, a sub-category of jobs
        assertFalse(filter.isEligibleCategory("28")) // animals under animals
    }

    @Test
    fun `other categories are eligible`() {
        assertTrue(filter.isEligibleCategory("14")) // electronics
    }
}
