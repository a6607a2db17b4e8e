/*
 * Checks two readings of ad parameters: isOwnerTransitioned from owner_not_transitioned, and
 * getShippingTypes from the values of shipping_type.
 */
package app.ad.extensions

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdExtensionsTest {

    private fun ad(vararg params: AdParam) = Ad(parameters = AdParams(params.toList()))

    @Test
    fun `only an explicit true not-transitioned flag marks the owner as not transitioned`() {
        // TRUE in capitals still counts as true, so the comparison ignores case; "false" or a
        // missing parameter leaves the owner transitioned.
        assertFalse(ad(AdParam(idKey = "owner_not_transitioned", idValue = "TRUE")).isOwnerTransitioned())
        assertTrue(ad(AdParam(idKey = "owner_not_transitioned", idValue = "false")).isOwnerTransitioned())
        assertTrue(ad().isOwnerTransitioned())
    }

    @Test
    fun `shipping types are the values of the shipping_type parameter, else none`() {
        val shipping = AdParam(idKey = "shipping_type", values = listOf("mondial_relay", "colissimo"))
        assertEquals(listOf("mondial_relay", "colissimo"), ad(shipping).getShippingTypes())
        // A parameter under any other key gives an empty list, not its values.
        assertEquals(emptyList<String>(), ad(AdParam(idKey = "other", values = listOf("x"))).getShippingTypes())
    }
}
