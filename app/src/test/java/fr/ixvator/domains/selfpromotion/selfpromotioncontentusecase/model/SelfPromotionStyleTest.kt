/*
 * Tests looking up text and button styles by name and by style resource; a name matches only
 * exactly, case included, and an unknown name returns null.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

import fr.ixvator.design.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelfPromotionStyleTest {
    @Test
    fun `a text style is found by its exact name and by its style resource`() {
        assertEquals(SelfPromotionTextStyle.BODY_IMPORTANT, SelfPromotionTextStyle.fromStyleName("bodyImportant"))
        // The resource lookup goes from the design module's style id back to the enum entry.
        assertEquals(SelfPromotionTextStyle.TITLE2, SelfPromotionTextStyle.fromStyleRes(R.style.Design_Typography_Title2))
    }

    @Test
    fun `an unknown or differently cased name gives no style`() {
        assertNull(SelfPromotionTextStyle.fromStyleName("BodyImportant"))
        assertNull(SelfPromotionButtonStyle.fromStyleName("ghost"))
    }
}
