/*
 * Checks how the star rating view turns a rating from 0 to 5 into five star images. Whole units
 * give full stars, and any remaining fraction gives one half star. Stars past that are left
 * without a drawable, even when a previous rating had set them. A rating above five is rejected.
 */
package fr.ixvator.ui.rating

import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StarRatingViewTest {

    /**
     * Turns each star image into the drawable resource id it was created from, or null when the
     * star has no drawable.
     */
    private fun StarRatingView.stars() = starImageViews.map { star -> star.drawable?.let { shadowOf(it).createdFromResId } }

    @Test
    fun `a rating shows its full stars, a half star for any fraction, and a lower rating clears the rest`() {
        val view = StarRatingView(RuntimeEnvironment.getApplication())
        val full = R.drawable.common_ic_star
        val half = R.drawable.common_ic_halfstar

        // 3.5 gives three full stars, a half star for the 0.5, and an empty fifth star.
        view.setRating(3.5f)
        assertEquals(listOf(full, full, full, half, null), view.stars())

        view.setRating(5f)
        assertEquals(listOf(full, full, full, full, full), view.stars())

        // After a rating of 5, the value 0.2 has no whole star, so its fraction alone gives a half
        // star. The four stars set by the previous rating are emptied.
        view.setRating(0.2f)
        assertEquals(listOf(half, null, null, null, null), view.stars())
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a rating above five is refused`() {
        // 5.5 is above the five-star maximum and must throw IllegalArgumentException.
        StarRatingView(RuntimeEnvironment.getApplication()).setRating(5.5f)
    }
}
