/*
 * Robolectric tests for ListingJobViewHolder bound through SearchBlockUIModel wrappers. The
 * listener records each container and bookmark callback with the index passed to bind, so the
 * tests check both how the wrapped job is shown and which index each tap forwards.
 */
package fr.ixvator.libraries.listing.job.legacy

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ListingJobViewHolderTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )
    private val events = mutableListOf<String>()
    private val listener = object : OnListingItemClickListener {
        override fun onContainerClick(blockUIModel: BlockUIModel, index: Int) {
            events += "open:$index"
        }
        override fun onBookmarkClick(isBookmarked: Boolean, blockUIModel: BlockUIModel, index: Int, view: View) {
            events += "bookmark:$isBookmarked:$index"
        }
    }

    /**
     * Builds the holder from the class's own getBinding, inflated against a themed FrameLayout
     * parent.
     */
    private fun holder() = ListingJobViewHolder(ListingJobViewHolder.getBinding(FrameLayout(context)))

    /**
     * Runs tasks still queued on the main looper after each test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a job block opens its ad and toggles its bookmark`() {
        // Positional job fields; the contract is an empty string, so its label should end up
        // hidden.
        val job = JobBlockUIModel(
            "1", false, null, 0, "Boulanger", false, DefaultBlockUIBookmarkModel(true, false, 0),
            false, "", "Hier", "Fournil", null,
        )
        val holder = holder()
        // The 3 passed here is the index that both callbacks must echo.
        holder.bind(SearchBlockUIModel.AdBlockUIModel(1L, job, false), 3, listener)

        holder.itemView.performClick()
        holder.binding.bookmarkImageView.performClick()

        assertEquals("Boulanger", holder.binding.title.text.toString())
        assertEquals(View.GONE, holder.binding.contractType.visibility)
        assertEquals(listOf("open:3", "bookmark:true:3"), events)
    }

    @Test
    fun `a featured block without a model hides the cell`() {
        val holder = holder()
        // With a null inner model, the bind hides the whole container.
        holder.bind(SearchBlockUIModel.FeaturedAdBlockUIModel(1L, null, false), 0, listener)

        assertEquals(View.GONE, holder.binding.container.visibility)
    }
}
