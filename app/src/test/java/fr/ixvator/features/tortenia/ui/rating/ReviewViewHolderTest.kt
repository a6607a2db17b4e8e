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
        val review = ReviewUIModel("Ann", 4, "word ".repeat(400), Instant.parse("2024-03-01T10:00:00Z"))
        val adapter = ReviewsAdapter(listOf(review))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        val description = holder.itemView.findViewById<TextView>(R.id.description)!!
        val readMore = holder.itemView.findViewById<TextView>(R.id.readMore)!!
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        holder.itemView.layout(0, 0, 400, holder.itemView.measuredHeight)
        description.viewTreeObserver.dispatchOnPreDraw()

        assertEquals(View.VISIBLE, readMore.visibility)
        assertEquals("pro_shop_read_more", readMore.text.toString())
        readMore.performClick()
        assertEquals(Integer.MAX_VALUE, description.maxLines)
        assertEquals("pro_shop_read_less", readMore.text.toString())
    }
}
