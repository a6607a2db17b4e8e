/*
 * Splits a banner into two side-by-side parts. The window width picks a weight pair, then one Row
 * passes a slice of the components to BannerLayouts.renderBanner for the left column and shows the
 * last component alone on the right. Only renderSplitBanner reads the two private weight lists.
 */
package app.welbetix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config.Tag
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.UIComponent
import com.fenlelia.features.zalvavo.ui.layouts.ImageType
import app.carousel.Dimens
import imaging.ImageDensity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.zalvavo.ui2.UIComponentRenderers

object SplitBannerLayout {

    // Renders components in a row with two sections: the first
    // three components in a column on the left and the last
    // component on the right. The left section is wider, unless
    // the window is at least 600dp wide, then both are equal.
    @Composable
    fun renderSplitBanner(
        components: ImmutableList<UIComponent>,
        imageDensity: ImageDensity,
        bannerId: BannerId,
        currentTimeProvider: Tag,
        theme: UITheme,
        modifier: Modifier,
        onComponentClicked: (UIComponent, Any) -> Unit
    ) {
        // Destructures a two-item list into the left and right weights. Below the 600dp breakpoint
        // the pair is 0.7/0.3, so a row with 400dp free after spacing gives the left 280dp and the
        // right at most 120dp.
        val (leftWeight, rightWeight) =
            if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600))
                equalWeights
            else
                weights

        // components must hold at least one item, because components.last() below throws on an
        // empty list. The left slice drops the last item before taking three. With five
        // components, the left shows indices 0 to 2, the right shows index 4, and index 3 is not
        // drawn. With one component, the left column is empty.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left section
            BannerLayouts.renderBanner(
                components = components.dropLast(1).take(3).toImmutableList(),
                imageDensity = imageDensity,
                imageType = ImageType.ShortImage,
                bannerId = bannerId,
                currentTimeProvider = currentTimeProvider,
                theme = theme,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.weight(leftWeight),
                onComponentClicked = onComponentClicked
            )

            // Right section with the last component
            UIComponentRenderers.showComponent(
                component = components.last(),
                imageDensity = imageDensity,
                imageType = ImageType.ShortImage,
                bannerId = bannerId,
                currentTimeProvider = currentTimeProvider,
                theme = theme,
                modifier = Modifier.weight(rightWeight, fill = false),
                textModifier = Modifier.fillMaxHeight(),
                onComponentClicked = onComponentClicked
            )
        }
    }

    /**
     * Both pairs sum to 1, so each weight is a fraction of the row width left after spacing. The
     * right side uses fill = false, so it may stay narrower than its fraction.
     */
    private val weights = listOf(0.7f, 0.3f)
    private val equalWeights = listOf(0.5f, 0.5f)
}
