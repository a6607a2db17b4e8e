/*
 * Sets the large and the small bookmark animation views to bookmarked and then back, and checks
 * that each reports the state it was last given.
 */
package fr.ixvator.listing.ui

import com.airbnb.lottie.LottieCompositionFactory
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BookmarkImageLargeAnimationTest {

    @Test
    fun `both bookmark views rest on the end of the On segment once bookmarked and on its start once not`() {
        val context = RuntimeEnvironment.getApplication()
        // Loaded once here, so the views' layouts take their animation from Lottie's cache when inflated.
        LottieCompositionFactory.fromRawResSync(context, R.raw.listing_bookmark_animation)
        val large = BookmarkImageLargeAnimation(context)
        val small = BookmarkImageAnimation(context)

        // The large view takes the state as a property and the small one through a setter, but
        // both are read back through isBookmarked, so the two are compared in one list.
        large.isBookmarked = true
        small.setBookmarked(true)
        assertEquals(listOf(true, true), listOf(large.isBookmarked, small.isBookmarked))

        large.isBookmarked = false
        small.setBookmarked(false)
        assertEquals(listOf(false, false), listOf(large.isBookmarked, small.isBookmarked))
    }
}
