/*
 * Draws map markers for ad list items and parses SVG-style path data into segments and Android
 * paths. ClickableItem makes a modifier clickable, then picks a composable by item type: a plain
 * circle for IconState, a padded surface with icon and price for PriceTag, or an animated bubble
 * for IconWithPrice. The bubble and the surface color themselves the same way: a highlighted item
 * first, then one visible on the map, then the default. The path functions go from text to
 * segments in parsePathData, to floats in parseFloats, and to a Path through
 * PathSegment.applyToPath.
 */
package app.ui4

import android.graphics.Path
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.account.AccountType
import app.carousel.Dimens
import app.graphics.PathSegment
import app.icons.IconState
import app.icons.IconWithPrice
import app.icons.PriceTag
import app.report2.ReportContext
import app.ui.compose15.AdListUi
import app.ui.compose15.clickableWithTouchSlop
import garvafen.ui.GarvaFenContent
import ui.theme.AppShapesProvider
import ui.theme.AppThemeProvider

@Composable
fun SurfaceContainer(
    adListUi: AdListUi,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val shape = AppShapesProvider.current.markerShape
    val colors = AppThemeProvider.current
    // Modifier order matters: the top padding sits outside the shadow, the shadow is drawn before
    // the clip so it is not cut off, and the inner padding comes after the background so the
    // colored area surrounds the content.
    val finalModifier = modifier
        .padding(top = 2.dp)
        .widthIn(min = 34.dp)
        .shadow(
            elevation = 2.dp,
            shape = shape,
        )
        .clip(shape)
        .background(
            color = when {
                // Highlighting wins over map visibility when both are true.
                adListUi.isHighlighted() -> colors.accent
                adListUi.isVisibleOnMap() -> colors.highlight
                else -> colors.markerBackground
            },
        )
        .padding(
            horizontal = Dimens.markerPaddingHorizontal,
            vertical = Dimens.markerPaddingVertical,
        )

    Box(
        modifier = finalModifier,
        content = content,
    )
}

/**
 * Draws a 20dp circle whose border and fill use the same priority order. In the default state the
 * fill is onAccent with an accent border, the reverse of the highlighted state's accent fill with
 * an onAccent border.
 */
@Composable
fun BubbleBackground(
    adListUi: AdListUi,
    modifier: Modifier,
) {
    val colors = AppThemeProvider.current
    Box(
        modifier = modifier
            .size(20.dp)
            .clip(shape = CircleShape)
            .border(
                width = 2.dp,
                color = when {
                    adListUi.isHighlighted() -> colors.onAccent
                    adListUi.isVisibleOnMap() -> colors.highlight
                    else -> colors.accent
                },
                shape = CircleShape,
            )
            .background(
                color = when {
                    adListUi.isHighlighted() -> colors.accent
                    adListUi.isVisibleOnMap() -> colors.highlight
                    else -> colors.onAccent
                },
            ),
    )
}

/**
 * While selected, the expanded content grows out from its horizontal center. Because the exit is
 * ExitTransition.None, deselecting removes it at once and the plain bubble below takes its place
 * without an animation.
 */
@Composable
fun AnimatedBubble(
    iconWithPrice: IconWithPrice,
    modifier: Modifier,
) {
    AnimatedVisibility(
        visible = iconWithPrice.selected,
        modifier = modifier,
        enter = expandHorizontally(expandFrom = Alignment.CenterHorizontally),
        exit = ExitTransition.None,
    ) {
        GarvaFenContent(iconWithPrice)
    }
    // The plain bubble stands in while the expanded marker is hidden.
    if (!iconWithPrice.selected) {
        BubbleBackground(
            adListUi = iconWithPrice,
            modifier = modifier,
        )
    }
}

/**
 * The click handler is added to the incoming modifier before the branch, so each variant gets it
 * on its outer box.
 */
@Composable
fun ClickableItem(
    adListUi: AdListUi,
    onClick: () -> Unit,
    modifier: Modifier,
) = modifier
    .clickableWithTouchSlop(onClick = onClick)
    .let {
        when (adListUi) {
            is IconState -> BubbleBackground(
                adListUi = adListUi,
                modifier = it,
            )

            is PriceTag -> SurfaceContainer(
                adListUi = adListUi,
                modifier = it,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is tinted with the marker content color and placed before the price
                    // in a vertically centered row.
                    adListUi.compose(
                        color = AppThemeProvider.current.markerContent,
                        modifier = Modifier,
                    )
                    PriceUi(
                        priceInfo = adListUi.priceInfo,
                        priceDiffPercentage = adListUi.priceDiffPercentage,
                        modifier = Modifier,
                    )
                }
            }

            is IconWithPrice -> AnimatedBubble(
                iconWithPrice = adListUi,
                modifier = it,
            )
        }
    }
/**
 * Returns a new array of newSize holding the first min(old, new) values, with any extra slots left
 * at 0. For example, [1,2,3,4,5] resized to 3 gives [1,2,3], and resized to 7 gives
 * [1,2,3,4,5,0,0]. A negative size throws IllegalArgumentException.
 */
