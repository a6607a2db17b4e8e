/*
 * Checks the bundle case of the bottom-bar buttons: given bundle info, a single button removes the
 * ad if it is already in the bundle and adds it otherwise.
 */
package fr.ixvator.libraries.adviewshared.verticals.bdc

import com.fenlelia.libraries.cgaddetailrules.cta.GetCgAdDetailCta
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarLabel
import fr.ixvator.p2pcore.models.AdBundleInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class GetBottomBarCgButtonsTest {
    /**
     * The fake call-to-action source throws if it is called, so any test here fails unless bundle
     * info bypasses it.
     */
    private val buttons = GetBottomBarCgButtons(object : GetCgAdDetailCta {
        override fun invoke(ad: Ad) = error("a bundle context must skip the CG call to action")
    })

    @Test
    fun `in a bundle one button toggles the ad's membership`() {
        // isAddedToBundle true gives the remove button; false gives the add button.
        assertEquals(
            listOf(BottomBarLabel.WithText.RemoveFromBundle to BottomBarAction.RemoveFromBundle),
            buttons(Ad(id = "1"), AdBundleInfo(isAddedToBundle = true)),
        )
        assertEquals(
            listOf(BottomBarLabel.WithText.AddToBundle to BottomBarAction.AddToBundle),
            buttons(Ad(id = "1"), AdBundleInfo(isAddedToBundle = false)),
        )
    }
}
