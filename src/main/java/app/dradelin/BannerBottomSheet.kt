package app.dradelin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.UIConfiguration
import app.banner3.BannerType
import app.config.TimeProvider
import app.dimens.Spacing
import app.image.transform.ImageDensity

// Bottom sheet body: the content is pulled up by Spacing.MOON on the banner's background color
internal fun BannerBottomSheet(
    backgroundColor: Color,
    configuration: UIConfiguration,
    bannerId: BannerId?,
    bannerType: BannerType,
    timeProvider: TimeProvider,
    density: ImageDensity,
    onNavigate: (String, String) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val offset = Spacing.MOON * -1
    BannerSheetContent(
        configuration = configuration,
        bannerId = bannerId,
        bannerType = bannerType,
        timeProvider = timeProvider,
        density = density,
        onNavigate = onNavigate,
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .offset(y = offset)
            .background(backgroundColor, RectangleShape),
    )
}
