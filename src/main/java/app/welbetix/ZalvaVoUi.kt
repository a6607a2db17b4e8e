/*
 * Renders a banner configuration in Compose by dispatching on its layout type to one renderer per
 * layout variant. Each renderer receives the same image density, banner id, time provider, theme,
 * modifier and click callback. Separate helpers choose the background image for the current theme
 * and test whether the configuration is a single layout whose picked component is an image.
 */
package app.welbetix

import Rd0.F_2
import androidx.compose.ui.Modifier
import android.net.Uri
import androidx.compose.runtime.Composable
import app.banner3.BannerType
import app.config.Tag
import app.image.ImageDensity
import app.notificationpreferences.ui.ConfirmShippingContinuation
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.ZalvaVoUILayout
import com.fenlelia.features.zalvavo.models.UIConfiguration
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.ImageUIComponent
import com.fenlelia.features.zalvavo.models.widgets.UIComponent
import kotlin.jvm.functions.Function2

@Composable
fun renderLayout(
    configuration: UIConfiguration,
    theme: UITheme,
    bannerType: BannerType,
    imageDensity: ImageDensity,
    bannerId: BannerId,
    currentTimeProvider: Tag,
    modifier: Modifier,
    onComponentClicked: Function2<UIComponent, Any, Unit>,
) {
    val layout = configuration.layout
    val components = configuration.components

    when (layout) {
        is ZalvaVoUILayout.SingleLayout -> {
            // The result of F_2.P(components) is cast to UIComponent; the cast throws
            // ClassCastException if that result is not a UIComponent.
            FullImageBannerLayout.renderLayout(
                F_2.P(components) as UIComponent,
                imageDensity, bannerId, currentTimeProvider, theme, modifier, onComponentClicked
            )
        }
        is ZalvaVoUILayout.ColumnLayout -> {
            // Only as many components as the column layout allows
            val filteredComponents = components.subList(0, minOf(layout.itemCount.value(), components.size))
            // minOf keeps the end index inside the list. For example, itemCount 3 with 5
            // components passes the first 3, while itemCount 3 with 2 components passes both.
            BannerLayouts.renderFullImageBanner(
                filteredComponents, imageDensity, bannerId, currentTimeProvider, theme, modifier, onComponentClicked
            )
        }
        is ZalvaVoUILayout.RowLayout -> {
            TripleBannerLayout.renderLayout(
                components, imageDensity, bannerId, currentTimeProvider, theme, modifier, onComponentClicked
            )
        }
        is ZalvaVoUILayout.TwoColsLayout -> {
            // Only this branch passes bannerType and configuration.firstColRatio, so the column
            // split comes from the configuration rather than from the layout value.
            BannerComponentsLayout.renderLayout(
                bannerType, components, imageDensity, bannerId,
                configuration.firstColRatio, currentTimeProvider, theme, modifier, onComponentClicked
            )
        }
        // Matched by equality rather than by type check, unlike the other branches.
        ZalvaVoUILayout.TwoColsOneRowLayout -> {
            MixedBannerLayout.renderLayout(
                components, imageDensity, bannerId, currentTimeProvider, theme, modifier, onComponentClicked
            )
        }
        is ZalvaVoUILayout.GridLayout -> {
            ThreeWayBannerLayout.renderThreeWayBanner(
                components, imageDensity, bannerId, currentTimeProvider, theme, modifier, onComponentClicked
            )
        }
        is ZalvaVoUILayout.Grid31Layout -> {
            SplitBannerLayout.renderSplitBanner(
                components, imageDensity, bannerId, currentTimeProvider, theme, modifier, onComponentClicked
            )
        }
    }
}

// In dark theme the dark image is used when one is set
@Composable
fun resolveImageUri(configuration: UIConfiguration): Uri? {
    val defaultUri = configuration.backgroundUri
    // The dark URI is used only when the dark theme is active and a dark URI is set; otherwise
    // backgroundUri is returned, which may itself be null.
    return if (ConfirmShippingContinuation.isDarkTheme() && configuration.backgroundUriDark != null) {
        configuration.backgroundUriDark
    } else {
        defaultUri
    }
}

/**
 * True only for SingleLayout with at least one component; isNotEmpty runs before F_2.P, so F_2.P
 * never receives an empty list here, and the same F_2.P result is what renderLayout draws for
 * SingleLayout.
 */
fun hasSingleImageComponent(configuration: UIConfiguration): Boolean {
    val components = configuration.components
    return configuration.layout == ZalvaVoUILayout.SingleLayout &&
        components.isNotEmpty() &&
        F_2.P(components) is ImageUIComponent
}
