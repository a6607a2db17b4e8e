/*
 * Checks the mapping extensions on ValroRixType, which map each funnel type to its parent
 * category, its recent search parent category and its navigation graph. Others has its own graph
 * but gets null from both category mappings.
 */
package fr.ixvator.features.searchfunnels

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.searchfunnels.ui.navigation.ValroRixNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ValroRixTypeMapperTest {

    @Test
    fun `each funnel maps to its own category and graph, Others to no parent category`() {
        assertEquals(CategoryId.RealEstate, ValroRixType.RealEstate.toParentCategoryId())
        assertEquals(CategoryId.Vehicles, ValroRixType.Vehicles.toRecentSearchParentCategoryId())
        assertEquals(ValroRixNavigation.HolidayRentals, ValroRixType.HolidayRentals.toValroRixNavigation())
        assertEquals(ValroRixNavigation.Others, ValroRixType.Others.toValroRixNavigation())
        assertNull(ValroRixType.Others.toParentCategoryId())
        assertNull(ValroRixType.Others.toRecentSearchParentCategoryId())
    }
}