fun resizeFloats(array: FloatArray, newSize: Int): FloatArray {
    if (newSize < 0) {
        throw IllegalArgumentException()
    }
    val oldSize = array.size
    if (oldSize < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val preserveLength = Math.min(oldSize, newSize)
    val newArray = FloatArray(newSize)
    System.arraycopy(array, 0, newArray, 0, preserveLength)
    return newArray
}

/**
 * Splits the text at each command letter into segments made of a letter and its numbers. Tracing
 * "M1,2L3 4Z" gives M[1,2], then L[3,4], and the loop stops at the final Z. The trailing check
 * then adds Z[].
 */
fun parsePathData(pathData: String): Array<PathSegment> {
    val segments = ArrayList<PathSegment>()
    var start = 0
    var end = 1
    while (end < pathData.length) {
        // Advance to the next command letter; 'e' and 'E' belong to exponents such as -1.2312323e8.
        while (end < pathData.length) {
            val c = pathData[end].code
            val command = pathData[end]
            // A product of two differences that is at most zero means the code lies between 'A'
            // and 'Z' (or 'a' and 'z') inclusive, so this tests for a letter.
            if (((c - 'Z'.code) * (c - 'A'.code) <= 0 || (c - 'z'.code) * (c - 'a'.code) <= 0) &&
                command != 'e' && command != 'E'
            ) {
                break
            }
            end++
        }
        // Trimming removes spaces and control characters, so whitespace between commands gives no
        // empty segment.
        val segmentData = pathData.substring(start, end).trim { it <= ' ' }
        if (segmentData.isNotEmpty()) {
            var values: FloatArray
            if (segmentData[0] == 'z' || segmentData[0] == 'Z') {
                values = FloatArray(0)
            } else {
                try {
                    // The segment length is an upper bound on how many numbers it can hold,
                    // because each parsed number uses at least one character. The array is cut to
                    // the real count afterwards.
                    values = FloatArray(segmentData.length)
                    val count = parseFloats(values, segmentData)
                    values = resizeFloats(values, count)
                } catch (e: NumberFormatException) {
                    // A malformed number is reported together with the text of the segment it came
                    // from.
                    throw RuntimeException("error in parsing \"${segmentData}\"", e)
                }
            }
            segments.add(PathSegment(segmentData[0], values))
        }
        start = end
        end++
    }
    // A single letter left at the end of the text is never reached by the loop body, so it is
    // added here with no values.
    if (end - start == 1 && start < pathData.length) {
        segments.add(PathSegment(pathData[start], FloatArray(0)))
    }
    return segments.toTypedArray()
}

/**
 * Parses the numbers that follow the command letter of [s] into [results].
 *
 * @return the number of parsed values.
 */
private fun parseFloats(results: FloatArray, s: String): Int {
    val totalLength = s.length
    var parsedValuesCount = 0
    var startPosition = 1
    // Index 0 holds the command letter, so scanning starts at 1. Tracing "l-1.5-2e-3" gives
    // "-1.5", because the second '-' ends that number and is not consumed, and then "-2e-3",
    // because a '-' right after 'e' stays inside the exponent.
    while (startPosition < totalLength) {
        var isExponential = false
        var secondDot = false
        var foundSeparator = false
        var endWithNegOrDot = false
        var currentIndex = startPosition
        while (currentIndex < s.length) {
            val isPrevExponential = isExponential
            isExponential = false
            when (s[currentIndex]) {
                ' ', ',' -> foundSeparator = true

                '-' -> {
                    // A '-' starts a new number unless it follows an exponent marker.
                    if (currentIndex != startPosition && !isPrevExponential) {
                        foundSeparator = true
                        endWithNegOrDot = true
                    }
                }

                '.' -> if (!secondDot) {
                    secondDot = true
                } else {
                    foundSeparator = true
                    endWithNegOrDot = true
                }

                'e', 'E' -> isExponential = true
            }
            if (foundSeparator) {
                break
            }
            currentIndex++
        }
        // Two separators in a row, as in ", ", produce an empty range, which is skipped and not
        // parsed.
        if (startPosition < currentIndex) {
            results[parsedValuesCount] = s.substring(startPosition, currentIndex).toFloat()
            parsedValuesCount++
        }

        // When we hit a '-' sign or a second '.', we don't consume it.
        if (endWithNegOrDot) {
            startPosition = currentIndex
        } else {
            startPosition = currentIndex + 1
        }
    }
    return parsedValuesCount
}

/**
 * Parse errors raised by parsePathData happen before the try block and are not wrapped. Only
 * failures while applying segments to the Path get wrapped with the full path text.
 */
fun createPath(path: String): Path {
    val composePath = Path()
    val segments = parsePathData(path)
    try {
        PathSegment.applyToPath(segments, composePath)
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $path", e)
    }
    return composePath
}

/**
 * Builds an array of the same size in which each element comes from the PathSegment constructor
 * applied to the matching source segment.
 */
fun copyPathData(segmentData: Array<PathSegment>): Array<PathSegment> {
    return Array(segmentData.size) { PathSegment(segmentData[it]) }
}

/**
 * Maps each of the three account types to the ReportContext constant of the same name.
 */
fun AccountType.toTargetType() = when (this) {
    AccountType.PROFILE -> ReportContext.PROFILE
    AccountType.MESSAGING -> ReportContext.MESSAGING
    AccountType.COMPANY -> ReportContext.COMPANY
}
