/*
 * Checks where the animals subcategory belongs. AdViewVerticals.Autre contains it whether given as
 * a CategoryId or as the string "28", and Bdc does not. AnimalCategoryDelegateImpl treats an ad as
 * an animal ad only for that id.
 */
package fr.ixvator.features.adview.verticals

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.verticals.common.AnimalCategoryDelegateImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdViewVerticalsAnimalsTest {

    @Test
    fun `the animals subcategory belongs to Autre by its object and by its string id`() {
        assertTrue(CategoryId.Animaux.Animaux in AdViewVerticals.Autre)
        assertTrue("28" in AdViewVerticals.Autre)
        assertFalse("28" in AdViewVerticals.Bdc)
    }

    @Test
    fun `an ad is an animal ad only when its category id is the animals subcategory`() {
        // Id "75" and an ad built with default values are both not animal ads.
        assertTrue(AnimalCategoryDelegateImpl(Ad(category = Category(id = "28"))).isAnimal())
        assertFalse(AnimalCategoryDelegateImpl(Ad(category = Category(id = "75"))).isAnimal())
        assertFalse(AnimalCategoryDelegateImpl(Ad()).isAnimal())
    }
}
