/*
 * Renders a single component as one full promotion image by passing the caller's modifier, theme,
 * banner id and click callback straight to SelfPromotionComposable.
 */
package fr.ixvator.features.selfpromotion.ui.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.selfpromotion.ui.compose.widgets.SelfPromotionComposable
import fr.ixvator.features.selfpromotion.ui.layouts.ImageType
import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import com.fenlelia.features.zalvavo.models.widgets.UIComponent

@Composable
internal fun SelfPromotionSingleLayout(
    component: UIComponent,
    imageDensity: ImageDensity,
    bannerId: BannerId,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    onComponentClicked: (targetUrl: String?, bannerId: BannerId) -> Unit
) {
    // FillWidth scales the FullImage to the available width and lets its height follow the aspect
    // ratio; the row layout passes no contentScale and keeps the parameter's default.
    SelfPromotionComposable(
        component = component,
        imageDensity = imageDensity,
        imageType = ImageType.FullImage,
        bannerId = bannerId,
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
        theme = theme,
        onComponentClicked = onComponentClicked
    )
}
