/*
 * Text-geometry helpers for a legacy text field. They map screen points to character offsets and
 * screen rectangles to selection ranges. Other helpers classify code points, pack a point into a
 * Long, detect bidi boundaries, look up edge spacing and serialize values into a Bundle. Screen
 * coordinates are converted with layoutCoordinates.screenToLocal before the MultiParagraph is
 * queried. When no layout is available, the result is -1 or TextRange.Zero. findLineAt widens each
 * line by a margin from ViewConfiguration, so points slightly off a line still match it.
 */
package app.ui4

import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.core.os.bundleOf
import app.serialization.BundleEncoder
import app.config3.DefaultSettings
import app.spacing.Spacing
import kotlinx.serialization.SerializationStrategy
import kotlin.math.max
import kotlin.math.min

/**
 * Returns -1 when the layout or its coordinates are not ready, or when the point lies outside
 * every line even with the margin. Otherwise it returns the character offset on the matched line.
 */
internal fun getOffsetForPosition(
    state: LegacyTextFieldState,
    r1: Offset,
    smartRadius: ViewConfiguration?
): Int {
    val textLayout = state.layoutResult ?: return -1
    val multiParagraph = textLayout.value.multiParagraph
    val textDelegate = state.layoutCoordinates ?: return -1
    val stickyPoint = textDelegate.screenToLocal(r1)
    val line = findLineAt(multiParagraph, stickyPoint, smartRadius)
    if (line == -1) {
        return -1
    }
    // A point accepted within the margin band above or below the line would otherwise resolve to a
    // neighbouring line. Probing the line's middle keeps it on the matched line.
    val lineTop = multiParagraph.getLineTop(line)
    // Probe the vertical middle of the matched line.
    return multiParagraph.getOffsetForPosition(
        stickyPoint.copy(y = (multiParagraph.getLineBottom(line) + lineTop) / 2.0f)
    )
}

/**
 * Accepts exactly the seven Unicode punctuation categories. Symbol categories, such as math or
 * currency signs, return false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

// 160 is the no-break space, which Character.isWhitespace does not report.
fun isWhitespaceChar(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == 160
}

/**
 * Returns true only for whitespace, including the no-break space, that is neither a paragraph
 * separator, a line separator nor code point 10.
 */
fun isVisibleWhitespace(codePoint: Int): Boolean {
    if (!isWhitespaceChar(codePoint)) {
        return false
    }
    val type = Character.getType(codePoint)
    return type != Character.PARAGRAPH_SEPARATOR.toInt() &&
        type != Character.LINE_SEPARATOR.toInt() &&
        codePoint != 10
}

/**
 * getLineForVerticalPosition always returns the nearest line, so the bounds are rechecked here.
 * For example, with a margin of 4 and a line spanning y 20 to 40, y 18 returns that line and y 45
 * returns -1. x is checked against 0 and the paragraph width with the same margin, and a null
 * configuration means no margin.
 */
fun findLineAt(multiParagraph: MultiParagraph, point: Offset, viewConfiguration: ViewConfiguration?): Int {
    val radius = viewConfiguration?.handwritingGestureLineMargin ?: 0.0f
    val line = multiParagraph.getLineForVerticalPosition(point.y)
    if (point.y < multiParagraph.getLineTop(line) - radius || point.y > multiParagraph.getLineBottom(line) + radius) {
        return -1
    }
    if (point.x < -radius || point.x > multiParagraph.width + radius) {
        return -1
    }
    return line
}

/**
 * If either rectangle covers no character, the result is TextRange.Zero. Otherwise the result
 * spans from the smaller start to the larger end, so the order of the two rectangles does not
 * change it.
 */
fun getSelectionRange(
    state: LegacyTextFieldState,
    start: Rect,
    end: Rect,
    previousOffset: TextGranularity
): TextRange {
    val startChar = getNearestOffset(state, start, previousOffset)
    if (startChar.collapsed) {
        return TextRange.Zero
    }
    val endChar = getNearestOffset(state, end, previousOffset)
    if (endChar.collapsed) {
        return TextRange.Zero
    }
    val min = min(startChar.start, endChar.start)
    val max = max(startChar.end, endChar.end)
    return TextRange(min, max)
}

/**
 * Translating by the screen origin's local position converts the rectangle from screen to local
 * coordinates. A character counts only when the rectangle contains its centre.
 */
private fun getNearestOffset(
    state: LegacyTextFieldState,
    rect: Rect,
    previousOffset: TextGranularity
): TextRange {
    val textDelegate = state.layoutCoordinates
    val multiParagraph = state.layoutResult?.value?.multiParagraph
    if (textDelegate == null || multiParagraph == null) {
        return TextRange.Zero
    }
    return multiParagraph.getRangeForRect(
        rect.translate(textDelegate.screenToLocal(Offset.Zero)),
        previousOffset,
        TextInclusionStrategy.ContainsCenter
    )
}

/**
 * The raw float bits of x fill the high 32 bits and those of y the low 32. Masking y stops sign
 * extension from overwriting x's half.
 */
fun pointToLong(f: PointF): Long {
    val x = f.x
    val y = f.y
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * At a line's start or end, the offset counts when its bidi run direction differs from the
 * paragraph direction. Elsewhere it counts when the run direction changes between offset - 1 and
 * offset. offset - 1 is never negative there, because offset 0 is a line start.
 */
internal fun isWordStart(
    layoutResult: TextLayoutResult,
    offset: Int
): Boolean {
    val multiParagraph = layoutResult.multiParagraph
    val line = multiParagraph.getLineForOffset(offset)
    return if (offset == layoutResult.getLineStart(line) || offset == multiParagraph.getLineEnd(line, false)) {
        layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)
    } else {
        layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
    }
}

/**
 * Half uses half of the view's current height, which is 0 before the view is laid out. Every other
 * case reads a dimension resource already converted to whole pixels.
 */
fun getEdgeSpacing(view: View, state: Spacing): Int {
    return when (state) {
        Spacing.Six -> view.context.resources.getDimensionPixelSize(2131165502)
        Spacing.Eight -> view.context.resources.getDimensionPixelSize(2131165499)
        Spacing.Two -> view.context.resources.getDimensionPixelSize(2131165503)
        Spacing.One -> view.context.resources.getDimensionPixelSize(2131165501)
        Spacing.Four -> view.context.resources.getDimensionPixelSize(2131165500)
        Spacing.Half -> view.height / 2
    }
}

/**
 * Starts from an empty Bundle that BundleEncoder fills with the value's serialized fields under
 * the given configuration. That same bundle is then returned.
 */
fun <T : Any> serializationToBundle(serializer: SerializationStrategy<T>, value: T, configuration: DefaultSettings): Bundle {
    val bundle = bundleOf(*arrayOf<Pair<String, Any?>>())
    BundleEncoder(bundle, configuration).encodeSerializableValue(serializer, value)
    return bundle
}
