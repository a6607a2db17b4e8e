/*
 * Runs the sticky header decoration over a laid-out list of five text rows and counts how many
 * headers it draws. A stub callback supplies fixed titles and section starts and logs each
 * position whose title is asked for. Headers are counted from the canvas's translate calls.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2PMyTransactionsDateStickySectionTest {

    /**
     * Plain text rows, enough for the layout manager to attach one child per position.
     */
    private class Rows(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { text = "row" }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    /** Counts the headers drawn: each one is moved into place with one translate, one save deep. */
    private class RecordingCanvas : Canvas(Bitmap.createBitmap(400, 1000, Bitmap.Config.ARGB_8888)) {
        /**
         * Each time the canvas is translated at the save depth where a header is placed, this
         * count goes up by one.
         */
        var headers = 0
        override fun translate(dx: Float, dy: Float) {
            // A canvas starts at save count 1, so 2 means exactly one save is open.
            if (saveCount == 2) headers++
            super.translate(dx, dy)
        }
    }

    @Test
    fun `a header is drawn at each section start and where a visible row's title changes`() {
        val titles = listOf("Mars 2024", "Mars 2024", "Avril 2024", "Avril 2024", "")
        val sectionStarts = setOf(0, 3)
        val asked = mutableListOf<Int>()
        // The callback answers from the fixed lists, so the decoration's choices depend only on
        // titles and section starts.
        val decoration = P2PMyTransactionsDateStickySection(40, object : P2PMyTransactionsDateStickySection.SectionCallback {
            override fun isSection(position: Int) = position in sectionStarts
            override fun getSectionHeader(position: Int) = titles[position].also { asked += position }
        })
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Rows(titles.size)
            // Measuring and laying out at 400 by 1000 makes the layout manager attach the rows, so
            // the decoration has visible children to walk.
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 1000)
        }
        val canvas = RecordingCanvas()

        // One draw pass over the rows that are on screen.
        decoration.onDrawOver(canvas, list, RecyclerView.State())

        // Each of the five rows has its title asked once, in order, so all of them were laid out
        // on screen.
        assertEquals(listOf(0, 1, 2, 3, 4), asked)
        // Row 0 (start, new title), row 2 (new title) and row 3 (section start); not row 1 (same
        // title) nor row 4 (empty title).
        assertEquals(3, canvas.headers)
    }
}
