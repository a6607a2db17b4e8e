package fr.ixvator.libraries.compose.common.icons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.SparkIcon

/**
 * This component is made to match Spark specs
 * [sparkIcon] icon to display
 * [shape] the shape of the background (Circular or Rectangular) @see [IconShape]'s impl: [IconShape.Circular] or [IconShape.Rectangular]
 * [intent] the color of the background. @see [ShapedIconIntent] for possible impl. Default intent is the main color.
 * [size] is the size used inside the shape, but will not change the maximum size of the item (32.dp)
 * [iconPadding] is used if you want more space around your icon, without modifying the size of the icon
 */
@Composable
fun ShapedIcon(
    sparkIcon: SparkIcon,
    modifier: Modifier = Modifier,
    shape: IconShape = IconShape.Circular,
    intent: ShapedIconIntent = ShapedIconIntent.Main,
    size: IconSize = ShapedIconUIConstants.ICON_SIZE,
    iconPadding: Dp = ShapedIconUIConstants.ICON_PADDING,
) {
    // The outer size is fixed to FULL_ITEM_SIZE after the caller's modifier, so a caller's size
    // cannot make the item larger than 32.dp.
    Surface(
        modifier = modifier.size(ShapedIconUIConstants.FULL_ITEM_SIZE),
        shape = shape.shape(),
        color = intent.backgroundColor(),
        contentColor = intent.color(),
    ) {
        // The icon is decorative, so it has no content description. Padding comes after size, so
        // it shrinks the drawn glyph inside the icon box rather than growing the box. With the
        // defaults, 8.dp on each side takes 16.dp from the box.
        Icon(
            sparkIcon,
            contentDescription = null,
            modifier = Modifier
                .size(size.size)
                .padding(iconPadding)
        )
    }
}
