/*
 * Draws date headers over a transaction list as a RecyclerView decoration. getItemOffsets opens a
 * gap of sectionHeaderOffset above each item the callback marks as a section start, and onDrawOver
 * paints one shared, lazily inflated header view into those gaps. A single view is reused, so its
 * text is set for each visible child before that child's header is drawn. The header is never
 * attached to a layout, so it must be measured once by hand. With isSticky, the topmost header is
 * held at the top of the canvas instead of scrolling off.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.R

class P2PMyTransactionsDateStickySection(private val sectionHeaderOffset: Int,
                                         private val sectionCallback: SectionCallback,
                                         private val isSticky: Boolean = true
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): String
    }

    /**
     * Inflated on the first draw and then kept, so its size is fixed from the parent's dimensions
     * at that moment.
     */
    private var headerView: View? = null
    private var headerText: TextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)
        if (sectionCallback.isSection(pos)) {
            outRect.top = sectionHeaderOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context).inflate(
                    R.layout.p2p_my_transactions_date_adapter,
                    parent,
                    false
            )

            headerText = headerView!!.findViewById(R.id.myTransactionsDateTextView)
            fixLayoutSize(headerView!!, parent)
        }

        var previousHeader = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)
            val title = sectionCallback.getSectionHeader(position)
            headerText!!.text = title

            // previousHeader starts empty, so the first visible child with a dated title always
            // gets a header. This keeps a header shown at the top while the list is scrolled to
            // the middle of a section.
            if (titleIsDifferent(previousHeader, title) || sectionCallback.isSection(position)) {
                drawHeader(c, child, headerView!!)
                previousHeader = title
            }
        }
    }

    private fun titleIsDifferent(previousHeader: String, title: String): Boolean {
        return title.isNotEmpty() && title != previousHeader
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()
        if (isSticky) {
            // Clamping to zero pins the header. For a child whose top is 20 with a 60-pixel
            // header, sticky mode draws at 0, while the non-sticky branch draws at -40, partly off
            // screen.
            c.translate(0F, Math.max(0, child.top - headerView.height).toFloat())
        } else {
            c.translate(0F, (child.top - headerView.height).toFloat())
        }

        headerView.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)

        // Laying the view out at the origin gives it its bounds, and drawHeader then positions it
        // by translating the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
