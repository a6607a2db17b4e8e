/*
 * Robolectric test that inflates the holiday dates banner and binds it through
 * DatesBannerViewHolder, first hidden and then shown. It checks the children's visibility after
 * each bind, and the block and index that a container tap reports.
 */
package fr.ixvator.libraries.listing.holidays

import android.app.Activity
import android.view.View
import androidx.core.view.children
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysDatesBannerBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DatesBannerBlockUIModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatesBannerViewHolderTest {

    @Test
    fun `the banner shows its content only when the model asks, and a tap reports the block and its index`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = ListingHolidaysDatesBannerBinding.inflate(activity.layoutInflater)
        val clicks = mutableListOf<Pair<BlockUIModel, Int>>()
        val listener = object : OnListingItemClickListener {
            override fun onContainerClick(blockUIModel: BlockUIModel, index: Int) { clicks += blockUIModel to index }
            override fun onBookmarkClick(isBookmarked: Boolean, blockUIModel: BlockUIModel, index: Int, view: View) = Unit
        }
        val holder = DatesBannerViewHolder(binding)
        val shown = DatesBannerBlockUIModel(true)

        holder.bind(DatesBannerBlockUIModel(false), 2, listener)
        // The visibilities are copied now, because the second bind reuses the same views and
        // overwrites this state.
        val hiddenChildren = binding.root.children.map { it.visibility }.toList()
        holder.bind(shown, 3, listener)
        // The tap comes after the second bind, so it must report that bind's model and index 3,
        // not the earlier false model at index 2.
        binding.root.findViewById<View>(R.id.container)!!.performClick()

        // With false, each of the root's two children is GONE; with true, both are VISIBLE.
        assertEquals(listOf(View.GONE, View.GONE), hiddenChildren)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), binding.root.children.map { it.visibility }.toList())
        assertEquals(listOf<Pair<BlockUIModel, Int>>(shown to 3), clicks)
    }
}
