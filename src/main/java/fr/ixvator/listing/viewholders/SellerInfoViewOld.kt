/*
 * Fills a seller header with icon, name and rating from a SellerInfo. setupInfo makes the block
 * visible, then sets the icon by type and the name and rating fields from the model.
 */
package fr.ixvator.listing.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import fr.ixvator.common.android.extensions.getText
import fr.ixvator.libraries.fresco.setPlaceHolderImage
import fr.ixvator.libraries.fresco.setRoundedImage
import fr.ixvator.listing.databinding.ListingBdcSellerInfoBinding
import fr.ixvator.listingmodel.Icon
import fr.ixvator.listingmodel.SellerInfo

class SellerInfoViewOld : LinearLayout {

    private val binding = ListingBdcSellerInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setupInfo(sellerInfo: SellerInfo) {
        binding.sellerInfo.visibility = View.VISIBLE
        when (val icon = sellerInfo.icon) {
            // The pro placeholder drawable uses the large design icon size for both width and
            // height.
            Icon.PlaceholderPro -> binding.sellerIcon.setPlaceHolderImage(
                fr.ixvator.libraries.compose.R.drawable.compose_icons_profile_pro1_grey,
                fr.ixvator.design.R.dimen.design_icon_size_large,
                fr.ixvator.design.R.dimen.design_icon_size_large,
            )

            is Icon.Url -> binding.sellerIcon.setRoundedImage(icon.url)
            // PlaceholderPart leaves the icon view untouched, so any image from an earlier bind
            // stays.
            Icon.PlaceholderPart -> Unit
        }
        binding.sellerName.text = sellerInfo.name
        // The star follows the score: a null score hides it and also clears the score text.
        binding.ratingStar.visibility = if (sellerInfo.ratingScoreOld != null) View.VISIBLE else View.GONE
        binding.ratingScore.text = sellerInfo.ratingScoreOld
        // A null count clears the text; otherwise the count fills the formatted rating string.
        binding.ratingCount.text = sellerInfo.ratingCount?.let { context.getText(fr.ixvator.listing.R.string.listing_bdc_rating_count, it) }
    }
}
