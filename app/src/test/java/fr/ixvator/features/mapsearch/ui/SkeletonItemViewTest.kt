/*
 * Binds a skeleton item view to each of its states and checks which of the loading, error and
 * empty groups is visible. It then clicks the error and empty buttons to see that each reaches its
 * own callback.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.ContextThemeWrapper
import android.view.View
import fr.ixvator.features.mapsearch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SkeletonItemViewTest {

    @Test
    fun `each state shows only its own group, and the buttons call their callbacks`() {
        val view = SkeletonItemView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), fr.ixvator.R.style.Theme_App))
        val calls = mutableListOf<String>()
        view.onRetryClicked = { calls += "retry" }
        view.onEditClicked = { calls += "edit" }
        fun shown(state: SkeletonItemView.State): List<Int> {
            view.bind(state)
            // A height spec of 0 is UNSPECIFIED with size 0, letting the view take whatever height
            // its visible group needs before it is laid out.
            view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0)
            view.layout(0, 0, 600, view.measuredHeight)
            return listOf(R.id.loadingProgress, R.id.errorButton, R.id.emptyButton)
                .filter { view.findViewById<View>(it)!!.visibility == View.VISIBLE }
        }

        assertEquals(listOf(R.id.loadingProgress), shown(SkeletonItemView.State.Visible.Loading))
        assertEquals(listOf(R.id.errorButton), shown(SkeletonItemView.State.Visible.Error))
        assertEquals(listOf(R.id.emptyButton), shown(SkeletonItemView.State.Visible.Empty))
        assertEquals(emptyList<Int>(), shown(SkeletonItemView.State.Invisible))

        // The buttons are clicked after the Invisible state, and performClick still runs their
        // callbacks while their groups are hidden.
        view.findViewById<View>(R.id.errorButton)!!.performClick()
        view.findViewById<View>(R.id.emptyButton)!!.performClick()
        assertEquals(listOf("retry", "edit"), calls)
    }
}
