/*
 * Featured holiday card: inflates a body whose pager shows several images. After the shared bind,
 * it gives the pager image models built from the UI model at a fixed pixel height and ratio.
 * Bookmarking moves from the shared animation to the pager's own listener.
 */
package fr.ixvator.libraries.listing.holidays.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Px
import androidx.core.view.isVisible
import fr.ixvator.common.android.extensions.views.inflate
import fr.ixvator.libraries.listing.holidays.FenneZoCardUiModel
import fr.ixvator.libraries.listing.holidays.R
import fr.ixvator.libraries.listing.holidays.databinding.ListingFenneZoCardFeaturedBinding
import fr.ixvator.listing.ui.featured.images.ListingImagesInterface
import kotlin.jvm.JvmOverloads

class HolidaysFeaturedAdCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FenneZoCardView(context, attrs, defStyle) {

        private val binding: ListingFenneZoCardFeaturedBinding =
            rootBinding.include.inflate(R.layout.listing_holidays_ad_card_featured)
                .let(ListingFenneZoCardFeaturedBinding::bind)

    fun bind(uiModel: FenneZoCardUiModel.Featured) {
        super.bind(uiModel)
        // The shared bookmark is hidden because the pager's listener now reports taps to
        // onBookmarkClicked and stores the value on the model; if the pager does not implement
        // ListingImagesInterface, no images are bound.
        rootBinding.bookmarkImageAnimation.isVisible = false
        (binding.pager as? ListingImagesInterface)?.bind(
            root = rootBinding.root,
            itemModels = uiModel.toImagesModel(
                pagerHeight = context.resources.getDimensionPixelSize(R.dimen.listing_holidays_paged_image_height),
                pagerRatio = R.fraction.listing_holidays_pager_item_ratio,
                bookmarkClickListener = { isLiked, _, _ ->
                    onBookmarkClicked?.invoke(isLiked)
                    uiModel.isBookmarked = isLiked
                }
            )
        )
    }

    /**
     * The pager body keeps no inner horizontal spacing, while updateGuidelines still moves the
     * shared guidelines.
     */
    override fun updateInternalHorizontalSpacing(@Px spacing: Int) {
        // Nothing to do
    }
}
