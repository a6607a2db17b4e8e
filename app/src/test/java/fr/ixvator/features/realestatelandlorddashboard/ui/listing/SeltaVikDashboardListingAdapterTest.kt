package fr.ixvator.features.realestatelandlorddashboard.ui.listing

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio.ProspectiveTenant
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SeltaVikDashboardListingAdapterTest {

    private val opened = mutableListOf<String>()
    private val added = mutableListOf<String>()
    private val removed = mutableListOf<String>()
    private val adapter = SeltaVikDashboardListingAdapter(
        displayTenantProfile = { opened += it.prospectiveTenantUserId },
        addToFavorite = { added += it },
        removeFromFavorite = { removed += it },
    )

    private fun tenant(id: String, isFavorite: Boolean, hasProfile: Boolean) = ProspectiveTenant(
        prospectiveTenantUserId = id,
        prospectiveTenantName = "Tenant $id",
        prospectiveTenantPseudo = null,
        applicationDate = ZonedDateTime.of(2020, 5, 4, 10, 0, 0, 0, ZoneId.of("Europe/Paris")),
        conversationId = "c$id",
        hasBeenSeen = null,
        hasSharedRentalProfile = hasProfile,
        isFavorite = isFavorite,
        userRegistrationDate = null,
        hasSharedDocument = false,
    )

    private fun bound(position: Int): View {
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun `a row shows the tenant, opens the profile and its heart adds or removes the favourite it shows`() {
        adapter.submitList(listOf(tenant("1", isFavorite = true, hasProfile = true), tenant("2", isFavorite = false, hasProfile = false)))

        val favouriteRow = bound(0)
        val otherRow = bound(1)
        assertEquals("Tenant 1", favouriteRow.findViewById<TextView>(R.id.norraVioName)!!.text)
        assertTrue(favouriteRow.findViewById<View>(R.id.norraVioHasRentalProfile)!!.visibility == View.VISIBLE)
        assertFalse(otherRow.findViewById<View>(R.id.norraVioHasRentalProfile)!!.visibility == View.VISIBLE)

        favouriteRow.findViewById<ImageView>(R.id.norraVioFavorite)!!.performClick()
        otherRow.findViewById<ImageView>(R.id.norraVioFavorite)!!.performClick()
        otherRow.performClick()

        assertEquals(listOf("1"), removed)
        assertEquals(listOf("2"), added)
        assertEquals(listOf("2"), opened)
    }

    @Test
    fun `rows are the same item by tenant id and the same content only when every field matches`() {
        val callback = SeltaVikDashboardListingAdapter.ProspectiveTenantDiffItemCallback
        val tenant = tenant("1", isFavorite = false, hasProfile = true)

        assertTrue(callback.areItemsTheSame(tenant, tenant.copy(isFavorite = true)))
        assertFalse(callback.areContentsTheSame(tenant, tenant.copy(isFavorite = true)))
        assertFalse(callback.areItemsTheSame(tenant, tenant("2", isFavorite = false, hasProfile = true)))
    }
}
