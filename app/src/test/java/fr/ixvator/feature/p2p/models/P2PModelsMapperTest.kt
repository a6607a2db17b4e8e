/*
 * Checks P2PModelsMapper.transactionsFrom on transaction pages parsed with Gson from JSON, so the
 * response classes' field names are exercised too. One page holds two items built from the same
 * deal JSON, one with an ad and one without. The mapper must keep offset, total and limit from
 * meta, turn the deal's updated_at seconds into milliseconds, and map the ad only when present. A
 * page with no list at all must map to an empty page instead of failing.
 */
package fr.ixvator.feature.p2p.models

import com.google.gson.Gson
import fr.ixvator.repositories.p2ptransactions.entities.P2PTransactionsListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class P2PModelsMapperTest {

    /**
     * Shared by both list items; updated_at is in seconds.
     */
    private val deal = """
        {"id": "d-1", "seller_id": "s-1", "seller_name": "Sam", "buyer_id": "b-1", "buyer_name": "Bea",
         "conversation_id": "c-1", "ad_id": "a-1", "title": "Bike", "category": 55, "admin_id": 7,
         "updated_at": 1710460800, "status": "paid", "sender": "seller", "delivery": "mondial_relay",
         "fees": 150, "shipping_cost": 490, "shipping_payer": "buyer", "price": 12000,
         "insurance_price": 90, "insurance_name": "basic", "image_thumb_url": "t.jpg", "image_small_url": "s.jpg"}
    """

    @Test
    fun `a transactions page keeps its paging, converts update times to milliseconds and maps the ad`() {
        val response = Gson().fromJson(
            """
            {"meta": {"total": 3, "offset": 1, "max_limit": 10},
             "list": [
               {"deal": $deal, "ad": {"id": "a-1", "title": "Bike", "category": 55, "price": 12000, "image_thumb_url": "t.jpg", "image_small_url": "s.jpg"}},
               {"deal": $deal}
             ]}
            """,
            P2PTransactionsListResponse::class.java
        )

        val page = P2PModelsMapper.transactionsFrom(response)

        // Meta's max_limit becomes the page's limit.
        assertEquals(listOf(1, 3, 10), listOf(page.offset, page.total, page.limit))
        // With offset 1, two items and a total of 3, nothing is left to load.
        assertEquals(false, page.hasMore)
        val first = page.transactionsDetails[0]
        // 1710460800 seconds times 1000 gives 1_710_460_800_000 milliseconds; every other field is
        // copied unchanged.
        assertEquals(
            PelroTix("d-1", "s-1", "Sam", "b-1", "Bea", "c-1", "a-1", "Bike", 55, 7, 1_710_460_800_000L, "paid",
                "seller", "mondial_relay", 150, 490, "buyer", 12000, 90, "basic", "t.jpg", "s.jpg"),
            first.transaction
        )
        assertEquals(P2PAd("a-1", "Bike", 55, 12000, "t.jpg", "s.jpg"), first.ad)
        // The second item has no ad key, so its ad maps to null.
        assertNull(page.transactionsDetails[1].ad)
    }

    @Test
    fun `a page without a list is empty`() {
        // The list key is missing from this JSON.
        val page = P2PModelsMapper.transactionsFrom(
            Gson().fromJson("""{"meta": {"total": 0, "offset": 0, "max_limit": 10}}""", P2PTransactionsListResponse::class.java)
        )
        assertTrue(page.isEmpty)
    }
}
