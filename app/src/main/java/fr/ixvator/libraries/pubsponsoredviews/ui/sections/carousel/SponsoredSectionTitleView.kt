/*
 * Builds a carousel section that shows the model's title as HTML in a text view inflated into this
 * FrameLayout. The text is set at construction. initUi then gives the view the mono height for
 * MONO format and the duo height for any other format. In DUO format the title is centred
 * horizontally and vertically and its vertical margins are cleared. The position argument is
 * ignored.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.pubsponsoredviews.databinding.PubsponsoredviewsCarouselSectionTitleBinding
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel

internal class SponsoredSectionTitleView(
    context: Context,
    @VisibleForTesting val model: SponsoredCarouselItemModel.SponsoredCarouselTitle,
    @VisibleForTesting val carouselMediaFormat: CarouselMediaFormat
) : FrameLayout(context), CarouselSection {

    private val binding = PubsponsoredviewsCarouselSectionTitleBinding
        .inflate(LayoutInflater.from(context), this)

    override fun initUi(carouselPosition: CarouselPosition) {
        binding.sponsoredSectionTitleTextView.height = resources.getDimensionPixelSize(
            if (carouselMediaFormat == CarouselMediaFormat.MONO) {
                R.dimen.pubsponsoredviews_carousel_mono_item_height
            } else {
                R.dimen.pubsponsoredviews_carousel_duo_item_height
            }
        )

        if (carouselMediaFormat == CarouselMediaFormat.DUO) {
            binding.sponsoredSectionTitleTextView.gravity = Gravity.CENTER
            with(binding.sponsoredSectionTitleTextView.layoutParams as ViewGroup.MarginLayoutParams) {
                topMargin = 0
                bottomMargin = 0
            }
        }
    }

    /**
     * This block follows the binding declaration, so binding is ready when populate runs.
     */
    init {
        populate()
    }

    private fun populate() {
        // Italic tags <i></i> are stripped from the text before it is rendered as HTML
        binding.sponsoredSectionTitleTextView.text =
            model.text
                .removeItalicFromString()
                .toHtml()
    }

    /**
     * Only exact lowercase tags are removed: "<i>New</i> car" becomes "New car", while "<I>" or
     * "<i class=x>" stay in place.
     */
    fun String.removeItalicFromString(): String = replace("<i>", "").replace("</i>", "")
}
