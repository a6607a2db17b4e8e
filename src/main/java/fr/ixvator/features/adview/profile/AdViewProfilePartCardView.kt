/*
 * A card that shows a private seller's public profile: avatar, name, verified badge, ad counter,
 * reply time and rating. The layout is inflated into the card as the instance is built, and
 * callers fill it through independent setters in any order. The reply time, rating stars and
 * ratings count setters each recompute the separator's visibility from the reply-time and rating
 * containers. showRating does not recompute it, so the separator reflects the container states at
 * the most recent call to one of those three setters.
 */
package fr.ixvator.features.adview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import fr.ixvator.common.android.R
import fr.ixvator.common.android.extensions.fresco.setRoundedImage
import fr.ixvator.common.android.extensions.fresco.setRoundedPlaceHolder
import fr.ixvator.features.adview.databinding.AdviewInternalProfilePartBinding

/**
 * Shows Profile public informations in ads with private seller
 */
class AdViewProfilePartCardView : CardView {

    /**
     * Inflated during construction with this card as parent, so the layout's views become this
     * card's children; the getter below throws if the field is ever null.
     */
    private var _binding: AdviewInternalProfilePartBinding? =
        AdviewInternalProfilePartBinding.inflate(LayoutInflater.from(context), this)
    private val binding: AdviewInternalProfilePartBinding
        get() = _binding!!

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // region setter

    fun setProfilePicture(url: String?) {
        // A non-null url loads a rounded image; a null url shows the default avatar drawable as a
        // rounded placeholder instead.
        url?.let {
            binding.profileAvatar.setRoundedImage(it)
        } ?: binding.profileAvatar.setRoundedPlaceHolder(R.drawable.commonandroid_ic_avatar_part)
    }

    fun setName(name: CharSequence) {
        binding.profilePartName.text = name
    }

    fun setOnShopInfoClickListener(onClickListener: View.OnClickListener) {
        binding.profilePartShopInfoContainer.setOnClickListener(onClickListener)
    }

    fun isUserVerified(verified: Boolean) {
        binding.profilePartVerifiedBadge.visibility = if (verified) View.VISIBLE else View.GONE
    }

    fun setAdsCounter(count: Int) {
        // The counter is shown only for two or more ads, so 0 or 1 hides it, while 3 is formatted
        // into the counter string with 3 as its argument.
        if (count > 1) {
            binding.profilePartAdsCounter.visibility = View.VISIBLE
            binding.profilePartAdsCounter.text = resources
                .getString(fr.ixvator.features.adview.R.string.adview_profile_ads_counter, count)
        } else {
            binding.profilePartAdsCounter.visibility = View.GONE
        }
    }

    fun setReplyTime(replyTime: String) {
        // A blank value such as "  " hides the container, though its text is still assigned.
        binding.profilePartReplyTimeContainer.visibility =
            if (replyTime.isNotBlank()) View.VISIBLE else View.GONE
        binding.profilePartReplyTimeTextView.text = replyTime
        refreshSeparatorVisibility()
    }

    fun setRatingStars(rating: Float) {
        binding.profilePartRatingView.setRating(rating)
        refreshSeparatorVisibility()
    }

    fun setRatingsCount(ratingsCount: Int) {
        // ratingsCount both selects the plural form and fills the format argument, so 1 and 5 can
        // use different wordings.
        binding.profilePartRatingCountTextView.text = resources.getQuantityString(
            fr.ixvator.features.adview.R.plurals.adview_profile_ratings_counter,
            ratingsCount,
            ratingsCount
        )
        refreshSeparatorVisibility()
    }

    fun showRating(isVisible: Boolean) {
        binding.profilePartRatingContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setOnMoreInfoClickListener(listener: View.OnClickListener) {
        binding.profilePartRatingCountInfoView.setOnClickListener(listener)
    }

    fun setOnRatingCountClickListener(onClickListener: View.OnClickListener) {
        binding.profilePartRatingCountTextView.setOnClickListener(onClickListener)
    }

    // endregion

    private fun refreshSeparatorVisibility() {
        // The separator is needed when either block is visible; when neither is, INVISIBLE keeps
        // its space in the layout rather than collapsing it as GONE would.
        val isReplyTimeVisible = binding.profilePartReplyTimeContainer.visibility == View.VISIBLE
        val isRatingVisible = binding.profilePartRatingContainer.visibility == View.VISIBLE
        binding.profilePartExtraInfoSeparator.visibility =
            if (isReplyTimeVisible || isRatingVisible) View.VISIBLE else View.INVISIBLE
    }
}
