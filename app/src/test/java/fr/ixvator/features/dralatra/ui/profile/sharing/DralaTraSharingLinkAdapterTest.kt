/*
 * Checks the sharing link adapter in three ways. removeLink drops every link of one landlord and
 * notifies each removed position. A bound row forwards taps to its two callbacks with the values
 * of its own link. A link without a picture ends up showing the placeholder image.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import android.app.Activity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.core.Price
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraSharingDialogItemBinding
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DralaTraSharingLinkAdapterTest {

    /**
     * Builds a link whose landlord name and ad title come from its arguments, so a bound row shows
     * which link it holds. The thumbnail url is null.
     */
    private fun link(landlordId: String, listId: Long) = TenantLandlordLink(
        landlordUserId = landlordId,
        landlordUserName = "Landlord $landlordId",
        isPro = false,
        creationDatetime = ZonedDateTime.of(2024, 3, 5, 10, 0, 0, 0, ZoneOffset.UTC),
        listId = listId,
        adTitle = "Flat $listId",
        adThumbUrl = null,
        adPrice = Price(90000),
        adCategory = "10",
        hasSharedDocuments = true,
    )

    @Test
    fun `removing a landlord drops its row only and a row's buttons report its ad and landlord`() {
        val adsOpened = mutableListOf<Long>()
        val removals = mutableListOf<Triple<String, String, Long>>()
        val adapter = DralaTraSharingLinkAdapter(
            mutableListOf(link("a", 1L), link("b", 2L), link("c", 3L)),
            onAdClicked = { adsOpened += it },
            onRemoveLinkClicked = { id, name, listId -> removals += Triple(id, name, listId) },
        )
        val removedPositions = mutableListOf<Int>()
        // Records only the start position of each removal notification, one entry per call.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removedPositions += positionStart
            }
        })

        adapter.removeLink("b")
        // An unknown landlord id leaves the list untouched and sends no notification, so only
        // position 1 is recorded.
        adapter.removeLink("unknown")
        assertEquals(listOf("a", "c"), adapter.links.map { it.landlordUserId })
        assertEquals(listOf(1), removedPositions)

        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(list, 0)
        // After b is removed the list holds a and c, so position 1 binds the c link with list id
        // 3.
        adapter.onBindViewHolder(holder, 1)
        val binding = DralaTraSharingDialogItemBinding.bind(holder.itemView)
        // The title tap reports the ad id. The delete tap reports the landlord id, the landlord
        // name and the list id, all read from the bound link.
        binding.adTitle.performClick()
        binding.deleteAccess.performClick()

        assertEquals("Landlord c", binding.landlordName.text.toString())
        assertEquals(listOf(3L), adsOpened)
        assertEquals(listOf(Triple("c", "Landlord c", 3L)), removals)
    }

    @Test
    fun `removing a landlord with links to several ads notifies each removed row`() {
        val adapter = DralaTraSharingLinkAdapter(
            mutableListOf(link("a", 1L), link("b", 2L), link("a", 3L)),
            onAdClicked = {},
            onRemoveLinkClicked = { _, _, _ -> },
        )
        val removedPositions = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removedPositions += positionStart
            }
        })

        adapter.removeLink("a")

        assertEquals(listOf("b"), adapter.links.map { it.landlordUserId })
        // Removal runs from the end: position 2 is notified before position 0. This way each
        // reported index still points at the row that was removed.
        assertEquals(listOf(2, 0), removedPositions)
    }

    @Test
    fun `an ad whose picture cannot be loaded shows the placeholder`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val adapter = DralaTraSharingLinkAdapter(mutableListOf(link("a", 1L)), onAdClicked = {}, onRemoveLinkClicked = { _, _, _ -> })
        val holder = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0)
        // Putting the item view into the activity attaches it to a window before binding.
        activity.setContentView(holder.itemView)

        adapter.onBindViewHolder(holder, 0)
        val image = DralaTraSharingDialogItemBinding.bind(holder.itemView).adImage
        // The image loader answers on the main thread.
        repeat(100) {
            if (image.drawable == null || shadowOf(image.drawable).createdFromResId == 0) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
        }

        // Since adThumbUrl is null, the image ends on the placeholder resource.
        assertEquals(R.drawable.real_estate_tenant_profile_sharing_item_ad_placeholder, shadowOf(image.drawable).createdFromResId)
    }
}
