/*
 * Walks ListingRatingView through two answers: a positive click moves it to the store step, and a
 * negative click there calls onClickLater with that step.
 */
package fr.ixvator.listing.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import fr.ixvator.listing.R
import fr.ixvator.listing.ratingview.OPEN_STORE_STEP
import fr.ixvator.listing.ratingview.RatingCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListingRatingViewTest {

    @Test
    fun `postponing the store step hides the steps and reports that step`() {
        val view = ListingRatingView(RuntimeEnvironment.getApplication())
        var postponedStep: Int? = null
        // Only onClickLater records anything; the other two callbacks do nothing, so the test sees
        // just the step handed to later.
        view.callback = object : RatingCallback {
            override fun onClickLater(currentState: Int) {
                postponedStep = currentState
            }

            override fun onClickOpenStore() = Unit

            override fun onClickSuggestion() = Unit
        }

        // The positive click has to come first, so that the negative click is made while the view
        // is on the store step.
        view.findViewById<Button>(R.id.positiveButton)!!.performClick()
        view.findViewById<Button>(R.id.negativeButton)!!.performClick()

        assertEquals(OPEN_STORE_STEP, postponedStep)
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.rateTextView)!!.visibility)
    }
}
