/*
 * Renders a landing-page block and provides point-in-shape tests and an analytics parameter map.
 * ImageTextBlock stacks an optional title, plain or rich text, an optional logo and an optional
 * call-to-action in one column. hitTest forwards to hitTestShape, which handles each outline kind
 * differently. A rectangle is a direct bounds comparison. A rounded rectangle passes a bounds
 * check, then either a per-corner ellipse test or, when its radii overlap, a path built from it. A
 * generic outline goes to hitTestPath. hitTestPath counts a hit when a tiny square around the
 * point, combined with the path, leaves a non-empty result.
 */
@file:JvmName("ImageTextBlocks")

package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.jaltevex.JalteVexData
import app.graphics.GenericOutline
import app.graphics.LayoutBounds
import app.graphics.Outline
import app.graphics.Path
import app.graphics.Rectangle
import app.graphics.RoundRectOutline
import app.graphics.createPath
import app.landing4.RichTextContent
import app.notificationpreferences.ui.TextComponent
import app.network.tls.StringResources
import app.ui.compose12.AsyncImage
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import app.ui4.ButtonComponent
import app.ui4.toUri
import app.utils.background
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.landingdesign.model.LinkModel

/**
 * Children are laid out top to bottom with 16dp gaps. Each optional piece (title, logo, CTA) emits
 * nothing when it is null, so a model with only content renders a single text.
 */
@Suppress("LongMethod")
@Composable
public fun ImageTextBlock(
    model: ImageTextModel,
    onClickLink: (LinkModel) -> Unit,
    isDarkMode: Boolean,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier,
    ) {
        // The title is centered and inset 16dp on each side, and it is the only child given
        // fillMaxWidth.
        model.title?.let {
            TextComponent(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .testTag("LandingPageImageTextBlocTextTitle"),
                text = it,
                textAlign = TextAlign.Center,
                style = AppTypography.current.block3,
            )
        }
        val richContent = model.richContent
        // An empty rich-content list falls back to plain model.content; otherwise the rich content
        // is shown and model.content is ignored. Links in rich content and the CTA share the same
        // onClickLink callback.
        if (richContent.isEmpty()) {
            TextComponent(
                modifier = Modifier.testTag("LandingPageImageTextBlocTextContent"),
                text = model.content,
            )
        } else {
            RichTextContent(
                content = richContent,
                modifier = Modifier.testTag("LandingPageImageTextBlocTextRichContent"),
                onClickLink = onClickLink,
            )
        }
        // The logo is shown only when toUri yields a non-null URI for the current dark-mode flag.
        // It is fitted into a fixed 50dp by 100dp box painted with the primary surface color.
        model.logo?.toUri(isDarkMode)?.let { uri ->
            AsyncImage(
                model = uri,
                contentDescription = StringResources.stringResource(R.string.logo_accessibility_description),
                contentScale = ContentScale.Fit,
                modifier =
                    Modifier
                        .background(AppThemeProvider.current.surfacePrimary)
                        .size(width = 50.dp, height = 100.dp),
            )
        }
        model.cta?.let { cta ->
            ButtonComponent(
                model = cta,
                onClickLink = onClickLink,
                modifier = Modifier.testTag("LandingPageImageTextBlocTextCTA"),
            )
        }
    }
}

/**
 * Thin public entry point that forwards its arguments unchanged to hitTestShape.
 */
public fun hitTest(
    shape: Outline,
    x: Float,
    y: Float,
): Boolean = hitTestShape(shape, x, y)

