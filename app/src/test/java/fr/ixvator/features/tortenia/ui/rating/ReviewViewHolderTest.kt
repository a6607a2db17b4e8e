/*
 * Binds reviews through ReviewsAdapter and lays them out at a fixed width to test the read-more
 * link. A long review gets a visible link, and clicking it expands the description to unlimited
 * lines and switches the link to the read-less text. A second click collapses the review back to
 * the configured line count, and a short review gets no link. Native graphics mode is requested so
 * that the native graphics stack measures the text and the long review really overflows.
 */
package fr.ixvator.features.tortenia.ui.rating

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewViewHolderTest {

    @Test
    fun `a long review is cut with a read more link that expands it`() {
        // Four hundred repeats of a word make a text far longer than the line limit allows at a
        // width of 400 pixels.
        val review = ReviewUIModel("Ann", 4, "word ".repeat(400), Instant.parse("2024-03-01T10:00:00Z"))
        val adapter = ReviewsAdapter(listOf(review))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        val description = holder.itemView.findViewById<TextView>(R.id.description)!!
        val readMore = holder.itemView.findViewById<TextView>(R.id.readMore)!!
        // An exact width with an unspecified height makes the text wrap at 400 pixels and take its
        // full height.
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        holder.itemView.layout(0, 0, 400, holder.itemView.measuredHeight)
        // Fires the description's pre-draw callbacks by hand, since the test draws no frame, and
        // the link assertions below depend on them having run.
        description.viewTreeObserver.dispatchOnPreDraw()

        assertEquals(View.VISIBLE, readMore.visibility)
        assertEquals("pro_shop_read_more", readMore.text.toString())
        readMore.performClick()
        assertEquals(Integer.MAX_VALUE, description.maxLines)
        assertEquals("pro_shop_read_less", readMore.text.toString())
    }

    @Test
    fun `an expanded review collapses back with read less, and a short one has no link`() {
        val adapter = ReviewsAdapter(
            listOf(
                ReviewUIModel("Ann", 4, "word ".repeat(400), Instant.parse("2024-03-01T10:00:00Z")),
                ReviewUIModel("Bob", 5, "Fine", Instant.parse("2024-03-01T10:00:00Z")),
            )
        )
        // Each call creates a new holder, binds the given position and then runs the same measure,
        // layout and pre-draw steps as the first test.
        fun shown(position: Int) = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0).also { holder ->
            adapter.onBindViewHolder(holder, position)
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            holder.itemView.layout(0, 0, 400, holder.itemView.measuredHeight)
            holder.itemView.findViewById<TextView>(R.id.description)!!.viewTreeObserver.dispatchOnPreDraw()
        }

        val long = shown(0)
        val readMore = long.itemView.findViewById<TextView>(R.id.readMore)!!
        readMore.performClick()
        // Measuring and laying out again after the expansion puts the description through layout
        // at its unlimited height before it is collapsed.
        long.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        long.itemView.layout(0, 0, 400, long.itemView.measuredHeight)
        readMore.performClick()
        assertEquals(
            RuntimeEnvironment.getApplication().resources.getInteger(R.integer.pro_shop_review_max_lines),
            long.itemView.findViewById<TextView>(R.id.description)!!.maxLines,
        )
        assertEquals("pro_shop_read_more", readMore.text.toString())

        // The short review fits within the limit, so its link stays hidden.
        assertEquals(View.GONE, shown(1).itemView.findViewById<TextView>(R.id.readMore)!!.visibility)
    }
}
