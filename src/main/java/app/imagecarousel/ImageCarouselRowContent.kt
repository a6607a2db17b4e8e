/*
 * Fills a lazy row with one ImageModelCard per image in the carousel model. Edge-spacing boxes are
 * placed before the first card and after the last one. As a function of LazyListScope, an instance
 * can be passed wherever row content is expected, and invoke registers the items by index over
 * model.images.
 */
package app.imagecarousel

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.lazy.LazyListScope
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.landingdesign.model.ImageModel
import components.ImageModelCard
import composables.Box
import dimensions.edgeSpacing

class ImageCarouselRowContent(
    private val model: ImageCarouselModel,
    private val imageModelWidth: Float,
    private val imageModelHeight: Float,
    private val onImageClick: ((ImageModel) -> Unit)?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        with(lazyRow) {
            val images = model.images
            // An empty image list registers no items, so no edge boxes are drawn either.
            items(
                count = images.count(),
                // All images share the default (null) content type.
                contentType = {
                    images[it]
                    null
                },
            ) { index ->
                val imageModel = images[index]
                // With a single image, index 0 is also lastIndex, so that item gets both boxes.
                if (index == 0) {
                    Box(Modifier.s(edgeSpacing()))
                }
                ImageModelCard(
                    imageModel = imageModel,
                    width = imageModelWidth,
                    height = imageModelHeight,
                    onImageClick = onImageClick
                )
                if (index == images.lastIndex) {
                    Box(Modifier.s(edgeSpacing()))
                }
            }
        }
    }
}
