/*
 * Adds no leading margin. When it draws the margin of a layout's last line and that line is
 * ellipsized, it translates the canvas horizontally by the sum of the start and end ellipsis
 * paddings computed for that line.
 */
package textlayout

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textpadding.ellipsisEndPadding
import textpadding.ellipsisStartPadding

internal class EllipsisLeadingMarginSpan : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return

        // The line comes from the span's start offset, so the check applies to the line this draw
        // call covers.
        val line = layout.getLineForOffset(start)

        // Only the last line is shifted, and only when it is ellipsized.
        val isLastLine = line == layout.lineCount - 1
        if (isLastLine && layout.getEllipsisCount(line) > 0) {
            val offset = layout.ellipsisStartPadding(line, paint)
            val requestedWidth = offset + layout.ellipsisEndPadding(line, paint)
            // A zero total leaves the canvas untouched.
            if (requestedWidth == 0f) return

            canvas!!.translate(requestedWidth, 0f)
        }
    }
}
