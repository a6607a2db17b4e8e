/*
 * Decorative or informative images. Every overload turns its source (drawable id, Spark icon or
 * ImageVector) into a Painter and passes it to the Painter overload, which draws it with Compose's
 * Image. Alignment, scaling, alpha and colour filter pass through unchanged, so all four overloads
 * behave alike once they have a painter.
 */
package com.fenlelia.spark.components.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.fenlelia.spark.icons.SparkIcon

/** An illustration drawn from a [painter], scaled by [contentScale] and tinted by [colorFilter]. */
@Composable
public fun Illustration(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // The only overload that draws. Defaults are centred, Fit scaling, full opacity and no tint.
    androidx.compose.foundation.Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

/** An illustration from the drawable [drawableRes]. */
@Composable
public fun Illustration(
    @DrawableRes drawableRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // painterResource loads the drawable as a vector or bitmap painter for the current
    // configuration.
    Illustration(painterResource(drawableRes), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
}

/** An illustration from a Spark [icon]. */
@Composable
public fun Illustration(
    icon: SparkIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // The when has only the DrawableRes branch and no else, so it compiles only while that is
    // SparkIcon's only subtype. Adding a subtype makes this a compile error until a branch is
    // added.
    val painter = when (icon) {
        is SparkIcon.DrawableRes -> painterResource(icon.drawableId)
    }
    // From here the icon is drawn like any other painter, with no icon-specific size or tint.
    Illustration(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
}

/** An illustration from an [imageVector]. */
@Composable
public fun Illustration(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // rememberVectorPainter keeps one painter across recompositions for the same vector instead of
    // building a new one each time.
    Illustration(rememberVectorPainter(imageVector), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
}
