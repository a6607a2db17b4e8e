/*
 * Robolectric tests for JobViewHolder: each binds an AdUiModel whose callbacks append to the
 * events list, then finds views by id to check text, visibility and the callbacks that clicks
 * fire.
 */
package fr.ixvator.libraries.listing.job

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JobViewHolderTest {

    /**
     * Inflated views get the Material Components light theme rather than the application's own
     * theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )
    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private val events = mutableListOf<String>()

    /**
     * Looks up a view by id and fails with a NullPointerException if the layout has no such view.
     */
    private fun View.child(id: Int): View = findViewById(id)!!

    /**
     * Only the top-ad flag and the contract vary; isNew always answers false, and the bookmark
     * callback records the value it receives.
     */
    private fun model(isTopAd: Boolean, jobContract: String) = AdUiModel(
        adId = "1", isSeen = false, coverUrl = null, numberOfPictures = 0, title = "Boulanger",
        isUrgentIconVisible = false, bookmarkModel = DefaultBlockUIBookmarkModel(true, false, 0),
        isFeatured = false, isEasyApply = false, jobContract = jobContract, formattedDate = "Hier",
        employerName = "Fournil", localisation = null, onAddClick = { events += "open" },
        onBookmarkClick = { events += "bookmark:$it" }, isNew = { false }, isTopAd = isTopAd,
    )

    @Test
    fun `a job cell shows the ad, opens it and bookmarks it`() {
        val holder = JobViewHolder(FrameLayout(context))
        holder.bind(model(isTopAd = false, jobContract = "CDI"))
        val root = holder.itemView

        root.performClick()
        root.child(R.id.bookmarkImageAnimation).performClick()

        assertEquals("Boulanger", (root.child(R.id.title) as TextView).text.toString())
        assertEquals(View.VISIBLE, root.child(R.id.contractType).visibility)
        assertEquals("Hier", (root.child(R.id.datePublication) as TextView).text.toString())
        // Shows that the cell click fired before the bookmark click, and that with this bookmark
        // model the bookmark tap passed true.
        assertEquals(listOf("open", "bookmark:true"), events)
    }

    @Test
    fun `a top ad hides its date and new badge, a blank contract hides its label`() {
        val holder = JobViewHolder(FrameLayout(context))
        // A whitespace-only contract counts as blank here.
        holder.bind(model(isTopAd = true, jobContract = " "))
        val root = holder.itemView

        assertEquals(View.GONE, root.child(R.id.datePublication).visibility)
        assertEquals(View.GONE, root.child(R.id.isNewClassifiedShine).visibility)
        assertEquals(View.GONE, root.child(R.id.contractType).visibility)
        assertEquals(View.VISIBLE, root.child(R.id.topAd).visibility)
    }

    @Test
    fun `an ad that is not new shows no new badge`() {
        val holder = JobViewHolder(FrameLayout(context))
        holder.bind(model(isTopAd = false, jobContract = "CDI"))

        assertEquals(View.GONE, holder.itemView.child(R.id.isNewClassifiedShine).visibility)
    }
}
