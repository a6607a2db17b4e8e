package fr.ixvator.libraries.pubsponsoredviews.extensions

import android.content.res.Resources
import android.view.Gravity
import androidx.viewbinding.ViewBinding
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.pubsponsoredviews.databinding.PubsponsoredviewsCarouselSectionImageBinding
import fr.ixvator.libraries.pubsponsoredviews.databinding.PubsponsoredviewsCarouselSectionVideoBinding

/**
 * Updater to match the full circle full size corners of the Item
 * Button & image bloc
 *
 * @param resources Resources retrieved from current context uses to handle
 * corners rounded radius
 */
internal fun ViewBinding.updateToFullItem(resources: Resources) {
    // Only image and video carousel bindings can be rounded. Any other binding is logged at debug
    // level and left unchanged, and nothing is thrown.
    when (this) {
        is PubsponsoredviewsCarouselSectionImageBinding -> updateToFullImage(resources)
        is PubsponsoredviewsCarouselSectionVideoBinding -> updateToFullImage(resources)
        else -> {
            val priority = Logger.Priority.DEBUG
            val instance = Logger.instance
            // The isLoggable check skips building the exception and its stack trace when debug
            // logging is off.
            if (instance.isLoggable(priority)) {
                instance.log(priority, tag(), ViewBindingHelperException().asLog())
            }
        }
    }
}

/**
 * Updates value to match the top circle corners of the Item
 * Button & image bloc
 *
 * @param resources Resources retrieved from current context uses to handle
 * corners rounded radius
 */
internal fun ViewBinding.updateToTopItem(resources: Resources) {
    when (this) {
        is PubsponsoredviewsCarouselSectionImageBinding -> updateToTopImage(resources)
        is PubsponsoredviewsCarouselSectionVideoBinding -> updateToTopImage(resources)
        else -> {
            val priority = Logger.Priority.DEBUG
            val instance = Logger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, tag(), ViewBindingHelperException().asLog())
            }
        }
    }
}

/**
 * Updates value to match the bottom circle corners of the Item
 * Button & image bloc
 *
 * @param resources Resources retrieved from current context uses to handle
 * corners rounded radius
 */
internal fun ViewBinding.updateToBottomItem(resources: Resources) {
    when (this) {
        is PubsponsoredviewsCarouselSectionImageBinding -> updateToBottomImage(resources)
        is PubsponsoredviewsCarouselSectionVideoBinding -> updateToBottomImage(resources)
        else -> {
            val priority = Logger.Priority.DEBUG
            val instance = Logger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, tag(), ViewBindingHelperException().asLog())
            }
        }
    }
}

internal fun PubsponsoredviewsCarouselSectionImageBinding.updateToFullImage(resources: Resources) {
    sponsoredSectionImageSimpleDraweeView.foregroundGravity = Gravity.CENTER
    // Both corner pairs use the same dimension, so the image gets all four corners rounded.
    sponsoredSectionImageSimpleDraweeView.updateCorners(
        resources,
        resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat(),
        resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat()
    )
}

internal fun PubsponsoredviewsCarouselSectionImageBinding.updateToTopImage(resources: Resources) {
    sponsoredSectionImageSimpleDraweeView.foregroundGravity = Gravity.TOP
    // Only the top corners are rounded; a bottom radius of 0 keeps the bottom edge square so it
    // can join the block below.
    sponsoredSectionImageSimpleDraweeView.updateCorners(
        resources,
        resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat(),
        0F
    )
}

internal fun PubsponsoredviewsCarouselSectionImageBinding.updateToBottomImage(resources: Resources) {
    sponsoredSectionImageSimpleDraweeView.foregroundGravity = Gravity.BOTTOM
    // Only the bottom corners are rounded; a top radius of 0 keeps the top edge square so it can
    // join the block above.
    sponsoredSectionImageSimpleDraweeView.updateCorners(
        resources,
        0f,
        resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat()
    )
}

internal fun PubsponsoredviewsCarouselSectionVideoBinding.updateToFullImage(resources: Resources) {
    placeholderImage.foregroundGravity = Gravity.CENTER
    // The rounding is applied to the placeholder image, which is the only view in the video
    // binding that this code rounds.
    placeholderImage.updateCorners(
        resources,
        resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat(),
        resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat()
    )
}

internal fun PubsponsoredviewsCarouselSectionVideoBinding.updateToTopImage(resources: Resources) {
    placeholderImage.foregroundGravity = Gravity.TOP
    placeholderImage.updateCorners(
        resources,
        resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat(),
        0F
    )
}

internal fun PubsponsoredviewsCarouselSectionVideoBinding.updateToBottomImage(resources: Resources) {
    placeholderImage.foregroundGravity = Gravity.BOTTOM
    placeholderImage.updateCorners(
        resources,
        0f,
        resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat()
    )
}

/**
 * Do an update of the [RoundingParams].
 *
 * @param resources Resources retrieved from current context uses to handle
 * corners rounded radius
 * @param topRoundedDimen Dimension of the top corners
 * @param bottomRoundedDimen Dimension of the bottom corners
 */
internal fun SimpleDraweeView.updateCorners(resources: Resources, topRoundedDimen: Float, bottomRoundedDimen: Float) {
    // The radii are given in the order top-left, top-right, bottom-right, bottom-left, so each
    // argument covers one horizontal pair.
    val params = RoundingParams.fromCornersRadii(topRoundedDimen, topRoundedDimen, bottomRoundedDimen, bottomRoundedDimen)
    // This replaces the whole hierarchy instead of changing its rounding, so any earlier hierarchy
    // settings on this view, such as placeholders or scale type, go back to the builder defaults.
    hierarchy = GenericDraweeHierarchyBuilder(resources)
        .setRoundingParams(params)
        .build()
}
