/*
 * Checks ShowSecurePaymentImpl. Secure payment shows only to a private user on a non-company ad
 * that has a shipping_type, is not sold, and whose owner is not marked as not transitioned. Each
 * assertion in the second test breaks one of these conditions.
 */
package com.fenlelia.libraries.cgaddetailrules.securepayment

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShowSecurePaymentImplTest {

    private fun ad(isCompanyAd: Boolean = false, vararg params: Pair<String, String>) = Ad(
        isCompanyAd = isCompanyAd,
        parameters = AdParams(params.map { (key, value) -> AdParam(idKey = key, idValue = value, values = listOf(value)) }),
    )

    private fun rule(isPart: Boolean = true) = ShowSecurePaymentImpl { isPart }

    private val shippable = ad(false, "shipping_type" to "delivery")

    @Test
    fun `a private user sees secure payment on an unsold shippable ad of a transitioned private owner`() {
        assertTrue(rule()(shippable))
    }

    @Test
    fun `a pro user, a company ad, a not transitioned owner, a sold ad or no shipping type hide it`() {
        assertFalse(rule(isPart = false)(shippable))
        assertFalse(rule()(ad(true, "shipping_type" to "delivery")))
        assertFalse(rule()(ad(false, "shipping_type" to "delivery", "owner_not_transitioned" to "true")))
        assertFalse(rule()(ad(false, "shipping_type" to "delivery", "transaction_status" to "sold")))
        // An ad with no parameters has no shipping type, so secure payment stays hidden.
        assertFalse(rule()(ad(false)))
    }
}
