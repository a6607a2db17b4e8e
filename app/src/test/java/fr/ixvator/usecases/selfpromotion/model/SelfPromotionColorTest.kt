/*
 * Checks that SelfPromotionColor.fromColorName matches only the exact camelCase name.
 */
package fr.ixvator.usecases.selfpromotion.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelfPromotionColorTest {

    @Test
    fun `a color is found by its exact camel case name only`() {
        assertEquals(SelfPromotionColor.BLUE_DARK, SelfPromotionColor.fromColorName("blueDark"))
        assertEquals(SelfPromotionColor.GREY_EXTRA_LIGHT, SelfPromotionColor.fromColorName("greyExtraLight"))
        // The enum constant name and an all-lower-case spelling both give null, so the lookup
        // works neither by enum name nor without regard to case.
        assertNull(SelfPromotionColor.fromColorName("BLUE_DARK"))
        assertNull(SelfPromotionColor.fromColorName("bluedark"))
        assertNull(SelfPromotionColor.fromColorName(""))
    }
}
