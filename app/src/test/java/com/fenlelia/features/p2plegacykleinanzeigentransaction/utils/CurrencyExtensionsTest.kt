/*
 * Checks the currency formatting extensions. Amount text is parsed and shown with a comma and two
 * decimals. Integers count as cents unless fromEuroCent is false, and addCurrencySign = false
 * drops the euro sign.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyExtensionsTest {

    @Test
    fun `an amount text gets a comma and exactly two decimals`() {
        assertEquals("12,50 €", "12.5".asFullCurrencyString())
        assertEquals("0,50 €", ".5".asFullCurrencyString())
        assertEquals("7,00 €", "7".asFullCurrencyString())
        assertEquals("3,14", "3,14159".asFullCurrencyString(addCurrencySign = false))
        assertEquals("-12,50 €", "-12.5".asFullCurrencyString())
        // A null amount text formats as zero instead of failing.
        assertEquals("0,00 €", (null as String?).asFullCurrencyString())
    }

    @Test
    fun `cents are turned into euros before formatting`() {
        assertEquals("19,99 €", 1999.asFullCurrencyString())
        assertEquals("19,90", 1990.asFullCurrencyString(addCurrencySign = false))
        assertEquals("25,00 €", 25.asFullCurrencyString(fromEuroCent = false))
    }
}
