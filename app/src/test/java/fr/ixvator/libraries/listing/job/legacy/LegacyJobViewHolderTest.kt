/*
 * Robolectric test that binds one AdUiModel with an empty contract into a LegacyJobViewHolder and
 * clicks the cell and the bookmark icon. It then checks the title, the hidden contract label and
 * the recorded callbacks.
 */
package fr.ixvator.libraries.listing.job.legacy

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.libraries.listing.job.AdUiModel
import fr.ixvator.libraries.listing.job.R
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LegacyJobViewHolderTest {

    /**
     * Runs any tasks still queued on the main looper after each test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a legacy job cell shows the ad, hides a blank contract, opens the ad and bookmarks it`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val events = mutableListOf<String>()
        // Unlike JobViewHolderTest, the second bookmark flag is true here, and the contract is an
        // empty string rather than blank spaces.
        val model = AdUiModel(
            adId = "1", isSeen = false, coverUrl = null, numberOfPictures = 0, title = "Boulanger",
            isUrgentIconVisible = false, bookmarkModel = DefaultBlockUIBookmarkModel(true, true, 0),
            isFeatured = false, isEasyApply = false, jobContract = "", formattedDate = "Hier",
            employerName = "Fournil", localisation = null, onAddClick = { events += "open" },
            onBookmarkClick = { events += "bookmark:$it" }, isNew = { false }, isTopAd = false,
        )
        val holder = LegacyJobViewHolder(FrameLayout(context))
        holder.bind(model)
        val root = holder.itemView

        root.performClick()
        // The legacy layout's bookmark target is bookmarkImageView, not the bookmarkImageAnimation
        // used by JobViewHolder.
        root.findViewById<View>(R.id.bookmarkImageView)!!.performClick()

        assertEquals("Boulanger", root.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.contractType)!!.visibility)
        // With this bookmark model the tap reports false, and the cell click was recorded before
        // it.
        assertEquals(listOf("open", "bookmark:false"), events)
    }
}
