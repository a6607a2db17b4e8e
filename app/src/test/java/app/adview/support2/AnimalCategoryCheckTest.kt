/*
 * Checks that isAnimalCategory holds only for an ad in category 28, while category 75, which the
 * test name calls its parent, and an ad without category give false.
 */
package app.adview.support2

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AnimalCategoryCheckTest {

    @Test
    fun `only the animals subcategory counts, not its parent nor an ad without category`() {
        assertTrue(AnimalCategoryCheck(Ad(category = Category(id = "28"))).isAnimalCategory)
        assertFalse(AnimalCategoryCheck(Ad(category = Category(id = "75"))).isAnimalCategory)
        assertFalse(AnimalCategoryCheck(Ad()).isAnimalCategory)
    }
}
