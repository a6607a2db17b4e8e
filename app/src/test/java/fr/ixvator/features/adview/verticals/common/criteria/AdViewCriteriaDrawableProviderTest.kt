/*
 * Checks that AdViewCriteriaDrawableProvider.getDrawableRes turns a criteria key into a design
 * drawable resource. For the condition key it also reads a category id string, and anything
 * unmatched falls back to a generic icon.
 */
package fr.ixvator.features.adview.verticals.common.criteria

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.design.R
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewCriteriaDrawableProviderTest {

    @Test
    fun `a criteria id picks its icon, the condition one by category, and unknown ids the generic icon`() {
        assertEquals(R.drawable.design_ic_rooms, AdViewCriteriaDrawableProvider.getDrawableRes("rooms"))
        assertEquals(R.drawable.design_ic_brand, AdViewCriteriaDrawableProvider.getDrawableRes("shoe_brand"))

        // Without a category the condition key gives the like icon. A shoes category switches it
        // to the clothing icon, and a telephony category to the item icon.
        assertEquals(R.drawable.design_ic_like, AdViewCriteriaDrawableProvider.getDrawableRes("condition"))
        assertEquals(
            R.drawable.design_ic_clothing_condition,
            AdViewCriteriaDrawableProvider.getDrawableRes("condition", CategoryId.Mode.Chaussures.toString())
        )
        assertEquals(
            R.drawable.design_ic_item_condition,
            AdViewCriteriaDrawableProvider.getDrawableRes("condition", CategoryId.Multimedia.Telephonie.toString())
        )

        // Matching is case-sensitive: "Rooms" falls back to the generic icon, just as a null key
        // does.
        assertEquals(R.drawable.design_ic_criteria, AdViewCriteriaDrawableProvider.getDrawableRes("Rooms"))
        assertEquals(R.drawable.design_ic_criteria, AdViewCriteriaDrawableProvider.getDrawableRes(null))
    }
}
