/*
 * Lays out banner components vertically: renderBanner draws each component of a list into one
 * Column through UIComponentRenderers.showComponent, and renderFullImageBanner trims the list and
 * fixes the image type and spacing before delegating to it. The split and three-way layouts reuse
 * renderBanner for their stacked sections, so changing its weights or text width changes those
 * layouts too.
 */
package app.welbetix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

/**
 * Holds no state of its own; each call reads only its arguments.
 */
object BannerLayouts {

    // Renders the components in a column with the given vertical
    // arrangement. Each component gets an equal, non-filling weight
    // and its text is centred and at most 400dp wide.
    @Composable
    fun renderBanner(
        components: ImmutableList<UIComponent>,
        imageDensity: ImageDensity,
        imageType: ImageType,
        bannerId: BannerId,
        currentTimeProvider: Tag,
        theme: UITheme,
        verticalArrangement: Arrangement.Vertical,
        modifier: Modifier,
        onComponentClicked: (UIComponent, Any) -> Unit
    ) {
        // The caller's modifier sizes the whole column. Children start at the leading edge unless
        // a modifier passed down aligns them, as the CenterHorizontally text modifier does.
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every child has weight 1 with fill = false, so the height left after spacing is
            // split into equal shares that act only as upper bounds. With three components and
            // 300dp free, each may use up to 100dp but can be shorter. An empty list draws an
            // empty column.
            components.forEach { component ->

                UIComponentRenderers.showComponent(
                    component = component,
                    imageDensity = imageDensity,
                    imageType = imageType,
                    bannerId = bannerId,
                    currentTimeProvider = currentTimeProvider,
                    theme = theme,
                    modifier = Modifier.weight(1f, fill = false),
                    textModifier = Modifier.align(Alignment.CenterHorizontally).widthIn(
                        min = 0.dp,
                        max = 400.dp
                    ),
                    onImageLoaded = q_2.e,
                    onComponentClicked = onComponentClicked
                )
            }
        }
    }

    /**
     * Uses a fixed spacedBy(Dimens.spacing) gap instead of letting the caller choose an
     * arrangement. Six components render only indices 0 to 3, and a list of two renders both.
     */
    @Composable
    fun renderFullImageBanner(
        components: ImmutableList<UIComponent>,
        imageDensity: ImageDensity,
        bannerId: BannerId,
        currentTimeProvider: Tag,
        theme: UITheme,
        modifier: Modifier,
        onComponentClicked: (UIComponent, Any) -> Unit
    ) {
        // Shows at most the first four components, with full images
        renderBanner(
            components = components.take(4).toImmutableList(),
            imageDensity = imageDensity,
            imageType = ImageType.FullImage,
            bannerId = bannerId,
            currentTimeProvider = currentTimeProvider,
            theme = theme,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
            modifier = modifier,
            onComponentClicked = onComponentClicked
        )
    }
}
