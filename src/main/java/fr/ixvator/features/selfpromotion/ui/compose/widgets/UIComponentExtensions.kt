/*
 * Renders one promotion UI component by dispatching on its concrete type to the matching
 * self-promotion widget, and reports clicks through a single callback that receives the
 * component's link and the banner id. CTA, text and countdown widgets get the theme and the
 * caller's modifier plus 4dp of padding, while images get the modifier unchanged along with the
 * image type, density and content scale.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.selfpromotion.ui.layouts.ImageType
import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CountdownUIComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CtaUIComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.ImageUIComponent
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent
import com.fenlelia.features.zalvavo.models.widgets.UIComponent

@Composable
fun UIComponent.SelfPromotionComposable(
    imageDensity: ImageDensity,
    imageType: ImageType,
    bannerId: BannerId,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Inside,
    onComponentClicked: (String, BannerId) -> Unit,
) {
    // A component of any type not listed here matches no branch and renders nothing.
    when (this) {
        is CtaUIComponent ->
            SelfPromotionCta(this, theme, modifier.padding(4.dp)) {
                // The CTA link is passed as is, with no null check.
                onComponentClicked(linkTo, bannerId)
            }

        is TextUIComponent ->
            SelfPromotionText(this, theme, modifier.padding(4.dp)) {
                // A text component without a link still renders, but clicking it does nothing; the
                // image and countdown branches below follow the same rule.
                linkTo?.let {
                    onComponentClicked(it, bannerId)
                }
            }

        is ImageUIComponent ->
            SelfPromotionImage(
                component = this,
                imageType = imageType,
                imageDensity = imageDensity,
                modifier = modifier,
                scale = scale,
            ) {
                linkTo?.let {
                    onComponentClicked(it, bannerId)
                }
            }

        is CountdownUIComponent ->
            SelfPromotionCountdown(this, theme, modifier.padding(4.dp)) {
                linkTo?.let {
                    onComponentClicked(it, bannerId)
                }
            }
    }
}
