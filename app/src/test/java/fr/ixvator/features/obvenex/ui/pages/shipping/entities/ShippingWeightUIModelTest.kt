/*
 * Checks how a weight in grams becomes display text under a fixed default locale, and puts the
 * device locale back after each test.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingWeightUIModelTest {

    /**
     * Captured when the test instance is built, before any test changes the default, so
     * restoreLocale puts back the real locale.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun `weights from a kilogram up are shown in kilograms with the device separator`() {
        Locale.setDefault(Locale.FRANCE)
        assertEquals("1,5\u00A0kg", ShippingWeightUIModel(weightInGrams = 1500).formatWeight())
        assertEquals("999\u00A0g", ShippingWeightUIModel(weightInGrams = 999).formatWeight())
    }
}
