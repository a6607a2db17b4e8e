/*
 * Checks the two-step input mask of LBCStringUtil. cleanStringBeforeApplyingMask drops characters
 * that are not digits and cuts the result to a maximum length. computeMaskResult then groups the
 * digits with the mask from getEditTextMask. Every test runs in the French locale, which is set
 * before each test and restored after it.
 */
package fr.ixvator.common.android.utils

import android.text.SpannableStringBuilder
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LBCStringUtilTest {

    private lateinit var locale: Locale

    @Before
    fun setUp() {
        locale = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
    }

    @After
    fun tearDown() = Locale.setDefault(locale)

    /**
     * Cleans first and masks second. beginningWith0 is passed to both steps.
     */
    private fun mask(input: String, beginningWith0: Boolean, maxSize: Int, groupingSize: Int): String {
        val clean = LBCStringUtil.cleanStringBeforeApplyingMask(SpannableStringBuilder(input), beginningWith0, maxSize)
        return LBCStringUtil.computeMaskResult(LBCStringUtil.getEditTextMask(groupingSize), clean, beginningWith0)
    }

    @Test
    fun `typed digits are cleaned, cut and grouped, keeping a leading zero only where allowed`() {
        // Twelve digits are cut down to ten, then grouped in twos.
        assertEquals("06 12 34 56 78", mask("06.12-34 56 78 99", beginningWith0 = true, maxSize = 10, groupingSize = 2))
        assertEquals("06 12 34 56 7", mask("061234567", beginningWith0 = true, maxSize = 10, groupingSize = 2))
        // Without the leading-zero allowance the 0 is dropped. The euro sign and the space also
        // go, and the digits 12500 come out grouped as "12 500".
        assertEquals("12 500", mask("012500 €", beginningWith0 = false, maxSize = 8, groupingSize = 3))
        // Input with no digits at all gives an empty string.
        assertEquals("", mask("abc", beginningWith0 = false, maxSize = 8, groupingSize = 3))
    }

    @Test
    fun `an odd count of digits without a leading zero keeps its last digit apart`() {
        // beginningWith0 allows a leading zero but does not require one.
        assertEquals("12 34 5", mask("12345", beginningWith0 = true, maxSize = 10, groupingSize = 2))
    }
}
