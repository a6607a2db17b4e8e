/*
 * Lays out up to four self-promotion components as a grid: a top row with two side-by-side column
 * blocks, then an optional full-width item below it. Components 0 and 1 go into the left block,
 * component 2 into the right block and component 3 into the bottom item. Any missing index is
 * passed on as null by getOrNull. The window width class picks how the top row's width is split,
 * while the row and the bottom item share height in a 0.7 to 0.3 ratio.
 */
package fr.ixvator.features.selfpromotion.ui.compose.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.selfpromotion.ui.compose.widgets.SelfPromotionComposable
import fr.ixvator.features.selfpromotion.ui.layouts.ImageType
import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import com.fenlelia.features.zalvavo.models.widgets.UIComponent
import kotlinx.collections.immutable.ImmutableList

/**
 * Compact widths give the left column 0.7 and the right column 0.3 of the top row. For example, a
 * 400dp row becomes 280dp plus 120dp.
 */
private val portraitRatios = listOf(0.7f, 0.3f)
private val landscapeRatios = listOf(0.5f, 0.5f)

@Composable
internal fun SelfPromotionGridLayout(
    components: ImmutableList<UIComponent>,
    imageDensity: ImageDensity,
    bannerId: BannerId,
    theme: SelfPromotionTheme,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    onComponentClicked: (url: String, bannerId: BannerId) -> Unit
) {
    // Destructuring reads only the first two entries, and both ratio lists hold exactly two.
    val (firstLineRatio, secondLineRatio) = windowSize.ratios()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With fill = false, the weight sets an upper bound, so the row may be shorter than its
        // 0.7 share when its content needs less.
        Row(
            modifier = Modifier.weight(0.7f, fill = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Column on the left
            ColumnLayoutBlock(
                components.getOrNull(0),
                components.getOrNull(1),
                imageDensity = imageDensity,
                imageType = ImageType.ShortImage,
                bannerId = bannerId,
                theme = theme,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.weight(firstLineRatio),
                onComponentClicked = onComponentClicked
            )
            // Column on the right
            ColumnLayoutBlock(
                components.getOrNull(2),
                imageDensity = imageDensity,
                imageType = ImageType.ShortImage,
                bannerId = bannerId,
                theme = theme,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(secondLineRatio, fill = false),
                onComponentClicked = onComponentClicked
            )
        }
        // The bottom item appears only when a fourth component exists. Components after index 3
        // are never drawn.
        components.getOrNull(3)?.let { component ->
            SelfPromotionComposable(
                component = component,
                imageDensity = imageDensity,
                imageType = ImageType.FullImage,
                bannerId = bannerId,
                theme = theme,
                modifier = Modifier.weight(0.3f, fill = false),
                onComponentClicked = onComponentClicked
            )
        }
    }
}

/**
 * Only the Compact width class gets the 70/30 split. Medium and Expanded both use the even split.
 */
internal fun WindowSizeClass.ratios(): List<Float> =
    if (widthSizeClass == WindowWidthSizeClass.Compact) portraitRatios else landscapeRatios