public fun hitTestShape(
    shape: Outline,
    x: Float,
    y: Float,
): Boolean {
    // Bounds are half-open: the left and top edges count as inside, the right and bottom edges do
    // not. For a rectangle from 0 to 10, x = 10 is a miss.
    return when (shape) {
        is Rectangle ->
            shape.rect.left <= x && x < shape.rect.right && shape.rect.top <= y && y < shape.rect.bottom
        is RoundRectOutline -> {
            val roundRectShape = shape.roundRect
            val left = roundRectShape.left
            val top = roundRectShape.top
            val right = roundRectShape.right
            val bottom = roundRectShape.bottom

            // This is the same half-open bounds check as the plain rectangle, so anything outside
            // is rejected before any corner math.
            if (x < left || x >= right || y < top || y >= bottom) {
                return false
            }

            val topLeftRadius = roundRectShape.topLeftCornerRadius
            val topRightRadius = roundRectShape.topRightCornerRadius
            val bottomRightRadius = roundRectShape.bottomRightCornerRadius
            val bottomLeftRadius = roundRectShape.bottomLeftCornerRadius

            // Each radius packs its x value in the high 32 bits and its y value in the low 32 bits.
            val topLeftRadiusX = Float.fromBits((topLeftRadius shr 32).toInt())
            val topLeftRadiusY = Float.fromBits((topLeftRadius and 0xFFFFFFFFL).toInt())

            val topRightRadiusX = Float.fromBits((topRightRadius shr 32).toInt())
            val topRightRadiusY = Float.fromBits((topRightRadius and 0xFFFFFFFFL).toInt())

            val bottomLeftRadiusX = Float.fromBits((bottomLeftRadius shr 32).toInt())
            val bottomLeftRadiusY = Float.fromBits((bottomLeftRadius and 0xFFFFFFFFL).toInt())

            val bottomRightRadiusX = Float.fromBits((bottomRightRadius shr 32).toInt())
            val bottomRightRadiusY = Float.fromBits((bottomRightRadius and 0xFFFFFFFFL).toInt())

            // Each check asks whether the two radii sharing an edge fit along it. For width 100, a
            // top-left x radius of 60 and a top-right x radius of 50 sum to 110. The corners would
            // overlap, so the exact path test below is used instead.
            val isSimpleCase = topLeftRadiusX + topRightRadiusX <= roundRectShape.width
            val isSimpleCase2 = bottomLeftRadiusX + bottomRightRadiusX <= roundRectShape.width
            val isSimpleCase3 = topLeftRadiusY + bottomLeftRadiusY <= roundRectShape.height
            val isSimpleCase4 = topRightRadiusY + bottomRightRadiusY <= roundRectShape.height

            // The corners fit inside the bounds, so each one can be tested as an ellipse.
            val simpleApproximation =
                isSimpleCase &&
                    isSimpleCase2 &&
                    isSimpleCase3 &&
                    isSimpleCase4

            // Each limit is the center of that corner's ellipse. A point is tested against an
            // ellipse only if it lies in the corner's box beyond both limits; anything else inside
            // the bounds is a hit. With a zero radius that box is empty, because the bounds check
            // already excludes x < left. So isPointInEllipse never divides by a zero radius.
            if (simpleApproximation) {
                val topLeftXLimit = left + topLeftRadiusX
                val topLeftYLimit = top + topLeftRadiusY

                val topRightXLimit = right - topRightRadiusX
                val topRightYLimit = top + topRightRadiusY

                val bottomRightXLimit = right - bottomRightRadiusX
                val bottomRightYLimit = bottom - bottomRightRadiusY

                val bottomLeftYLimit = bottom - bottomLeftRadiusY
                val bottomLeftXLimit = left + bottomLeftRadiusX

                // Example: the bounds start at (0, 0), the top-left radius is 10 by 10 and the
                // point is (1, 1). The center is (10, 10) and both offsets are -9, so 81/100 +
                // 81/100 = 1.62 > 1. The point lies in the cut-away corner and misses.
                if (x < topLeftXLimit && y < topLeftYLimit) {
                    return isPointInEllipse(x, y, topLeftXLimit, topLeftYLimit, topLeftRadius)
                }

                // Corners are checked in this order and the first match returns. The bottom and
                // right checks use strict greater-than, so a point exactly on a limit line falls
                // through to the next check or to true.
                if (x < bottomLeftXLimit && y > bottomLeftYLimit) {
                    return isPointInEllipse(x, y, bottomLeftXLimit, bottomLeftYLimit, bottomLeftRadius)
                }

                if (x > topRightXLimit && y < topRightYLimit) {
                    return isPointInEllipse(x, y, topRightXLimit, topRightYLimit, topRightRadius)
                }

                if (x > bottomRightXLimit && y > bottomRightYLimit) {
                    return isPointInEllipse(x, y, bottomRightXLimit, bottomRightYLimit, bottomRightRadius)
                }

                return true
            }
            // Overlapping radii cannot be split into independent ellipses. The rounded rectangle
            // is therefore rebuilt as a path and tested with the tiny-square probe.
            val outlinePath = createPath()
            Path.addRoundRect(outlinePath, roundRectShape)
            return hitTestPath(path = outlinePath, x = x, y = y)
        }
        is GenericOutline -> hitTestPath(shape.path, x, y)
    }
}

/**
 * Returns a fixed set of thirteen keys. The four arguments pass through as given, "ad_poster_type"
 * is always "part", and the four category keys are always null.
 */
public fun JalteVexData.buildAnalyticsParams(
    projectName: String?,
    stepName: String?,
    action: String?,
    actionValue: String?,
): Map<String, Any?> {
    // The else branch covers a null isBundleEdition, which leaves "path_type" null rather than
    // picking either flow.
    val pathType =
        when (isBundleEdition) {
            true -> "modification_flow"
            false -> "creation_flow"
            else -> null
        }
    return mapOf(
        "project_name" to projectName,
        "step_name" to stepName,
        "action" to action,
        "action_value" to actionValue,
        "path_type" to pathType,
        "ad_poster_type" to "part",
        "ad_listid" to adId?.toLong(),
        "items_available" to itemsAvailableCount,
        "items" to itemsSelectedCount,
        "cat_id" to null,
        "subcat_id" to null,
        "category" to null,
        "sub_category" to null,
    )
}

/**
 * The probe square has a half-side of 0.005, so it is 0.01 units wide and centered on (x, y).
 */
public fun hitTestPath(
    path: Path,
    x: Float,
    y: Float,
): Boolean {
    // A tiny square around the point is intersected with the path; a non-empty result is a hit.
    val pathRect = 0.005f
    val rect =
        LayoutBounds(
            x - pathRect,
            y - pathRect,
            x + pathRect,
            y + pathRect,
        )
    val rectPath = createPath()
    Path.addRect(rectPath, rect)
    val probePath = createPath()
    probePath.op(path, rectPath, 1)
    // Emptiness is read before the temporary paths are reset. Both the probe path and the square
    // path are cleared before returning.
    val empty = probePath.internalPath.isEmpty
    probePath.reset()
    rectPath.reset()
    return !empty
}

/**
 * Applies the ellipse equation (dx/rx)² + (dy/ry)² ≤ 1, with the radius unpacked as x from the
 * high 32 bits and y from the low 32 bits. Points exactly on the ellipse count as inside.
 */
public fun isPointInEllipse(
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
    radius: Long,
): Boolean {
    val normalizedX = x - centerX
    val normalizedY = y - centerY
    val radiusX = Float.fromBits((radius shr 32).toInt())
    val radiusY = Float.fromBits((radius and 0xFFFFFFFFL).toInt())
    val distance = normalizedX * normalizedX / (radiusX * radiusX) + normalizedY * normalizedY / (radiusY * radiusY)
    return distance <= 1.0f
}
