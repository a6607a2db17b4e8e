/*
 * Checks the buttons built without bundle info, driven by a fake that returns a fixed call to
 * action. Each call to action gives a list that starts with the contact-form button.
 */
package fr.ixvator.libraries.adviewshared.verticals.bdc

import com.fenlelia.libraries.cgaddetailrules.cta.GetCgAdDetailCta
import com.fenlelia.libraries.cgaddetailrules.cta.model.CgAdDetailCta
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarLabel
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewCgBottomBarButtonMapperTest {

    /**
     * Wraps the given call to action in a one-method fake, then calls the builder with a bare ad
     * and null bundle info, which is the case where the call to action is consulted.
     */
    private fun buttonsFor(cta: CgAdDetailCta) = GetBottomBarCgButtons(object : GetCgAdDetailCta {
        override fun invoke(ad: Ad) = cta
    })(Ad(id = "1"), null)

    @Test
    fun `contact always comes first and each payment call to action adds its own label`() {
        val contact = BottomBarLabel.WithText.Contact to BottomBarAction.ContactForm

        // With no call to action only contact remains. Each payment action adds a second button
        // with its own label, and every one of them leads to DirectPayment.
        assertEquals(listOf(contact), buttonsFor(CgAdDetailCta.None))
        assertEquals(
            listOf(contact, BottomBarLabel.WithText.Buy to BottomBarAction.DirectPayment),
            buttonsFor(CgAdDetailCta.Action.BuyNow)
        )
        assertEquals(
            listOf(contact, BottomBarLabel.WithText.ReserveProduct to BottomBarAction.DirectPayment),
            buttonsFor(CgAdDetailCta.Action.ReserveNow)
        )
        assertEquals(
            listOf(contact, BottomBarLabel.WithText.Deliver to BottomBarAction.DirectPayment),
            buttonsFor(CgAdDetailCta.Action.AcceptDonation)
        )
    }
}
