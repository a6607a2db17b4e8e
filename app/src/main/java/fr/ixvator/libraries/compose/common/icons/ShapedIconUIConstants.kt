/*
 * Size defaults shared by shaped icons: a fixed 32.dp outer box, a Small icon and 8.dp of padding.
 */
package fr.ixvator.libraries.compose.common.icons

import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.IconSize

internal object ShapedIconUIConstants {
    val FULL_ITEM_SIZE = 32.dp
    val ICON_SIZE = IconSize.Small
    val ICON_PADDING = 8.dp
}
