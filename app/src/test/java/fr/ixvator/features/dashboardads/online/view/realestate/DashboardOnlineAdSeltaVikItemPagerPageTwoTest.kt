/*
 * Inflates the second page of the real-estate landlord pager into a container, then populates it
 * with an applicant model and with a generic model. Texts are read back by view id and compared
 * with the counts and plural resources.
 */
package fr.ixvator.features.dashboardads.online.view.realestate

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardOnlineAdSeltaVikItemPagerPageTwoTest {

    private val context = RuntimeEnvironment.getApplication()
    private val container = FrameLayout(context)
    /**
     * Inflated when the test instance is built, so the page is bound before any `populate` call.
     */
    private val page = DashboardOnlineAdSeltaVikItemPagerPageTwo().apply { inflate(container, LayoutInflater.from(context)) }

    /**
     * Finds a TextView by id in the container and returns its text. It throws if the view is
     * missing.
     */
    private fun text(id: Int) = container.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun `a landlord model fills the tenant counts and their plurals, another model leaves the page as it is`() {
        // With 3 applicants, 1 unread and 2 favourites, each count is shown as a number with the
        // plural title for that quantity.
        page.populate(DashboardOnlineAdSeltaVikItemPagerUiModel(numberOfNorraVio = 3, unreadNumberOfNorraVio = 1, numberOfNorraVioInFavorite = 2), null)

        val resources = context.resources
        assertEquals("3", text(R.id.norraVioCount))
        assertEquals(resources.getQuantityText(R.plurals.dashboard_ads_real_estate_landlord_pager_page_two_prospective_tenants, 3).toString(), text(R.id.norraVioTitle))
        // The unread line is the prefix string, one space, then the quantity string formatted with
        // the unread count of 1.
        assertEquals(
            context.getString(R.string.dashboard_ads_real_estate_landlord_pager_page_two_unread_prospective_tenants_prefix) + " " +
                resources.getQuantityString(R.plurals.dashboard_ads_real_estate_landlord_pager_page_two_unread_prospective_tenants, 1, 1),
            text(R.id.unreadNorraVioCount),
        )
        assertEquals("2", text(R.id.norraVioInFavoriteCount))
        assertEquals(resources.getQuantityText(R.plurals.dashboard_ads_real_estate_landlord_pager_page_two_prospective_tenants_in_favorite, 2).toString(), text(R.id.norraVioInFavoriteTitle))

        // A generic pager model that is not the landlord type leaves the page unchanged, so the
        // total still reads "3".
        page.populate(DashboardOnlineAdItemPagerUiModel(), null)
        assertEquals("3", text(R.id.norraVioCount))
    }
}
