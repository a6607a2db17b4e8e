/*
 * Renders an inset self-promotion banner: a padded, height-bounded transparent surface holding a
 * rounded, theme-coloured box, with an optional caption beneath it. The box's children are drawn
 * in call order, so the background image sits under the layout, and the info and close widgets are
 * drawn over it in the corners. The configuration's info decides where it appears: as a corner
 * widget when it is a tooltip, or as the caption when it is not. Clicks are forwarded to the
 * callbacks in the events object.
 */
package fr.ixvator.features.selfpromotion.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.features.selfpromotion.ui.compose.layouts.SelfPromotionLayout
import fr.ixvator.features.selfpromotion.ui.compose.layouts.isImageTemplate
import fr.ixvator.features.selfpromotion.ui.compose.widgets.SelfPromotionClose
import fr.ixvator.features.selfpromotion.ui.compose.widgets.SelfPromotionInfo
import fr.ixvator.features.selfpromotion.ui.compose.widgets.toBackgroundColor
import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

@Composable
internal fun SelfPromotionInsetBanner(
    configuration: UIConfiguration,
    bannerId: BannerId,
    imageDensity: ImageDensity,
    events: SelfPromotionEvents,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then 16dp horizontal and 8dp vertical padding, then the
    // height bounds. Because the bounds follow the padding, they apply to the inner content, so
    // the surface's total height runs from 116dp to 416dp.
    Surface(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
            .heightIn(
                min = 100.dp,
                max = 400.dp
            ),
        color = Color.Transparent
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clipping before the background confines the colour and every child to the rounded
            // large shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(SparkTheme.shapes.large)
                    .background(configuration.theme.toBackgroundColor()),
                contentAlignment = Alignment.TopStart
            ) {
                // Background image on top of theme
                configuration.backgroundUri?.let {
                    // FillWidth scales the image to the box width and lets its height follow the
                    // aspect ratio, up to the 400dp cap.
                    Image(
                        uri = it,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // Content, full width, no margins if image template
                val modifier = if (configuration.isImageTemplate().not()) {
                    // Non-image templates get a 16dp inset on every side.
                    Modifier.padding(16.dp)
                } else {
                    Modifier
                }
                // The local modifier shadows the function parameter here, so the caller's modifier
                // affects only the Surface.
                SelfPromotionLayout(
                    uiConfiguration = configuration,
                    theme = configuration.theme,
                    bannerType = BannerType.Inset,
                    imageDensity = imageDensity,
                    bannerId = bannerId,
                    windowSize = windowSize,
                    modifier = Modifier.then(modifier).fillMaxWidth(),
                    onClicked = events.clickComponent
                )

                // Info in the Bottom End
                configuration.info?.takeIf { it.tooltip == true }?.let {
                    // Because of the strict `== true` check, a null tooltip matches neither this
                    // branch nor the caption branch, so that info is not shown at all.
                    SelfPromotionInfo(
                        info = it,
                        modifier = Modifier.align(Alignment.BottomEnd),
                        onClicked = events.clickInfo
                    )
                }

                // Close in the Top End
                if (configuration.hasCloseButton) {
                    SelfPromotionClose(
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        // Passes this banner's id so the handler can tell which banner was
                        // dismissed.
                        events.closeBanner(bannerId)
                    }
                }
            }

            // Inline Info View
            configuration.info?.takeIf { it.tooltip == false }?.label?.let {
                // Shown only when tooltip is explicitly false and a label exists, with an 8dp gap
                // below the box.
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 8.dp),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption
                )
            }
        }
    }
}
