/*
 * Checks AdPremiumOptionsUi.hasSomethingToDisplay, which is true when any of the urgent, featured
 * and top-list flags is set.
 */
package fr.ixvator.features.adview.verticals.common.titleprice

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdViewCommonPremiumOptionsTest {

    @Test
    fun `options are shown when any one premium flag is set, and not when none is`() {
        // Every flag is off here. Each later case turns exactly one flag on.
        assertFalse(AdPremiumOptionsUi(isUrgent = false, isFeatured = false, isTopList = false).hasSomethingToDisplay())
        assertTrue(AdPremiumOptionsUi(isUrgent = true, isFeatured = false, isTopList = false).hasSomethingToDisplay())
        assertTrue(AdPremiumOptionsUi(isUrgent = false, isFeatured = true, isTopList = false).hasSomethingToDisplay())
        assertTrue(AdPremiumOptionsUi(isUrgent = false, isFeatured = false, isTopList = true).hasSomethingToDisplay())
    }
}
