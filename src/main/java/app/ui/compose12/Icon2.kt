/*
 * Draws an icon from any of several sources through a single Image call. Each public wrapper
 * passes its source, a content description, a ContentScale (named colors), an alpha (named
 * elevation) and a ColorFilter (named textStyle) to dispatchIcon. dispatchIcon picks a painter by
 * the source's runtime type. drawableIcon first turns a resource id into a painter, while
 * imageVectorIcon and painterIcon never set a description.
 */
package app.ui.compose12

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import crash.CrashReporter
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tools.modifiers.b
import com.google.android.gms.internal.measurement.B1_2
import ui.painter.DrawablePainters

@Composable
public fun drawableIcon(
    icon: Int,
    label: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    colors: ContentScale = ContentScale.Fit,
    elevation: Float = 1.0f,
    textStyle: ColorFilter? = null
): Unit {
    // The context comes from the composition so that the resource id can be turned into a
    // drawable; the resulting painter takes the Painter branch of dispatchIcon.
    val context: Context = LocalContext.current
    val drawable = DrawablePainters.rememberDrawablePainter(CrashReporter.getDrawable(context, icon))
    dispatchIcon(
        icon = drawable,
        label = label,
        modifier = modifier,
        alignment = alignment,
        colors = colors,
        elevation = elevation,
        textStyle = textStyle
    )
}

/**
 * Despite its name, this takes any Painter and forwards it unchanged to the Painter branch.
 */
@Composable
public fun bitmapIcon(
    bitmap: Painter,
    label: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    colors: ContentScale = ContentScale.Fit,
    elevation: Float = 1.0f,
    textStyle: ColorFilter? = null
): Unit {
    dispatchIcon(
        icon = bitmap,
        label = label,
        modifier = modifier,
        alignment = alignment,
        colors = colors,
        elevation = elevation,
        textStyle = textStyle
    )
}

@Composable
public fun sparkIcon(
    sparkIcon: SparkIcon,
    label: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    colors: ContentScale = ContentScale.Fit,
    elevation: Float = 1.0f,
    textStyle: ColorFilter? = null
): Unit {
    dispatchIcon(
        icon = sparkIcon,
        label = label,
        modifier = modifier,
        alignment = alignment,
        colors = colors,
        elevation = elevation,
        textStyle = textStyle
    )
}

/**
 * A null label gives the image no content description, so accessibility services treat it as
 * decorative.
 */
@Composable
public fun imageVectorIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    colors: ContentScale = ContentScale.Fit,
    elevation: Float = 1.0f,
    textStyle: ColorFilter? = null
): Unit {
    dispatchIcon(
        icon = imageVector,
        label = null,
        modifier = modifier,
        alignment = alignment,
        colors = colors,
        elevation = elevation,
        textStyle = textStyle
    )
}

/**
 * Only this wrapper passes a filter quality, which dispatchIcon uses solely for ImageBitmap
 * sources; modifier and content scale have no defaults here.
 */
@Composable
public fun painterIcon(
    painter: ImageBitmap,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    colors: ContentScale,
    elevation: Float = 1.0f,
    changed: FilterQuality = DrawScope.DefaultFilterQuality
): Unit {
    dispatchIcon(
        icon = painter,
        label = null,
        modifier = modifier,
        alignment = alignment,
        colors = colors,
        elevation = elevation,
        textStyle = null,
        changed = changed
    )
}

/**
 * Draws the given icon source as an image; sources of any other type draw nothing.
 */
@Composable
public fun dispatchIcon(
    icon: Any,
    label: String?,
    modifier: Modifier,
    alignment: Alignment,
    colors: ContentScale,
    elevation: Float,
    textStyle: ColorFilter?,
    changed: FilterQuality = DrawScope.DefaultFilterQuality
): Unit {
    // The first matching branch wins, checked in the order ImageBitmap, ImageVector, Painter,
    // SparkIcon; a source of any other type composes nothing and raises no error. Every branch
    // forwards elevation as the image alpha, so the default 1.0f draws fully opaque and 0.5f draws
    // at half opacity.
    when {
        icon is ImageBitmap -> {
            val overlayModifier = modifier.b(Color.Red)
            // The painter is keyed on the bitmap alone, so passing a different filter quality with
            // the same bitmap keeps the earlier painter and its quality.
            val painter = remember(icon) { BitmapPainter(icon, filterQuality = changed) }
            Image(
                painter = painter,
                contentDescription = label,
                modifier = overlayModifier,
                alignment = alignment,
                contentScale = colors,
                alpha = elevation,
                colorFilter = textStyle
            )
        }
        icon is ImageVector -> {
            Image(
                painter = rememberVectorPainter(icon),
                contentDescription = label,
                modifier = modifier.b(Color.Red),
                alignment = alignment,
                contentScale = colors,
                alpha = elevation,
                colorFilter = textStyle
            )
        }
        icon is Painter -> {
            Image(
                painter = icon,
                contentDescription = label,
                modifier = modifier.b(Color.Red),
                alignment = alignment,
                contentScale = colors,
                alpha = elevation,
                colorFilter = textStyle
            )
        }
        icon is SparkIcon -> {
            Image(
                painter = B1_2.y(icon),
                contentDescription = label,
                modifier = modifier.b(Color.Red),
                alignment = alignment,
                contentScale = colors,
                alpha = elevation,
                colorFilter = textStyle
            )
        }
    }
}
