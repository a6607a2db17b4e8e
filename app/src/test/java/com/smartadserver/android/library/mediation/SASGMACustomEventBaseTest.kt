package com.smartadserver.android.library.mediation

import com.google.android.gms.ads.mediation.MediationAdRequest
import com.smartadserver.android.library.util.SASConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SASGMACustomEventBaseTest {
    private fun request(keywords: Set<String>?) = object : MediationAdRequest {
        override fun getKeywords(): Set<String>? = keywords
    }

    @Test
    fun `the server parameter gives the placement ids, the keywords are joined and the SDK is configured`() {
        val placement = SASGMACustomEventBase.configureSDKAndGetAdPlacement(
            RuntimeEnvironment.getApplication(), " 12 / home / 34 ", request(linkedSetOf("a", "b")))!!

        assertEquals(12L, placement.siteId)
        assertEquals("home", placement.pageId)
        assertEquals(34L, placement.formatId)
        assertEquals("a;b", placement.keywordTargeting)
        assertEquals(12, SASConfiguration.getSharedInstance().siteId)
    }

    @Test
    fun `a non-numeric site id gives no placement`() {
        assertNull(SASGMACustomEventBase.configureSDKAndGetAdPlacement(
            RuntimeEnvironment.getApplication(), "site/home/34", request(null)))
    }
}
