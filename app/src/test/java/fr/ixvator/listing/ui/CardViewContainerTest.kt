/*
 * Checks that a CardViewContainer has a single child, a CardView with the cardViewContainer id,
 * and that a view added to the container ends up inside that card.
 */
package fr.ixvator.listing.ui

import android.widget.TextView
import androidx.cardview.widget.CardView
import fr.ixvator.listing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardViewContainerTest {

    @Test
    fun `the container holds only its card, and views added to it go inside the card`() {
        val context = RuntimeEnvironment.getApplication()
        val container = CardViewContainer(context)
        val content = TextView(context)

        container.addView(content)

        // A child count of one shows that the added TextView did not become a direct child of the
        // container.
        assertEquals(1, container.childCount)
        val card = container.getChildAt(0)
        assertTrue(card is CardView)
        assertEquals(R.id.cardViewContainer, card.id)
        assertSame(card, content.parent)
    }
}
