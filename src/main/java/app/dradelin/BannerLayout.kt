/*
 * Builds a composable lambda that draws a banner card: a full-width column on the theme's
 * background color, with 24dp side padding. The column uses the extraLarge shape with rounded top
 * corners and square bottom corners. Inside, an optional info row sits above the banner content
 * and an optional close button sits below it. Which of these parts appear depends only on the
 * UIConfiguration.
 */
package app.dradelin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.UIConfiguration
import app.banner3.BannerType
import app.banner.content.BannerContent
import app.config.TimeProvider
import app.image.transform.ImageDensity
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.widgets.ShowCloseButton
import app.widgets.ShowInfo
import app.widgets.themeBackgroundColor

// Banner card: optional info row, the banner content and an optional close button
internal fun BannerLayout(
    configuration: UIConfiguration,
    bannerType: BannerType,
    density: ImageDensity,
    bannerId: BannerId?,
    timeProvider: TimeProvider,
    onNavigate: (String, String) -> Unit,
    onClose: (BannerId?) -> Unit,
    onInfoClick: (String, String) -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                themeBackgroundColor(configuration.theme),
                MaterialTheme.shapes.extraLarge.copy(
                    bottomStart = CornerSize(0.dp),
                    bottomEnd = CornerSize(0.dp),
                ),
            )
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The info row and its 8dp spacer appear together, and only when the configuration carries
        // info.
        val info = configuration.info
        if (info != null) {
            ShowInfo(
                info = info,
                onInfoClick = onInfoClick,
            )
            VerticalSpacer(8.dp)
        }
        // weight(1f) lets the content take the height left over after the info row and close
        // button. Its 16dp vertical padding is applied inside that share.
        BannerContent(
            configuration = configuration,
            theme = configuration.theme,
            bannerType = bannerType,
            density = density,
            bannerId = bannerId,
            timeProvider = timeProvider,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f)
                .fillMaxWidth(),
            onNavigate = onNavigate,
        )
        if (configuration.hasCloseButton) {
            VerticalSpacer(8.dp)
            // The close callback receives the same bannerId the layout was built with, which may
            // be null.
            ShowCloseButton(onClick = { onClose(bannerId) })
        }
    }
}
