/*
 * Builds a carousel section that loads the model's image URL with Fresco into a drawee view
 * inflated into this FrameLayout. Loading starts at construction, so its callback may arrive
 * before or after initUi. initUi sets the drawee height from the media format, MONO or otherwise,
 * then applies the binding extension that matches the carousel position. When the final image
 * arrives, the listener widens the view to its parent and sets its aspect ratio. When loading
 * fails, the listener hides the whole section.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import fr.ixvator.libraries.fresco.ratio
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.pubsponsoredviews.databinding.PubsponsoredviewsCarouselSectionImageBinding
import fr.ixvator.libraries.pubsponsoredviews.extensions.updateToBottomItem
import fr.ixvator.libraries.pubsponsoredviews.extensions.updateToFullItem
import fr.ixvator.libraries.pubsponsoredviews.extensions.updateToTopItem
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel
import kotlin.math.max

internal class SponsoredSectionImageView(
    context: Context,
    @VisibleForTesting val model: SponsoredCarouselItemModel.SponsoredCarouselImage,
    @VisibleForTesting val carouselMediaFormat: CarouselMediaFormat
) : FrameLayout(context), CarouselSection {

    private val binding = PubsponsoredviewsCarouselSectionImageBinding
        .inflate(LayoutInflater.from(context), this)

    override fun initUi(carouselPosition: CarouselPosition) {
        binding.sponsoredSectionImageSimpleDraweeView.layoutParams.height = resources.getDimensionPixelSize(
            if (carouselMediaFormat == CarouselMediaFormat.MONO) {
                R.dimen.pubsponsoredviews_carousel_mono_item_height
            } else {
                R.dimen.pubsponsoredviews_carousel_duo_item_height
            }
        )

        // Positions other than FULL, TOP and BOTTOM leave the drawee as sized above.
        when (carouselPosition) {
            CarouselPosition.FULL -> binding.updateToFullItem(resources)
            CarouselPosition.TOP -> binding.updateToTopItem(resources)
            CarouselPosition.BOTTOM -> binding.updateToBottomItem(resources)
            else -> {
                // Do NOTHING
            }
        }
    }

    init {
        populate()
    }

    private fun populate() {
        val controllerListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // A null ImageInfo leaves width and aspect ratio untouched.
                if (imageInfo != null) {
                    with(binding.sponsoredSectionImageSimpleDraweeView.layoutParams) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // The aspect ratio never drops below 1: a ratio of 0.75 becomes 1, while 1.5
                    // is kept.
                    binding.sponsoredSectionImageSimpleDraweeView.aspectRatio =
                        max(imageInfo.ratio, 1f)
                }
            }

            override fun onFailure(id: String?, throwable: Throwable?) {
                super.onFailure(id, throwable)
                // This visibility belongs to the enclosing FrameLayout, so a failed load removes
                // the entire section from layout.
                visibility = GONE
            }
        }

        // Passing the current controller as the old one lets Fresco reuse it rather than allocate
        // a fresh controller.
        Fresco.newDraweeControllerBuilder()
            .setUri(model.url)
            .setOldController(binding.sponsoredSectionImageSimpleDraweeView.controller)
            .setControllerListener(controllerListener)
            .build()
            .also {
                binding.sponsoredSectionImageSimpleDraweeView.controller = it
            }
    }
}
