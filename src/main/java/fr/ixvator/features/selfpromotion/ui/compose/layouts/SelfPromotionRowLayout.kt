/*
 * Lays out one promotion banner as a horizontal row of short-image items: the first two components
 * sit directly in the row, and the third, plus an optional fourth, stack in a column on the right.
 * Every item gets the same image density, theme, banner id and click callback, so any click
 * reports this row's bannerId with that item's target URL.
 */
package fr.ixvator.features.selfpromotion.ui.compose.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

@Composable
internal fun SelfPromotionRowLayout(
    components: ImmutableList<UIComponent>,
    imageDensity: ImageDensity,
    bannerId: BannerId,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    onComponentClicked: (targetUrl: String?, bannerId: BannerId) -> Unit,
) {
    // The row's weights, 0.2 : 0.4 : 0.3, total 0.9, so the width is split about 22%, 44% and 33%.
    // Because fill is false, each child may measure narrower than its share, and SpaceBetween
    // spreads the unused width between the children.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indexes 0 to 2 are read without a bounds check, so the list must hold at least three
        // components; with fewer, composition throws.
        SelfPromotionComposable(
            component = components[0],
            imageDensity = imageDensity,
            imageType = ImageType.ShortImage,
            bannerId = bannerId,
            theme = theme,
            modifier = Modifier.weight(weight = 0.2f, fill = false),
            onComponentClicked = onComponentClicked
        )
        SelfPromotionComposable(
            component = components[1],
            imageDensity = imageDensity,
            imageType = ImageType.ShortImage,
            bannerId = bannerId,
            theme = theme,
            modifier = Modifier.weight(weight = 0.4f, fill = false),
            onComponentClicked = onComponentClicked
        )

        Column(
            modifier = Modifier.weight(weight = 0.3f, fill = false),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The third and fourth items have equal weights of 1f, so each gets at most half the
            // column's height; when there is no fourth item, the third may use all of it.
            SelfPromotionComposable(
                component = components[2],
                imageDensity = imageDensity,
                imageType = ImageType.ShortImage,
                bannerId = bannerId,
                theme = theme,
                modifier = Modifier.weight(weight = 1f, fill = false),
                onComponentClicked = onComponentClicked
            )
            // Only the fourth slot is optional, and components past index 3 are never shown.
            components.getOrNull(3)?.let { component ->
                SelfPromotionComposable(
                    component = component,
                    imageDensity = imageDensity,
                    imageType = ImageType.ShortImage,
                    bannerId = bannerId,
                    theme = theme,
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    onComponentClicked = onComponentClicked
                )
            }
        }
    }
}
