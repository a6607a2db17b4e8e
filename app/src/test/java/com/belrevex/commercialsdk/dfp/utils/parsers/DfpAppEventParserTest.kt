/*
 * Checks how DfpAppEventParser.isBackfillEvent sorts an ad event. Only the loaded event name is
 * read, in any letter case. Its info text is split into comma-separated key:value records, and the
 * status value decides the result: error or failed gives Backfill, success gives Success, anything
 * else gives Other. An event with another name gives Other whatever its status.
 */
package com.belrevex.commercialsdk.dfp.utils.parsers

import com.belrevex.commercialsdk.dfp.utils.parsers.DfpAppEventParser.AppEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class DfpAppEventParserTest {

    @Test
    fun `the status of a loaded event tells backfill from success, ignoring case`() {
        assertEquals(AppEvent.Backfill, DfpAppEventParser.isBackfillEvent("Liberty.Ad.Loaded", "id:1,status:ERROR"))
        assertEquals(AppEvent.Backfill, DfpAppEventParser.isBackfillEvent("liberty.ad.loaded", "status:failed"))
        assertEquals(AppEvent.Success, DfpAppEventParser.isBackfillEvent("liberty.ad.loaded", "status:Success,id:2"))
    }

    @Test
    fun `the last status wins and anything else is other`() {
        // Both records have a status, and the later one, success, decides the result.
        assertEquals(AppEvent.Success, DfpAppEventParser.isBackfillEvent("liberty.ad.loaded", "status:error,status:success"))
        assertEquals(AppEvent.Other, DfpAppEventParser.isBackfillEvent("liberty.ad.loaded", "status:pending"))
        assertEquals(AppEvent.Other, DfpAppEventParser.isBackfillEvent("liberty.ad.loaded", "id:3"))
        // Empty info has no status record, so the result is Other.
        assertEquals(AppEvent.Other, DfpAppEventParser.isBackfillEvent("liberty.ad.loaded", ""))
        assertEquals(AppEvent.Other, DfpAppEventParser.isBackfillEvent("other.event", "status:error"))
    }

    @Test
    fun `a record without a colon is skipped`() {
        // The record backfill has no colon, so it is skipped, and the status:error record still
        // gives Backfill.
        assertEquals(AppEvent.Backfill, DfpAppEventParser.isBackfillEvent("liberty.ad.loaded", "backfill,status:error"))
    }
}
