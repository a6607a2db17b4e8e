/*
 * Tests how PageSettings looks up ad slots. configurationsMap maps a category to slots keyed by
 * position, and "*" is used for categories missing from the map. A missing slot or field reads as
 * an empty string. The position list comes from the chosen category's slots, and the id list
 * leaves out slots without a settings id.
 */
package com.belrevex.commercialsdk.ads_configuration

import org.junit.Assert.assertEquals
import org.junit.Test

class PageSettingsTest {

    private val settings = PageSettings().apply {
        // "34-4567" has its own slots, "*" serves every unlisted category, and "empty" is listed
        // with no slots.
        configurationsMap = mapOf(
            "34-4567" to mapOf(
                1 to PositionSlot(settingsId = "cat-1", backFillId = "cat-bf-1", position = 1, positionCode = "top"),
                2 to PositionSlot(backFillId = "cat-bf-2", position = 2),
            ),
            "*" to mapOf(
                1 to PositionSlot(settingsId = "all-1", position = 1, positionCode = "all-top"),
                5 to PositionSlot(settingsId = "all-5", position = 5),
            ),
            "empty" to emptyMap(),
        )
    }

    @Test
    fun `a category's own slots win, then the all-categories slots, then nothing`() {
        assertEquals("cat-1", settings.getSettingsId("34-4567", 1, isBackfill = false))
        // isBackfill selects the backfill id of the same slot instead of its settings id.
        assertEquals("cat-bf-1", settings.getSettingsId("34-4567", 1, isBackfill = true))
        assertEquals("top", settings.getPositionCode(1, "34-4567"))
        // The position list holds the category's slot positions, here 1 and 2.
        assertEquals(listOf(1, 2), settings.getPositionsList("34-4567"))

        // "other" is not listed, so this lookup and the next two use the "*" slots.
        assertEquals("all-1", settings.getSettingsId("other", 1, isBackfill = false))
        assertEquals("all-top", settings.getPositionCode(1, "other"))
        assertEquals(listOf(1, 5), settings.getPositionsList("other"))

        // A category listed with no slots does not fall back to "*".
        assertEquals("", settings.getSettingsId("empty", 1, isBackfill = false))
        assertEquals(emptyList<Int>(), settings.getPositionsList("empty"))
        // With no configurations at all, the position list is empty.
        assertEquals(emptyList<Int>(), PageSettings().getPositionsList("other"))
    }

    @Test
    fun `missing slots and ids read as empty, and the id list leaves out slots without a settings id`() {
        // Slot 2 has only a backfill id, so its settings id reads as "", and position 9 has no
        // slot at all.
        assertEquals("", settings.getSettingsId("34-4567", 2, isBackfill = false))
        assertEquals("", settings.getSettingsId("34-4567", 9, isBackfill = true))
        assertEquals("", settings.getPositionCode(2, "34-4567"))
        // Slot 2 has no settings id, so it is missing from the map instead of mapped to "".
        assertEquals(mapOf(1 to "cat-1"), settings.getSettingsIdList("34-4567"))
        assertEquals(mapOf(1 to "all-1", 5 to "all-5"), settings.getSettingsIdList("other"))
    }
}
