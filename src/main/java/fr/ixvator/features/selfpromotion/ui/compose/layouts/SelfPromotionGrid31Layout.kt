/*
 * Builds a three-plus-one banner: a row whose left panel stacks up to three short-image components
 * and whose right panel shows the final component alone. The window width class picks the
 * horizontal split through the ratios extension. ColumnLayoutBlock draws the left panel, while the
 * right panel calls SelfPromotionComposable directly. The list must hold at least one component,
 * because the right panel reads its last element.
 */
package fr.ixvator.features.selfpromotion.ui.compose.layouts

import androidx.compose.foundation.layout.Arrangement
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
 * These are the left and right weights for compact widths. Each pair sums to 1, so a weight reads
 * directly as a fraction of the row width.
 */
private val portraitRatios = listOf(0.7f, 0.3f)
private val landscapeRatios = listOf(0.5f, 0.5f)

@Composable
fun SelfPromotionGrid31Layout(
    components: ImmutableList<UIComponent>,
    imageDensity: ImageDensity,
    bannerId: BannerId,
    theme: SelfPromotionTheme,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    onComponentClicked: (componentId: String, bannerId: BannerId) -> Unit
) {
    // These are declared without initializers and assigned inside let, which Kotlin accepts
    // because let runs its block exactly once. The destructuring takes the list's first and second
    // entries.
    val leftPanelRatio: Float
    val rightPanelRatio: Float
    windowSize.ratios().let { (leftPanel, rightPanel) ->
        leftPanelRatio = leftPanel
        rightPanelRatio = rightPanel
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left column takes the first three components other than the last one, which
        // appears on the right only.
        val simpleComponents = with(components.dropLast(1)) {
            // With five components, dropLast leaves four and only indices 0 to 2 are drawn, so the
            // fourth never appears. With one component the left panel gets three null slots,
            // renders nothing and still holds its weighted width.
            arrayOf(getOrNull(0), getOrNull(1), getOrNull(2))
        }

        ColumnLayoutBlock(
            components = simpleComponents,
            imageDensity = imageDensity,
            imageType = ImageType.ShortImage,
            bannerId = bannerId,
            theme = theme,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.weight(
                weight = leftPanelRatio
            ),
            onComponentClicked = onComponentClicked
        )

        // components.last() throws NoSuchElementException when the list is empty.
        SelfPromotionComposable(
            component = components.last(),
            imageDensity = imageDensity,
            imageType = ImageType.ShortImage,
            bannerId = bannerId,
            theme = theme,
            componentModifier = Modifier.weight(
                weight = rightPanelRatio,
                fill = false
            ),
            onComponentClicked = onComponentClicked
        )
    }
}

// Compact width uses the portrait split, anything wider the even split.
private fun WindowSizeClass.ratios(): List<Float> {
    // Only the width class is compared; the window's height class plays no part in the split.
    return if (widthSizeClass == WindowWidthSizeClass.Compact) portraitRatios else landscapeRatios
}
