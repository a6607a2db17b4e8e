/*
 * Checks trackingValue for AdReferrerInfo custom types and push infos. A given value comes back
 * unchanged, and null falls back to a fixed placeholder that differs between the two kinds.
 */
package fr.ixvator.features.search

import org.junit.Assert.assertEquals
import org.junit.Test

class AdReferrerInfoTest {

    @Test
    fun `a custom type or a push info without a tracking value is tracked under its placeholder`() {
        assertEquals("seller_carousel", AdReferrerInfo.Type.Custom("seller_carousel").trackingValue)
        assertEquals("custom undefined", AdReferrerInfo.Type.Custom(null).trackingValue)
        assertEquals("weekly_digest", AdReferrerInfo.Info.Push("weekly_digest").trackingValue)
        assertEquals("empty_push_info", AdReferrerInfo.Info.Push(null).trackingValue)
    }
}
