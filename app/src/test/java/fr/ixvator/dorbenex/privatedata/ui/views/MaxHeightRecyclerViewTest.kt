/*
 * Tests the max height recycler view under Robolectric: a max height read from the layout
 * attribute caps the measured height of a list taller than that height. Without the attribute, the
 * view measures to the exact height its parent imposes.
 */
package fr.ixvator.dorbenex.privatedata.ui.views

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.dorbenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaxHeightRecyclerViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Gives the view a vertical layout manager and five fixed rows, then measures it at exactly
     * 200px wide and exactly parentHeight tall, and returns the resulting height.
     */
    private fun measuredHeight(view: MaxHeightRecyclerView, parentHeight: Int): Int {
        view.layoutManager = LinearLayoutManager(context)
        // Five rows of 100px: 500px of content.
        view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = ViewGroup.LayoutParams(200, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // Both specs are EXACTLY, so without a cap the view must take the parent's height whatever
        // its content.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY))
        return view.measuredHeight
    }

    @Test
    fun `the height from the layout caps a longer list, and without one the parent's height is kept`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.dorbenex_max_height, "300px").build()

        // The parent offers 500px, equal to the content, and the 300px attribute wins.
        assertEquals(300, measuredHeight(MaxHeightRecyclerView(context, attrs), parentHeight = 500))
        // With no attribute, the 800px parent height is kept even though the rows need only 500px.
        assertEquals(800, measuredHeight(MaxHeightRecyclerView(context), parentHeight = 800))
    }
}
