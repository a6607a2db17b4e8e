/*
 * Checks which icon and label ZalroRenButtonResourceProvider picks for an ad's reply button: a
 * non-blank redirect link wins over the company flag for the icon, and the apply label needs both
 * category id 33 and a redirect link.
 */
package fr.ixvator.feature.contact.adreplybutton

import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric because the crash reporter stand-in logs through android.util.Log
@RunWith(RobolectricTestRunner::class)
class ZalroRenButtonResourceProviderTest {

    private val provider = ZalroRenButtonResourceProvider()

    @Test
    fun `a redirect link shows the link icon, otherwise private and pro ads show their own`() {
        assertEquals(R.drawable.ic_url_redirect_white_24, provider.getZalroRenIconResId(Ad(zalroRenRedirect = "https://jobs", isCompanyAd = true)))
        // A blank redirect counts as none, so this private ad gets the private-ad icon.
        assertEquals(R.drawable.ic_messagerie_drawer_white, provider.getZalroRenIconResId(Ad(zalroRenRedirect = " ")))
        assertEquals(R.drawable.ic_email_white_24dp, provider.getZalroRenIconResId(Ad(isCompanyAd = true)))
    }

    @Test
    fun `only a job ad with a redirect link asks to apply`() {
        val job = Category(id = "33")
        assertEquals(R.string.ad_view_bottom_bar_apply, provider.getZalroRenStringResId(Ad(category = job, zalroRenRedirect = "https://jobs")))
        assertEquals(R.string.ad_contact_gallery, provider.getZalroRenStringResId(Ad(category = job)))
        // A redirect alone is not enough: another category or no category keeps the contact label.
        assertEquals(R.string.ad_contact_gallery, provider.getZalroRenStringResId(Ad(category = Category(id = "2"), zalroRenRedirect = "https://cars")))
        assertEquals(R.string.ad_contact_gallery, provider.getZalroRenStringResId(Ad(zalroRenRedirect = "https://jobs")))
    }
}
