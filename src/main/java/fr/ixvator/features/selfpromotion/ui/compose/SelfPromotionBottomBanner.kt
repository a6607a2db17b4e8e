/*
 * Draws the bottom self-promotion banner inside a transparent surface whose height is capped at
 * 200dp. A full-width row, painted with the theme's background color, holds an optional info
 * widget, then the core layout stretched over the remaining width, then an optional close button.
 * Clicks are forwarded to the handlers in events, and closing passes along this banner's id.
 */
package fr.ixvator.features.selfpromotion.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.features.selfpromotion.ui.compose.layouts.SelfPromotionLayout
import fr.ixvator.features.selfpromotion.ui.compose.widgets.SelfPromotionClose
import fr.ixvator.features.selfpromotion.ui.compose.widgets.SelfPromotionInfo
import fr.ixvator.features.selfpromotion.ui.compose.widgets.toBackgroundColor
import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

/**
 * The Bottom self-promotion realised in Compose.
 * It is composed of an optional info, the core of the self promotion, and a CloseButton if needed.
 */
@Composable
internal fun SelfPromotionBottomBanner(
    configuration: UIConfiguration,
    bannerId: BannerId,
    imageDensity: ImageDensity,
    events: SelfPromotionEvents,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
) {
    // The height bound keeps the banner at most 200dp tall whatever its content. The transparent
    // surface color lets the row's shaped background show through.
    Surface(
        modifier = modifier.heightIn(max = 200.dp, min = 0.dp),
        color = Color.Transparent,
    ) {
        val backgroundColor = configuration.theme.toBackgroundColor()
        // Copies the theme's large shape with square bottom corners, so only the top corners are
        // rounded.
        val shape = SparkTheme.shapes.large.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp),
        )
        // SpaceBetween, together with the weighted middle child, keeps the info and close widgets
        // at the row edges, with the layout between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = backgroundColor, shape = shape)
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The info widget and its 8dp spacer appear only when info is non-null; otherwise the
            // layout starts right at the 24dp row padding.
            configuration.info?.let { info ->
                SelfPromotionInfo(
                    infoContent = info,
                    onInfoClicked = events.clickInfo,
                )

                HorizontalSpacer(width = 8.dp)
            }

            // weight(1f) lets the layout take all the width left after the side widgets; the
            // vertical padding adds 16dp above and below it.
            SelfPromotionLayout(
                configuration = configuration,
                theme = configuration.theme,
                type = BannerType.Bottom,
                imageDensity = imageDensity,
                bannerId = bannerId,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .weight(weight = 1f)
                    .fillMaxWidth(),
                onComponentClicked = events.clickComponent,
                windowSize = windowSize,
            )

            if (configuration.hasCloseButton) {
                HorizontalSpacer(width = 8.dp)

                // The lambda binds this banner's id, so closeBanner receives the banner that was
                // closed.
                SelfPromotionClose(
                    onCloseClicked = { events.closeBanner(bannerId) },
                )
            }
        }
    }
}
