/*
 * Checks AdViewCriteriaDrawableProvider.getDrawableRes, which maps a criterion id and an optional
 * category id string to an icon resource.
 */
package fr.ixvator.libraries.adviewshared.criteria

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adviewshared.R
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewCriteriaDrawableProviderTest {

    /**
     * Passes the category as its toString() form, or null when no category is given.
     */
    private fun icon(criteriaId: String, categoryId: CategoryId? = null) =
        AdViewCriteriaDrawableProvider.getDrawableRes(criteriaId, categoryId?.toString())

    @Test
    fun `a criterion gets its icon, aliases share one and an unknown id gets the generic icon`() {
        assertEquals(R.drawable.adview_criteria_aircooler, icon("air_conditioner"))
        // tattooed_animal shares the animal identification icon, one of the aliases the test name
        // mentions.
        assertEquals(R.drawable.adview_criteria_animal_identification, icon("tattooed_animal"))
        // The lookup is case-sensitive: "Air_conditioner" misses and falls back to the generic
        // adview_criteria icon.
        assertEquals(R.drawable.adview_criteria, icon("Air_conditioner"))
    }

    @Test
    fun `the condition icon follows the category family`() {
        // For condition, shoes get the clothing icon, consoles the item icon, and cars or a
        // missing category the like icon.
        assertEquals(R.drawable.adview_criteria_clothing_condition, icon("condition", CategoryId.FashionAndBeauty.Shoes))
        assertEquals(R.drawable.adview_criteria_item_condition, icon("condition", CategoryId.Electronics.Consoles))
        assertEquals(R.drawable.adview_criteria_like, icon("condition", CategoryId.Vehicles.Cars))
        assertEquals(R.drawable.adview_criteria_like, icon("condition"))
    }
}
