/*
 * Checks the shipping tag GetCgAdDetailShippingTagImpl picks for an ad from its shipping types.
 * One priced type gives Single with its two prices, several give Multiple, and a zero-priced
 * custom delivery gives Free. Pro users, sold ads and lists with only hand-over types give None.
 */
package com.fenlelia.libraries.cgaddetailrules.tag

import com.fenlelia.libraries.cgaddetailrules.tag.model.CgAdDetailTag
import com.fenlelia.libraries.cgaddetailrules.tag.model.CgShippingType
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCgAdDetailShippingTagImplTest {

    private val onSale = Ad()
    private val sold = Ad(parameters = AdParams(listOf(AdParam(idKey = "transaction_status", idValue = "sold"))))
    private val relay = CgShippingType.MondialRelay(Price(500), Price(400))
    private val colissimo = CgShippingType.Colissimo(Price(900), Price(300))

    private val privateUser = GetCgAdDetailShippingTagImpl { false }

    @Test
    fun `one method shows its prices, several show the cheapest, a free custom delivery shows free`() {
        // FaceToFace carries no price, so the relay is the only priced type and the tag is Single.
        assertEquals(CgAdDetailTag.Single(Price(500), Price(400)), privateUser(onSale, listOf(relay, CgShippingType.FaceToFace)))
        // Cheapest is judged by the second price: 300 beats 400 even though 900 is above 500, so
        // the tag carries 900 and 300.
        assertEquals(CgAdDetailTag.Multiple(Price(900), Price(300)), privateUser(onSale, listOf(relay, colissimo)))
        assertEquals(
            CgAdDetailTag.Free,
            privateUser(onSale, listOf(relay, CgShippingType.CustomDelivery(Price(0), Price(0)))),
        )
    }

    @Test
    fun `pro users, sold ads and hand-over only ads get no tag`() {
        assertEquals(CgAdDetailTag.None, GetCgAdDetailShippingTagImpl { true }(onSale, listOf(relay)))
        assertEquals(CgAdDetailTag.None, privateUser(sold, listOf(relay)))
        assertEquals(CgAdDetailTag.None, privateUser(onSale, listOf(CgShippingType.FaceToFace, CgShippingType.ClickAndCollect)))
    }
}
