/*
 * Pins down the low-stock rule, first on raw numbers and then as read from a list of named
 * attributes. Without the had-multiple flag, three and two are low but one is not; with the flag,
 * one is low while four, zero and null are not.
 */
package fr.ixvator.libraries.obrarex.variants.usecase

import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOverrides.Attribute
import fr.ixvator.libraries.obrarex.variants.usecase.AdVariantsStock.isLowStock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdVariantsStockTest {

    @Test
    fun `two or three items are low stock and one only after there were several`() {
        assertTrue(AdVariantsStock.isLowStock(hadMultipleInStock = false, stock = 3))
        assertTrue(AdVariantsStock.isLowStock(hadMultipleInStock = false, stock = 2))
        // A single item is not low unless the ad had several before.
        assertFalse(AdVariantsStock.isLowStock(hadMultipleInStock = false, stock = 1))
        assertTrue(AdVariantsStock.isLowStock(hadMultipleInStock = true, stock = 1))
        assertFalse(AdVariantsStock.isLowStock(hadMultipleInStock = true, stock = 4))
        assertFalse(AdVariantsStock.isLowStock(hadMultipleInStock = true, stock = 0))
        // A null stock is not low here, even with the flag set.
        assertFalse(AdVariantsStock.isLowStock(hadMultipleInStock = true, stock = null))
    }

    @Test
    fun `attributes give the stock quantity and the had multiple flag`() {
        val flag = Attribute("had_multiple_in_stock", "true")
        assertTrue(listOf(Attribute("stock_quantity", "2")).isLowStock())
        // Five items stay out of the low range even with the flag.
        assertFalse(listOf(Attribute("stock_quantity", "5"), flag).isLowStock())
        // A missing quantity reads as one item, so only the flag decides.
        assertTrue(listOf(flag).isLowStock())
        // The text yes does not set the flag, so the missing quantity's one item is not low.
        assertFalse(listOf(Attribute("had_multiple_in_stock", "yes")).isLowStock())
    }
}
