/*
 * Lays out up to four self-promotion components in a vertical column. SelfPromotionColumnLayout
 * turns the list into a fixed four-slot array and hands it to ColumnLayoutBlock, which renders
 * each filled slot through SelfPromotionComposable with an equal weight. The Grid31 layout also
 * reuses ColumnLayoutBlock for its left panel.
 */
package fr.ixvator.features.selfpromotion.ui.compose.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
fun SelfPromotionColumnLayout(
    components: ImmutableList<UIComponent>,
    imageDensity: ImageDensity,
    bannerId: BannerId,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    onComponentClicked: (componentId: String, bannerId: BannerId) -> Unit
) {
    // getOrNull pads missing positions with null, so a list of two yields [c0, c1, null, null].
    // Any item past the fourth is dropped and never drawn.
    val simpleComponents = with(components) {
        arrayOf(getOrNull(0), getOrNull(1), getOrNull(2), getOrNull(3))
    }
    // Full-size images are spread with SpaceEvenly, so leftover height is split into equal gaps
    // around and between the items.
    ColumnLayoutBlock(
        components = simpleComponents,
        imageDensity = imageDensity,
        imageType = ImageType.FullImage,
        bannerId = bannerId,
        theme = theme,
        verticalArrangement = Arrangement.SpaceEvenly,
        modifier = modifier,
        onComponentClicked = onComponentClicked
    )
}

/**
 * Renders the given slots top to bottom in array order, aligned to the start edge. Callers choose
 * the image type and the vertical arrangement.
 */
@Composable
fun ColumnLayoutBlock(
    components: Array<UIComponent?>,
    imageDensity: ImageDensity,
    imageType: ImageType,
    bannerId: BannerId,
    theme: SelfPromotionTheme,
    verticalArrangement: Arrangement.Vertical,
    modifier: Modifier = Modifier,
    onComponentClicked: (componentId: String, bannerId: BannerId) -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // Null slots are skipped entirely, so they take no space and the remaining items close up.
        components.forEach { component ->
            if (component != null) {
                // Weight 1 with fill = false gives every item an equal share of the column height
                // as a ceiling, letting a shorter item keep its own size instead of stretching.
                SelfPromotionComposable(
                    component = component,
                    imageDensity = imageDensity,
                    imageType = imageType,
                    bannerId = bannerId,
                    theme = theme,
                    componentModifier = Modifier.weight(
                        weight = 1f,
                        fill = false
                    ),
                    onComponentClicked = onComponentClicked
                )
            }
        }
    }
}
