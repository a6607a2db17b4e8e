package fr.ixvator.libraries.bdcui.model

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ParcelWeightTest {

    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.FRANCE)

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    @Test
    fun `weights under a kilo show in grams and heavier ones in whole kilos`() {
        assertEquals("999\u00a0g", ParcelWeight(999).formatWeight())
        assertEquals("1\u00a0kg", ParcelWeight(1_999).formatWeight())
        assertEquals("30", ParcelWeight(30_000).formatWeight(showUnit = false))
    }
}
