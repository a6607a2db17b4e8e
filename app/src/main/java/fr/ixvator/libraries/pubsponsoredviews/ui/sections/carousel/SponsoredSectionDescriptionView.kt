/*
 * Builds a carousel section that shows the model's text as HTML in a text view inflated into this
 * FrameLayout. The text is set once at construction, while sizing waits until a caller invokes
 * initUi; this view ignores the position it is given. Height, line cap and vertical padding follow
 * the media format: MONO picks the mono resources and any other format the duo ones. DUO
 * additionally clears vertical margins and centres the text vertically.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.pubsponsoredviews.databinding.PubsponsoredviewsCarouselSectionDescriptionBinding
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel

internal class SponsoredSectionDescriptionView(
    context: Context,
    @VisibleForTesting val model: SponsoredCarouselItemModel.SponsoredCarouselDescription,
    @VisibleForTesting val carouselMediaFormat: CarouselMediaFormat
) : FrameLayout(context), CarouselSection {

    private val binding = PubsponsoredviewsCarouselSectionDescriptionBinding
        .inflate(LayoutInflater.from(context), this)

    override fun initUi(carouselPosition: CarouselPosition) {
        binding.sponsoredSectionBodyTextView.height = resources.getDimensionPixelSize(
            if (carouselMediaFormat == CarouselMediaFormat.MONO) {
                R.dimen.pubsponsoredviews_carousel_mono_item_height
            } else {
                R.dimen.pubsponsoredviews_carousel_duo_item_height
            }
        )
        // The line cap works with END ellipsizing so text too long for the fixed height ends in an
        // ellipsis instead of being clipped mid-line.
        binding.sponsoredSectionBodyTextView.maxLines =
            resources.getInteger(
                if (carouselMediaFormat == CarouselMediaFormat.MONO) {
                    R.integer.pubsponsoredviews_carousel_max_lines_mono
                } else {
                    R.integer.pubsponsoredviews_carousel_max_lines_duo
                }
            )
        binding.sponsoredSectionBodyTextView.ellipsize = TextUtils.TruncateAt.END
        with(binding.sponsoredSectionBodyTextView) {
            val verticalMargin = resources.getDimensionPixelSize(
                R.dimen.pubsponsoredviews_carousel_description_vertical_margin
            )
            // Left and right padding keep their current values; only top and bottom take the
            // shared vertical margin resource.
            setPadding(paddingLeft, verticalMargin, paddingRight, verticalMargin)
        }

        if (carouselMediaFormat == CarouselMediaFormat.DUO) {
            // The cast requires the inflated text view's layout params to be MarginLayoutParams;
            // any other type throws ClassCastException here.
            with(binding.sponsoredSectionBodyTextView.layoutParams as ViewGroup.MarginLayoutParams) {
                topMargin = 0
                bottomMargin = 0
            }
            binding.sponsoredSectionBodyTextView.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Property initialisers and init blocks run in declaration order, so binding is already
     * inflated when populate runs; moving this block above binding would touch an uninitialised
     * property.
     */
    init {
        populate()
    }

    private fun populate() {
        binding.sponsoredSectionBodyTextView.text = model.text.toHtml()
    }
}
