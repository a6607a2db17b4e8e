/*
 * Checks formattedLabel with the default locale forced to France before each test and restored
 * after, so the locale-dependent casing gives stable results.
 */
package fr.ixvator.features.jalmevan.model

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ActivitySectorUiModelTest {

    /**
     * Captured when the test instance is constructed, before setUp changes the default, so
     * tearDown can restore it.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.FRANCE)
    }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun `the no-sector label is fully capitalised while others only get a capital first letter`() {
        assertEquals("N/A", ActivitySectorUiModel.NA.formattedLabel())
        assertEquals("Matériel professionnel", ActivitySectorUiModel.PROFESSIONAL_MATERIAL.formattedLabel())
    }
}
