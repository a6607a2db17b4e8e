/*
 * Checks the status GetCgAdStatusImpl gives an ad, in priority order: paused first, then the
 * transaction_status parameter, then a sent message, otherwise None. A pro user, a company ad, or
 * an ad whose brand differs from the configured one gets None.
 */
package com.fenlelia.libraries.cgaddetailrules.adstatus

import ad.metadata.AdStatus
import com.fenlelia.libraries.cgaddetailrules.adstatus.model.CgAdStatus
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCgAdStatusImplTest {

    /**
     * Builds an active ad of the configured brand, with a transaction_status parameter only when
     * one is given.
     */
    private fun ad(status: AdStatus = AdStatus.Active, transaction: String? = null, brand: String? = "brand") = Ad(
        brand = brand,
        status = status,
        parameters = AdParams(listOfNotNull(transaction?.let { AdParam(idKey = "transaction_status", idValue = it) })),
    )

    /**
     * The Provider supplies whether the user is pro. The impl is called as a function with the ad
     * and whether a message was sent.
     */
    private fun statusOf(ad: Ad, messageSent: Boolean = false, pro: Boolean = false) =
        GetCgAdStatusImpl(Provider { pro }, "brand")(ad, messageSent)

    @Test
    fun `paused wins over a transaction, a transaction over a sent message`() {
        // A paused ad with a sold transaction and a sent message still reads Paused, so the pause
        // check comes first.
        assertEquals(CgAdStatus.Paused, statusOf(ad(AdStatus.Paused, "sold"), messageSent = true))
        assertEquals(CgAdStatus.Pending, statusOf(ad(transaction = "pending"), messageSent = true))
        assertEquals(CgAdStatus.Sold, statusOf(ad(transaction = "sold")))
        assertEquals(CgAdStatus.MessageSent, statusOf(ad(), messageSent = true))
        assertEquals(CgAdStatus.None, statusOf(ad()))
    }

    @Test
    fun `pro users, company ads and ads of another brand get no status`() {
        assertEquals(CgAdStatus.None, statusOf(ad(AdStatus.Paused), pro = true))
        assertEquals(CgAdStatus.None, statusOf(ad(AdStatus.Paused).copy(isCompanyAd = true)))
        assertEquals(CgAdStatus.None, statusOf(ad(AdStatus.Paused, brand = "other")))
    }
}
