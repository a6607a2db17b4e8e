package fr.ixvator.listing.ui

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import fr.ixvator.listing.R
import fr.ixvator.listing.ratingview.OPEN_STORE_STEP
import fr.ixvator.listing.ratingview.RatingCallback
import fr.ixvator.listing.ratingview.SUGGESTION_STEP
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
        view.callback = object : RatingCallback {
            override fun onClickLater(currentState: Int) {
                postponedStep = currentState
            }

            override fun onClickOpenStore() = Unit

            override fun onClickSuggestion() = Unit
        }

        view.findViewById<Button>(R.id.positiveButton)!!.performClick()
        view.findViewById<Button>(R.id.negativeButton)!!.performClick()

        assertEquals(OPEN_STORE_STEP, postponedStep)
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.rateTextView)!!.visibility)
    }

    @Test
    fun `an unhappy user is asked for a suggestion, a recreated view keeps that step and its answers reach the callback`() {
        val context = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<String>()
        val callback = object : RatingCallback {
            override fun onClickLater(currentState: Int) {
                calls += "later $currentState"
            }

            override fun onClickOpenStore() {
                calls += "store"
            }

            override fun onClickSuggestion() {
                calls += "suggestion"
            }
        }
        val viewId = View.generateViewId()
        val saved = SparseArray<Parcelable>()
        ListingRatingView(context).apply { id = viewId }.also {
            it.findViewById<Button>(R.id.negativeButton)!!.performClick()
        }.saveHierarchyState(saved)

        val view = ListingRatingView(context).apply { id = viewId; this.callback = callback }
        view.restoreHierarchyState(saved)

        assertEquals(context.getString(R.string.listing_cell_row_rating_suggestion_step_text), view.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        view.findViewById<Button>(R.id.positiveButton)!!.performClick()
        view.findViewById<Button>(R.id.negativeButton)!!.performClick()
        assertEquals(listOf("suggestion", "later $SUGGESTION_STEP"), calls)
    }
}
