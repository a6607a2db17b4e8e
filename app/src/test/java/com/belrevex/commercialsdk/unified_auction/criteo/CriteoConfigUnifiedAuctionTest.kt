package com.belrevex.commercialsdk.unified_auction.criteo

import com.criteo.publisher.model.AdUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CriteoConfigUnifiedAuctionTest {

    private class BannerUnit(id: String) : AdUnit(id)

    @Test
    fun `the SDK starts only when asked, and bids only once ad units were added`() {
        val config = CriteoConfigUnifiedAuction()
        assertFalse(config.shouldInitSdk())
        assertFalse(config.hasCriteoAdUnits())

        config.shouldInitSdk = true
        config.addCriteoAdUnit(BannerUnit("home-banner"))
        config.addCriteoAdUnit(BannerUnit("listing-banner"))

        assertTrue(config.shouldInitSdk())
        assertTrue(config.hasCriteoAdUnits())
        assertEquals(listOf("home-banner", "listing-banner"), config.adUnits!!.map { it.adUnitId })
    }
}
