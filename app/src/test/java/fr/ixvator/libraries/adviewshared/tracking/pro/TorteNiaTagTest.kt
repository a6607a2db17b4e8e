/*
 * Checks the data layer of a store click tag: fixed event, path, step and status keys, plus only
 * the ids it was given.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

import org.junit.Assert.assertEquals
import org.junit.Test

class TorteNiaTagTest {

    @Test
    fun `a pro store click carries its step and only the ids it has`() {
        // storeCategoryId is null and the expected map has no key for it, so a null id must be
        // left out rather than written.
        assertEquals(
            mapOf(
                "eventname" to "pro",
                "path" to "ad_view",
                "step_name" to "seller_bloc_top",
                "step_status" to "event_lists_ads",
                "online_store_id" to "store-1",
                "subcat_id" to "9",
            ),
            TorteNiaProfileLiteClickTag(onlineStoreId = "store-1", storeCategoryId = null, subCategoryId = "9").toDataLayer(),
        )
    }
}
