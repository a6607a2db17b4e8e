/*
 * Builds a banner from up to four components in two stacked parts: a Row with a two-item column
 * beside a third component, and below it a fourth component shown as a full image. The window
 * width picks the Row's horizontal weights from the two private lists, while the vertical 0.7/0.3
 * split between the parts is fixed. Components past index 3 are never drawn, and missing ones are
 * skipped without throwing.
 */
package app.welbetix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import collections.q_2

object ThreeWayBannerLayout {

    // Renders a banner layout with components arranged in
    // two rows. The first row holds a column of the first
    // two components next to the third component, the
    // second row holds the fourth component. The weights
    // of the first row depend on the window width.
    @Composable
    fun renderThreeWayBanner(
        components: ImmutableList<UIComponent>,
        imageDensity: ImageDensity,
        bannerId: BannerId,
        currentTimeProvider: Tag,
        theme: UITheme,
        modifier: Modifier,
        onComponentClicked: (UIComponent, Any) -> Unit
    ) {
        // Uses the same breakpoint rule as the split layout. At 600dp or wider, both sides get
        // half the row. When narrower, the left column takes 0.7 and the third component takes up
        // to 0.3.
        val (leftWeight, rightWeight) =
            if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600))
                equalWeights
            else
                defaultWeights
        // The row and the fourth component carry weights 0.7 and 0.3 with fill = false, so each
        // may use at most that share of the column's free height. With 500dp free, the row can
        // take up to 350dp and the fourth component up to 150dp.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First row
            Row(
                modifier = Modifier.weight(0.7f, fill = false),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Position components according to weights
                BannerLayouts.renderBanner(
                    components = components.take(2).toImmutableList(),
                    imageDensity = imageDensity,
                    imageType = ImageType.ShortImage,
                    bannerId = bannerId,
                    currentTimeProvider = currentTimeProvider,
                    theme = theme,
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier.weight(leftWeight),
                    onComponentClicked = onComponentClicked
                )
                // getOrNull keeps lists of fewer than three items from throwing. When index 2 is
                // absent, the left column is the only weighted child in the row and receives its
                // whole width.
                components.getOrNull(2)?.let {
                    // Aligns this component to the vertical centre of the row, the same as the
                    // row's own verticalAlignment.
                    UIComponentRenderers.showComponent(
                        component = it,
                        imageDensity = imageDensity,
                        imageType = ImageType.ShortImage,
                        bannerId = bannerId,
                        currentTimeProvider = currentTimeProvider,
                        theme = theme,
                        modifier = Modifier.weight(rightWeight, fill = false).align(Alignment.CenterVertically),
                        textModifier = Modifier.fillMaxHeight(),
                        onImageLoaded = q_2.e,
                        onComponentClicked = onComponentClicked
                    )
                }
            }

            // Second row
            components.getOrNull(3)?.let {
                // Unlike the components in the row above, this one uses FullImage and passes no
                // textModifier.
                UIComponentRenderers.showComponent(
                    component = it,
                    imageDensity = imageDensity,
                    imageType = ImageType.FullImage,
                    bannerId = bannerId,
                    currentTimeProvider = currentTimeProvider,
                    theme = theme,
                    modifier = Modifier.weight(0.3f, fill = false),
                    onComponentClicked = onComponentClicked
                )
            }
        }
    }

    /**
     * Both pairs sum to 1. With 300dp free in the row, the default pair gives 210dp and 90dp, and
     * the equal pair gives 150dp each.
     */
    private val defaultWeights = listOf(0.7f, 0.3f)
    private val equalWeights = listOf(0.5f, 0.5f)
}
