/*
 * Fills a profile card view through its setters and checks the texts and the visibility of its
 * blocks. The reply time and rating blocks follow the reputation profile on each call, and the
 * separator is made invisible rather than gone when neither block shows.
 */
package fr.ixvator.feature.profile.part.ui.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.R
import fr.ixvator.feature.profile.part.usecases.Rating
import fr.ixvator.feature.profile.part.usecases.ReputationProfile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfilePartCardViewTest {

    /**
     * Built lazily in an AppCompat light theme; JUnit makes a new test instance per test, so each
     * test gets a fresh card.
     */
    private val card by lazy {
        ProfilePartCardView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
    }

    /**
     * Both helpers throw if the id is missing from the card.
     */
    private fun visibilityOf(id: Int) = card.findViewById<View>(id)!!.visibility
    private fun textOf(id: Int) = card.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun `the card shows the name, the ads counter and the reply time and rating blocks`() {
        card.setName("Alice")
        card.setAdsCounter(3)
        // A reply time text and a rating with a score of 3.5 and a count of 2.
        card.setReputationProfile(ReputationProfile("1 h", Rating(3.5f, 2)))

        assertEquals("Alice", textOf(R.id.profilePartName))
        assertEquals(View.VISIBLE, visibilityOf(R.id.profilePartAdsCounter))
        // The counter uses the plural resource with 3 as both the quantity and the format
        // argument.
        assertEquals(card.resources.getQuantityString(R.plurals.profile_part_ads_counter, 3, 3), textOf(R.id.profilePartAdsCounter))
        assertEquals("1 h", textOf(R.id.profilePartReplyTimeTextView))
        assertEquals(card.resources.getQuantityString(R.plurals.profile_part_ratings_counter, 2, 2), textOf(R.id.profilePartRatingCountTextView))
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.profilePartReplyTimeContainer, R.id.profilePartRatingContainer, R.id.profilePartExtraInfoSeparator).map(::visibilityOf)
        )
    }

    @Test
    fun `a blank reply time and no rating hide their blocks and leave the separator's space`() {
        // A reply time made only of spaces counts as blank, and with no rating both blocks are
        // hidden while the separator keeps its space.
        card.setReputationProfile(ReputationProfile("  ", null))
        assertEquals(
            listOf(View.GONE, View.GONE, View.INVISIBLE),
            listOf(R.id.profilePartReplyTimeContainer, R.id.profilePartRatingContainer, R.id.profilePartExtraInfoSeparator).map(::visibilityOf)
        )

        // As soon as one block shows, here the rating, the separator is visible again.
        card.setReputationProfile(ReputationProfile("", Rating(4f, 1)))
        assertEquals(
            listOf(View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.profilePartReplyTimeContainer, R.id.profilePartRatingContainer, R.id.profilePartExtraInfoSeparator).map(::visibilityOf)
        )
    }
}
