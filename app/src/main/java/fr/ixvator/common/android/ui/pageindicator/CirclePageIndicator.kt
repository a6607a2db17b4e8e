/*
 * Draws a row of dots for a ViewPager's pages, the current one dark grey and the rest light grey.
 * setViewPager moves the page listener and the adapter observer to the new pager. A page change
 * only redraws, while an adapter change also re-measures, because the width depends on the count
 * read through pageCount.
 */
package fr.ixvator.common.android.ui.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * One circle per page of the pager given to [setViewPager], the current page's filled. Written
 * from its callers: `setViewPager(pager)`.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    /**
     * Kept apart from viewPager so the observer is unregistered from the adapter it was registered
     * on, even if the pager's adapter changes later.
     */
    private var registeredAdapter: PagerAdapter? = null
    private val density = resources.displayMetrics.density
    /**
     * At density 2, the radius is 8px and the spacing 16px.
     */
    private val radius = RADIUS_DP * density
    private val spacing = SPACING_DP * density

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.DKGRAY
    }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.LTGRAY
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    private val dataSetObserver = object : android.database.DataSetObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }
    }

    fun setViewPager(pager: ViewPager) {
        // Detaching from the old pager first stops it from redrawing this view after a switch.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        registeredAdapter?.unregisterDataSetObserver(dataSetObserver)
        viewPager = pager
        pager.addOnPageChangeListener(pageChangeListener)
        registeredAdapter = pager.adapter
        registeredAdapter?.registerDataSetObserver(dataSetObserver)
        requestLayout()
        invalidate()
    }

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // With 3 pages at density 2, the width is 3*16 + 2*16 = 80px plus padding. coerceAtLeast
        // stops zero pages from subtracting a spacing.
        val width = paddingLeft + paddingRight + (count * 2 * radius + (count - 1).coerceAtLeast(0) * spacing).toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        // A single page needs no indicator.
        if (count < 2) return
        val totalWidth = count * 2 * radius + (count - 1) * spacing
        // The row is centred: 80px of dots in a 100px view gives a first centre at 10 + 8 = 18.
        var cx = (width - totalWidth) / 2 + radius
        val cy = height / 2f
        val current = viewPager?.currentItem ?: 0
        for (page in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (page == current) selectedPaint else unselectedPaint)
            cx += 2 * radius + spacing
        }
    }

    private companion object {
        const val RADIUS_DP = 4f
        const val SPACING_DP = 8f
    }
}
