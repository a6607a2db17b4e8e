/*
 * Checks canAddAdditionalIncome. Adding is allowed only while the list has fewer than five
 * entries, each with a type, and none of type NO_ADDITIONAL_INCOME.
 */
package fr.ixvator.features.dralatra.ui.utils

import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdditionalIncomeExtensionsTest {
    /**
     * Only the type matters to the rule, so the amount stays null.
     */
    private fun income(type: AdditionalIncomeType?) = AdditionalIncome(amount = null, type = type)

    @Test
    fun `an entry can be added to an empty list and below five typed entries`() {
        assertTrue(emptyList<AdditionalIncome>().canAddAdditionalIncome())
        assertTrue(List(4) { income(AdditionalIncomeType.ALIMONY) }.canAddAdditionalIncome())
        // Four typed entries still allow one more; five do not.
        assertFalse(List(5) { income(AdditionalIncomeType.ALIMONY) }.canAddAdditionalIncome())
    }

    @Test
    fun `an untyped entry or a no-income entry blocks adding`() {
        assertFalse(listOf(income(AdditionalIncomeType.GRANT), income(null)).canAddAdditionalIncome())
        assertFalse(listOf(income(AdditionalIncomeType.NO_ADDITIONAL_INCOME)).canAddAdditionalIncome())
    }
}
