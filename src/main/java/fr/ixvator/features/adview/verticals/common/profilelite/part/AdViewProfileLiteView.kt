/*
 * A compact profile view that inflates its own layout into itself. It exposes setters for picture,
 * name, verified badge, rating stars, rating count and rating clicks. Callers set each piece on
 * its own, and the view keeps no state beyond its inflated children.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.part

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import fr.ixvator.common.android.extensions.fresco.setRoundedImage
import fr.ixvator.common.android.extensions.fresco.setRoundedPlaceHolder
import fr.ixvator.design.R
import fr.ixvator.features.adview.databinding.AdviewInternalProfilePartLiteBinding

internal class AdViewProfileLiteView: ConstraintLayout {

    /**
     * Property initializers run after the super constructor, so context is available, and the
     * children exist before any setter is called.
     */
    private val _binding: AdviewInternalProfilePartLiteBinding =
        AdviewInternalProfilePartLiteBinding.inflate(LayoutInflater.from(context),this)
    private val binding get() = _binding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setProfilePicture(url: String?) {
        // A null url falls back to a rounded placeholder avatar from the design resources.
        if(url != null) {
            binding.profilePicture.setRoundedImage(url)
        } else {
            binding.profilePicture.setRoundedPlaceHolder(R.drawable.design_ic_avatar_part)
        }
    }

    fun setUserName(userName: String) {
        binding.username.text = userName
    }

    fun isUserVerified(isVerified: Boolean) {
        binding.userVerifiedBadge.isVisible = isVerified
    }

    fun setRatingStars(rating: Float) {
        binding.ratingStars.rating = rating
    }

    fun setRatingsCount(count: Int) {
        // The count fills the format argument of the lite ratings counter string; for example, 12
        // is inserted into that template.
        binding.ratingCount.text = resources.getString(fr.ixvator.features.adview.R.string.adview_profile_lite_ratings_counter, count)
    }

    fun showRating(isVisible: Boolean) {
        // Hides or shows stars and count together as one group.
        binding.ratingGroup.isVisible = isVisible
    }

    /**
     * The listener sits on the whole group, so a tap on the stars or on the count triggers it.
     */
    fun setOnRatingClickListener(onClickListener: View.OnClickListener) {
        binding.ratingGroup.setOnClickListener(onClickListener)
    }
}
