/*
 * Holds three independent helpers for landing screens and Lottie loading. MoreInfoBlock composes a
 * static header, two informational items and a button that reports clicks to its caller.
 * drawableToBitmap either returns a drawable's existing bitmap or draws the drawable into a new
 * one sized against maxSize and scale. parseMask reads one mask object from a JSON reader into a
 * Mask, adding warnings to the composition for unsupported modes.
 */
@file:JvmName("LandingUiHelpers")

package app.ui.support

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bitmaps.BitmapConfigs
import app.drawables.height
import app.drawables.width
import app.icons.AppIcons
import app.lottie.LottieComposition
import animatable.MergedKeyframeFactory
import animatable.TypedAnimatableFactory
import app.lottie.model.Mask
import app.lottie.model.MaskMode
import app.lottie.parser.KeyframesParser
import app.lottie.parser.ShapeDataParser
import app.lottie.utils.BitmapUtils
import app.lottie.utils.LogUtils
import app.network.tls.StringResources
import app.sizing2.Scale
import app.sizing2.Size
import app.ui.icons.ResourceIcon
import app.ui.lambdas.ActionButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.IconSide
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui4.LandingHeader
import app.utils.OrigamiUtils
import com.airbnb.lottie.parser.moshi.JsonReader
import kotlin.math.roundToInt

/**
 * The content is static and padded 16dp horizontally. The only interaction is the trailing support
 * button, which calls onMoreInfoClick. The title and both items receive null as their last
 * argument.
 */
@Composable
public fun MoreInfoBlock(
    onMoreInfoClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        LandingHeader()
        MoreInfoTitle(null)
        VerticalSpacer(24.dp)
        MoreInfoItem(R.string.landing_more_info_title, AppIcons.moreInfoIcon(), null)
        VerticalSpacer(16.dp)
        MoreInfoItem(R.string.landing_more_info_text, ResourceIcon(R.drawable.ic_landing_more_info), null)
        VerticalSpacer(16.dp)
        ActionButton(
            onClick = onMoreInfoClick,
            text = StringResources.stringResource(R.string.landing_more_info_button),
            intent = ButtonIntent.Support,
            icon = AppIcons.trailingIcon(),
            iconSide = IconSide.END,
        )
    }
}

/**
 * Returns either the drawable's own bitmap unchanged or a freshly allocated bitmap with the
 * drawable drawn into it.
 */
@Suppress("LongParameterList")
public fun drawableToBitmap(
    drawable: Drawable,
    bitmapConfig: Bitmap.Config?,
    maxSize: Size,
    scale: Scale,
    allowInexactSize: Boolean,
): Bitmap {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // The existing bitmap is reused only if its config equals the target config, where a null
        // or hardware request resolves to ARGB_8888. With allowInexactSize it is returned at any
        // size; otherwise only when scaling to maxSize gives a multiplier of exactly 1.0.
        if (bitmap.config ==
            (if (bitmapConfig != null && !BitmapConfigs.isHardware(bitmapConfig)) bitmapConfig else Bitmap.Config.ARGB_8888)
        ) {
            if (allowInexactSize) {
                return bitmap
            } else {
                // calculateSize returns the width in the high 32 bits and the height in the low 32
                // bits of a Long. Both are unpacked here before the multiplier is computed.
                val outSize = OrigamiUtils.calculateSize(bitmap.width, bitmap.height, maxSize, scale, Size.ORIGINAL)
                val multiplier =
                    OrigamiUtils.computeMultiplier(
                        bitmap.width,
                        bitmap.height,
                        (outSize shr 32).toInt(),
                        (outSize and 0xFFFFFFFFL).toInt(),
                        scale,
                    )
                if (multiplier == 1.0) {
                    return bitmap
                }
            }
        }
    }

    // Create a new bitmap to wrap this drawable.
    val drawable = drawable.mutate()
    // A drawable without an intrinsic size reports zero or less, so 512 is used instead and the
    // bitmap is never zero-sized. Example: width -1, height 200 and a multiplier of 0.5 give a 256
    // by 100 bitmap.
    val safeWidth = drawable.width.takeIf { it > 0 } ?: 512
    val safeHeight = drawable.height.takeIf { it > 0 } ?: 512
    val outSize = OrigamiUtils.calculateSize(safeWidth, safeHeight, maxSize, scale, Size.ORIGINAL)
    val multiplier =
        OrigamiUtils.computeMultiplier(
            safeWidth,
            safeHeight,
            (outSize shr 32).toInt(),
            (outSize and 0xFFFFFFFFL).toInt(),
            scale,
        )
    val outWidth = (multiplier * safeWidth).roundToInt()
    val outHeight = (multiplier * safeHeight).roundToInt()

    // This is the same config rule as the reuse check above, so reused and newly drawn bitmaps end
    // up with matching configs.
    val outConfig =
        if (bitmapConfig == null || BitmapConfigs.isHardware(bitmapConfig)) {
            Bitmap.Config.ARGB_8888
        } else {
            bitmapConfig
        }
    val outBitmap = Bitmap.createBitmap(outWidth, outHeight, outConfig)

    // Draw this drawable into the bitmap.
    val oldBounds = drawable.bounds
    val oldLeft = oldBounds.left
    val oldTop = oldBounds.top
    val oldRight = oldBounds.right
    val oldBottom = oldBounds.bottom
    drawable.setBounds(0, 0, outWidth, outHeight)
    drawable.draw(Canvas(outBitmap))
    drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

    return outBitmap
}

/**
 * Expects the reader at the start of a mask object and consumes it through its closing brace. Keys
 * may come in any order and unknown keys are skipped. Missing keys leave mode, path and opacity
 * null and inverted false in the returned Mask.
 */
@Suppress("ReturnCount", "CyclomaticComplexMethod", "LongMethod")
public fun parseMask(
    reader: JsonReader,
    composition: LottieComposition,
): Mask {
    reader.beginObject()
    var mode: MaskMode? = null
    var maskPath: MergedKeyframeFactory? = null
    var opacity: TypedAnimatableFactory? = null
    var inverted = false

    while (reader.hasNext()) {
        when (reader.nextName()) {
            "mode" ->
                when (val maskMode = reader.nextString()) {
                    "a" ->
                        mode = MaskMode.MASK_MODE_ADD

                    "s" ->
                        mode = MaskMode.MASK_MODE_SUBTRACT

                    "n" ->
                        mode = MaskMode.MASK_MODE_NONE

                    "i" -> {
                        // Intersect masks both add a composition warning and keep
                        // MASK_MODE_INTERSECT, so the mode is not rewritten to add here.
                        composition.addWarning(
                            "Animation contains intersect masks. They are not supported but will be treated like add masks.",
                        )
                        mode = MaskMode.MASK_MODE_INTERSECT
                    }

                    else -> {
                        // Unknown mode strings are only logged and fall back to add; unlike the
                        // intersect case, they add no composition warning.
                        LogUtils.warning("Unknown mask mode $maskMode. Defaulting to Add.")
                        mode = MaskMode.MASK_MODE_ADD
                    }
                }

            "pt" ->
                maskPath =
                    MergedKeyframeFactory(
                        1,
                        KeyframesParser.parse(reader, composition, BitmapUtils.dpScale(), ShapeDataParser.INSTANCE, false),
                    )

            "o" ->
                opacity = StringResources.parseInteger(reader, composition)

            "inv" ->
                inverted = reader.nextBoolean()

            else ->
                reader.skipValue()
        }
    }
    // The closing endObject leaves the reader just past this mask, ready for the caller's next
    // value.
    reader.endObject()
    return Mask(mode, maskPath, opacity, inverted)
}
