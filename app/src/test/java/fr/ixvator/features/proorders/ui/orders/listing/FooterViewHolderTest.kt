/*
 * Checks, under Robolectric, which of the footer's three views a bound FooterViewHolder leaves
 * visible for each LoadState. It inflates the holder into a themed parent, binds a state, lays the
 * view out 600 pixels wide, and then keeps the ids whose view is VISIBLE.
 */
package fr.ixvator.features.proorders.ui.orders.listing

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.features.proorders.R
import fr.ixvator.features.proorders.ui.orders.listing.FooterAdapter.LoadState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FooterViewHolderTest {

    @Test
    fun `a loading footer shows only the progress, a failed one only the error and retry`() {
        // The parent's context is wrapped in a MaterialComponents theme so that Material widgets
        // in the footer layout can inflate.
        val holder = FooterAdapter.FooterViewHolder.from(
            FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)),
        )
        fun shown(state: LoadState): List<Int> {
            // The retry callback is an empty lambda, because only visibility is checked and no
            // click is made.
            holder.bind(state) {}
            // A height spec of 0 is UNSPECIFIED with size 0, so the view takes the height its
            // content asks for.
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0)
            holder.itemView.layout(0, 0, 600, holder.itemView.measuredHeight)
            return listOf(R.id.progressBar, R.id.errorMessage, R.id.retryButton)
                .filter { holder.itemView.findViewById<View>(it)!!.visibility == View.VISIBLE }
        }

        assertEquals(listOf(R.id.progressBar), shown(LoadState.LOADING))
        assertEquals(listOf(R.id.errorMessage, R.id.retryButton), shown(LoadState.ERROR))
    }
}
