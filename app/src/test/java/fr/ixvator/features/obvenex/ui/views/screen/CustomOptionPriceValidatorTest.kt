package fr.ixvator.features.obvenex.ui.views.screen

import org.junit.Assert.assertEquals
import org.junit.Test

class CustomOptionPriceValidatorTest {

    @Test
    fun `only empty input or an amount with at most two decimals reaches the price callback`() {
        val accepted = mutableListOf<String>()
        val validator = CustomOptionPriceValidator { accepted += it }

        listOf("", "0", "12,5", "0.99", "012", "1.234", "-1", "1a").forEach(validator)

        assertEquals(listOf("", "0", "12,5", "0.99"), accepted)
    }
}
