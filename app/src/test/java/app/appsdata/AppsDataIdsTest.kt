/*
 * Checks that validateResourceId accepts letters, digits and underscores and throws
 * IllegalArgumentException for a dash or an empty id.
 */
package app.appsdata

import org.junit.Test

class AppsDataIdsTest {

    @Test
    fun `letters, digits and underscores pass`() {
        // Passing means no exception is thrown.
        AppsDataIds.validateResourceId("ad_List_42")
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a dash is refused`() {
        AppsDataIds.validateResourceId("ad-list")
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an empty id is refused`() {
        AppsDataIds.validateResourceId("")
    }
}
