/*
 * Checks that the banner color provider writes a self-promotion color as a six-digit hex string
 * with a leading # and no alpha byte.
 */
package fr.ixvator.p2pawarenessbanner.ui.util

import fr.ixvator.usecases.selfpromotion.model.SelfPromotionColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2PAwarenessBannerColorProviderTest {

    @Test
    fun writesTheBackgroundAsSixDigitHexWithoutAlpha() {
        val context = RuntimeEnvironment.getApplication()
        val provider = P2PAwarenessBannerColorProvider(context)

        assertEquals("#000000", provider.toBackgroundHexColor(SelfPromotionColor.BLACK))
        // Letters come out in upper case.
        assertEquals("#0D47A1", provider.toBackgroundHexColor(SelfPromotionColor.BLUE_DARK))
    }
}
