/*
 * Checks AdParam.isClickable: only energy_rate and ges params with a real grade are clickable;
 * VIRGIN_VALUE, UNKNOWN_VALUE and keys such as rooms are not.
 */
package fr.ixvator.libraries.adviewshared.criteria

import fr.ixvator.core.ad.AdParam
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdParamExtensionsTest {

    @Test
    fun `only an energy or gas rating with a known grade opens its detail`() {
        assertTrue(AdParam(idKey = "energy_rate", idValue = "c").isClickable())
        assertTrue(AdParam(idKey = "ges", idValue = "a").isClickable())
        assertFalse(AdParam(idKey = "energy_rate", idValue = VIRGIN_VALUE).isClickable())
        assertFalse(AdParam(idKey = "ges", idValue = UNKNOWN_VALUE).isClickable())
        assertFalse(AdParam(idKey = "rooms", idValue = "3").isClickable())
    }
}
