/*
 * Checks which ad options OptionUtils.removeUnsupportedOptions keeps, given the ad's days left
 * before expiry, its category id and an enabled switch. Each case builds a fresh mutable list of
 * seven options, prunes it in place and then reduces it to the remaining names, in their original
 * order.
 */
package fr.ixvator.common.utils

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdState
import fr.ixvator.core.ad.OldAdOption
import org.junit.Assert.assertEquals
import org.junit.Test

class OptionUtilsTest {

    private fun options() = listOf("gallery", "gallery30", "urgent", "daily_bump", "daily_bump30", "sub_toplist", "edit")
        .map { OldAdOption(it, "1") }.toMutableList()

    private fun adExpiringIn(days: Int) = Ad(adState = AdState(expirationDelay = days))

    /**
     * The removal runs inside also and changes the list in place, so the names mapped afterwards
     * show what removal left.
     */
    private fun remaining(categoryId: Int, days: Int, enabled: Boolean = true) =
        options().also { OptionUtils.removeUnsupportedOptions(it, adExpiringIn(days), categoryId, enabled) }.map { it.name }

    @Test
    fun `an ad of a vehicle category expiring within a week loses its 30-day and top list options`() {
        // Category 2 with 3 days left drops gallery30, daily_bump30 and sub_toplist, and the other
        // four stay in order.
        assertEquals(listOf("gallery", "urgent", "daily_bump", "edit"), remaining(categoryId = 2, days = 3))
    }

    @Test
    fun `an expired ad keeps no visibility option, other categories keep all, and a disabled category keeps none`() {
        // Category 1 at 0 days keeps only edit, category 9 keeps all seven even at 0 days, and
        // enabled set to false empties the list even with 30 days left.
        assertEquals(listOf("edit"), remaining(categoryId = 1, days = 0))
        assertEquals(options().map { it.name }, remaining(categoryId = 9, days = 0))
        assertEquals(emptyList<String>(), remaining(categoryId = 2, days = 30, enabled = false))
    }
}
