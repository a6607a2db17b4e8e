/*
 * formatNumber puts a space after each full group of four digits and leaves a shorter last group
 * as it is, for example "12345" gives "1234 5".
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import org.junit.Assert.assertEquals
import org.junit.Test

class BankingCardTest {

    @Test
    fun `a card number is shown in groups of four`() {
        assertEquals("0000 1111 2222 3333", formatNumber("0000111122223333"))
        assertEquals("1234 5", formatNumber("12345"))
    }
}
