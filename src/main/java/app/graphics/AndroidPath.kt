/*
 * Wraps an android.graphics.Path behind MutableItemList, translating packed offsets, integer
 * operation codes and fill-type codes into platform Path calls. Combining calls such as addPath
 * and op accept only other AndroidPath instances. They unwrap their platform paths and throw
 * UnsupportedOperationException for any other implementation.
 */
package app.graphics

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import app.layout.LayoutBounds
import app.ui4.intEquals

class AndroidPath(val path: Path) : MutableItemList {
    var tmpPoints: FloatArray? = null
    /**
     * Created on the first translate and reset and reused after that.
     */
    var transform: Matrix? = null
    /**
     * A single RectF shared by getBounds and arcTo, so each call overwrites what the other left
     * there.
     */
    var bounds: RectF? = null

    /**
     * The Long packs two Float bit patterns: the high 32 bits are x and the low 32 bits are y.
     */
    override fun addPath(path: MutableItemList, offset: Long) {
        this.path.addPath(
            (path as? AndroidPath)?.path ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
            Float.fromBits((offset shr 32).toInt()),
            Float.fromBits((offset and 0xffffffffL).toInt())
        )
    }

    override fun close() {
        path.close()
    }

    override fun getBounds(): LayoutBounds {
        val localBounds = bounds ?: RectF().also { bounds = it }
        // Computes exact bounds (exact = true) into the reused RectF before copying them into a
        // new LayoutBounds.
        path.computeBounds(localBounds, true)

        return LayoutBounds(localBounds.left, localBounds.top, localBounds.right, localBounds.bottom)
    }

    override fun lineTo(x: Float, y: Float) {
        path.lineTo(x, y)
    }

    override fun moveTo(x: Float, y: Float) {
        path.moveTo(x, y)
    }

    override fun reset() {
        path.reset()
    }

    /**
     * Codes map 0→DIFFERENCE, 1→INTERSECT, 2→UNION, 4→REVERSE_DIFFERENCE, and any other value,
     * including 3, maps to XOR. The result replaces this path.
     */
    override fun op(path1: MutableItemList, path2: MutableItemList, operation: Int): Boolean {
        val pathOperation = when {
            operation.intEquals(0) -> Path.Op.DIFFERENCE
            operation.intEquals(1) -> Path.Op.INTERSECT
            operation.intEquals(4) -> Path.Op.REVERSE_DIFFERENCE
            operation.intEquals(2) -> Path.Op.UNION
            else -> Path.Op.XOR
        }

        return path.op(
            (path1 as? AndroidPath)?.path ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
            (path2 as? AndroidPath)?.path ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
            pathOperation
        )
    }

    override fun translate(offset: Long) {
        val matrix = transform?.also(Matrix::reset) ?: Matrix().also { transform = it }
        // Unpacks x and y the same way addPath does, then shifts every point of the path.
        matrix.setTranslate(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt()))

        path.transform(matrix)
    }

    override fun setFillType(type: Int) {
        // Code 1 selects EVEN_ODD. Every other value selects WINDING.
        path.fillType = if (type == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
    }

    override fun arcTo(rect: LayoutBounds, startAngleDegrees: Float) {
        val (left, top, right, bottom) = rect
        val out = bounds ?: RectF().also { bounds = it }
        out.set(left, top, right, bottom)

        // Always sweeps 90 degrees. forceMoveTo = false connects the arc to the current point with
        // a line.
        return path.arcTo(out, startAngleDegrees, 90.0f, false)
    }

    companion object {
        /**
         * Rejects a rectangle if any of its four edges is NaN.
         */
        fun requireValidRect(rect: LayoutBounds) {
            if (rect.left.isNaN() || rect.top.isNaN() || rect.right.isNaN() || rect.bottom.isNaN()) {
                LeadFormViewModel.throwInvalidArgument("Invalid rectangle, make sure no value is NaN")
            }
        }
    }
}
