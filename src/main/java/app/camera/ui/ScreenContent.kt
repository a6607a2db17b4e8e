/*
 * Holds two floats, one content object and a kind tag, and is used in two ways. The composable
 * invoke switches on kind to draw a camera preview, an icon, a sized box or an item row. The other
 * invoke is a subcompose measure policy that lays the lambda content out as a wrapping grid of
 * equal-width cells. What the two floats mean depends on which path and kind is in use.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.camera.ui.CameraComposables.CameraPreview
import com.google.android.gms.internal.measurement.B1_2
import dimens.ItemSpacing
import icons.IconAsset
import imageload.RequestBuilder
import imageload.applyDefaults
import images.RemoteImage
import indicators.TrailingIndicator
import items.ItemSummary
import modifiers.filledBackground
import preview.SurfaceProvider
import texts.ItemTexts
import theme.LocalAppColors
import widgets.SizedBox
import kotlin.math.max

class ScreenContent(
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val content: Any,
    private val kind: Int,
) {
    /**
     * The flags argument of the secondary constructors is not stored. Each secondary constructor
     * fixes the kind that matches its content type.
     */
    constructor(
        horizontalPadding: Float,
        verticalPadding: Float,
        flags: Int,
        content: Modifier,
    ) : this(horizontalPadding, verticalPadding, content, 2)

    constructor(
        content: SurfaceProvider,
        horizontalPadding: Float,
        verticalPadding: Float,
        flags: Int,
    ) : this(horizontalPadding, verticalPadding, content, 0)

    constructor(
        content: IconAsset,
        horizontalPadding: Float,
        verticalPadding: Float,
    ) : this(horizontalPadding, verticalPadding, content, 1)

    @Composable
    operator fun invoke() {
        // The content cast in each branch matches the type that the constructor for that kind
        // accepted.
        when (kind) {
            0 ->
                CameraPreview(content as SurfaceProvider, horizontalPadding.dp, verticalPadding.dp)

            1 ->
                B1_2.b(
                    content as IconAsset,
                    null,
                    Modifier.size(horizontalPadding.dp).padding(verticalPadding.dp),
                )

            2 ->
                SizedBox(horizontalPadding.dp, verticalPadding.dp, content as Modifier)

            else -> {
                // Only the primary constructor can produce a kind other than 0 to 2, and it must
                // then be given an ItemSummary, or this cast throws ClassCastException.
                val item = content as ItemSummary
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = ItemSpacing)
                            .padding(
                                top = horizontalPadding.dp,
                                bottom = verticalPadding.dp,
                            ),
                    horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier =
                            Modifier
                                .filledBackground(LocalAppColors.current.imageBackground)
                                .size(48.dp),
                    ) {
                        // Builds the image request for the item's image within this composition,
                        // using the current context and applyDefaults before build.
                        val request = RequestBuilder(LocalContext.current)
                        request.data = item.image
                        request.applyDefaults()
                        RemoteImage(
                            request.build(),
                            null,
                            Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // Weight 1f makes the texts take all the width left over after the 48 dp
                    // image, so TrailingIndicator stays at the end. A null title is shown as an
                    // empty string.
                    ItemTexts(Modifier.weight(1f), item.title ?: "", item.details)
                    TrailingIndicator()
                }
            }
        }
    }

    // Every cell takes the width of the widest item; cells wrap into rows that fit the max width.
    operator fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult =
        with(scope) {
            // This path needs content to be a composable lambda, which only the primary
            // constructor can supply.
            val slotContent = content as @Composable () -> Unit
            val horizontalSpacing = horizontalPadding.dp.roundToPx()
            val verticalSpacing = verticalPadding.dp.roundToPx()
            // Slot 0 measures every child without constraints only to find the widest one. Slot 1
            // composes the same content again to measure it for real.
            val itemSize =
                subcompose(0, slotContent)
                    .map { it.measure(Constraints()) }
                    .maxOfOrNull { it.width } ?: 0
            // This branch also covers the case with no children at all, because maxOfOrNull then
            // yields null, which becomes 0.
            if (itemSize == 0) {
                layout(0, 0) {}
            } else {
                // Width is pinned to itemSize while the parent's height limits are kept.
                val itemConstraints = constraints.copy(minWidth = itemSize, maxWidth = itemSize)
                val placeables = subcompose(1, slotContent).map { it.measure(itemConstraints) }
                var rowWidth = 0
                var rowTop = 0
                var rowHeight = 0
                val width = constraints.maxWidth
                // This pass only works out the total height. The spacing counted after each cell
                // is part of the wrap test: with width 300, cells 90 wide and spacing 10, cells go
                // at x 0, 100 and 200, and the fourth wraps because 300 + 90 > 300.
                for (placeable in placeables) {
                    // The rowWidth > 0 guard puts a cell that is wider than the maximum width
                    // alone on its own row instead of opening an empty row first.
                    if (rowWidth > 0 && rowWidth + placeable.width > width) {
                        rowTop += rowHeight + verticalSpacing
                        rowWidth = 0
                        rowHeight = 0
                    }
                    rowHeight = max(rowHeight, placeable.height)
                    rowWidth += placeable.width + horizontalSpacing
                }
                // Height is the top of the last row plus that row's height, with no trailing
                // vertical spacing.
                layout(width, rowTop + rowHeight) {
                    // The placement pass repeats the same arithmetic from zero, so the positions
                    // agree with the height measured above.
                    rowWidth = 0
                    rowTop = 0
                    rowHeight = 0
                    for (placeable in placeables) {
                        if (rowWidth > 0 && rowWidth + placeable.width > width) {
                            rowTop += rowHeight + verticalSpacing
                            rowWidth = 0
                            rowHeight = 0
                        }
                        // placeRelative mirrors the x positions in right-to-left layouts.
                        placeable.placeRelative(rowWidth, rowTop)
                        rowHeight = max(rowHeight, placeable.height)
                        rowWidth += placeable.width + horizontalSpacing
                    }
                }
            }
        }
}
