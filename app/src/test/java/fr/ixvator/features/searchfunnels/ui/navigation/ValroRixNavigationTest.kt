/*
 * Checks the first step, the location auto-finish flag and the step order for the holiday rentals
 * and real estate funnels.
 */
package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.features.searchfunnels.ValroRixType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ValroRixNavigationTest {

    @Test
    fun `holiday rentals start on the location, auto-finish it and end after the calendar`() = runBlocking {
        assertEquals(ValroRixStep.Location, GetInitialStepImpl(ValroRixType.HolidayRentals).invoke())
        assertTrue(IsLocationStepAutoFinishImpl(ValroRixType.HolidayRentals).invoke())
        // In holiday rentals, Location leads to Category, and Calendar has no step after it.
        assertEquals(ValroRixStep.Category, ValroRixNavigation.HolidayRentals.getStepAfter(ValroRixStep.Location))
        assertNull(ValroRixNavigation.HolidayRentals.getStepAfter(ValroRixStep.Calendar))
    }

    @Test
    fun `real estate asks the category first and a step outside the funnel has no next one`() = runBlocking {
        assertEquals(ValroRixStep.Category, GetInitialStepImpl(ValroRixType.RealEstate).invoke())
        assertFalse(IsLocationStepAutoFinishImpl(ValroRixType.RealEstate).invoke())
        // Real estate returns no step after Calendar, which the test name treats as a step outside
        // this funnel.
        assertNull(ValroRixNavigation.RealEstate.getStepAfter(ValroRixStep.Calendar))
    }
}
