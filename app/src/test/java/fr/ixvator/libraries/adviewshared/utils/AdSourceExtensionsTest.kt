/*
 * Checks isBdcLight on ad sources: each of the three bundle sources gives true, and search results
 * give false.
 */
package fr.ixvator.libraries.adviewshared.utils

import fr.ixvator.core.ad.AdSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdSourceExtensionsTest {

    @Test
    fun `an ad opened from a bundle flow gets the light goods view, one from search the full view`() {
        listOf(AdSource.BUNDLE_CREATION, AdSource.BUNDLE_NEGOTIATION, AdSource.BUNDLE_RECAP).forEach {
            // The source name is the assertion message, so a failure names the bundle source that
            // broke.
            assertTrue(it.name, it.isBdcLight())
        }
        assertFalse(AdSource.SEARCH_RESULTS.isBdcLight())
    }
}
