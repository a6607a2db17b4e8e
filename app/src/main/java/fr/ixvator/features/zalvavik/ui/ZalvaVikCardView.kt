/*
 * Card that shows a profile avatar, a name, a star rating and a rating count from one inflated
 * layout binding. Every constructor inflates the layout before any setter can run. Each setter
 * writes straight into one child view of that binding, so setters can be called in any order and
 * more than once.
 */
package fr.ixvator.features.zalvavik.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import fr.ixvator.common.android.R
import fr.ixvator.features.zalvavik.databinding.ZalvavikCardViewBinding
import fr.ixvator.libraries.fresco.setRoundedImage
import fr.ixvator.libraries.fresco.setRoundedPlaceHolder

public class ZalvaVikCardView : CardView {

    /**
     * Assigned once in whichever constructor runs, with this card passed as the parent; every
     * setter reads it.
     */
    private val binding: ZalvavikCardViewBinding

    public constructor(context: Context) : super(context) {
        binding = ZalvavikCardViewBinding.inflate(LayoutInflater.from(context), this)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ZalvavikCardViewBinding.inflate(LayoutInflater.from(context), this)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        binding = ZalvavikCardViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * A non-null url loads a rounded image and keeps the avatar drawable as both the failure image
     * and the placeholder. A null url shows only that drawable as a rounded placeholder, so a null
     * never reaches the image loader.
     */
    public fun setAvatar(url: String?) {
        if (url != null) {
            binding.profilePartCardAvatar.setRoundedImage(
                url, failureImageResId = R.drawable.commonandroid_ic_avatar_part
            )
            binding.profilePartCardAvatar.hierarchy.setPlaceholderImage(R.drawable.commonandroid_ic_avatar_part)
        } else {
            binding.profilePartCardAvatar.setRoundedPlaceHolder(
                R.drawable.commonandroid_ic_avatar_part
            )
        }
    }

    public fun setUserName(userName: String) {
        binding.profilePartCardName.text = userName
    }

    public fun setRating(value: Float) {
        binding.profilePartCardStarRating.setRating(value)
    }

    public fun setRatingVisibility(visible: Boolean) {
        binding.profilePartCardRatingGroup.isVisible = visible
    }

    public fun setRatingCount(count: Int) {
        // The count is passed as a format argument to a string resource from the feature module,
        // which is a different R class from the one imported above.
        binding.profilePartCardRatingCount.text = context.getString(
            fr.ixvator.features.zalvavik.R.string.zalvavik_card_rating_count, count
        )
    }
}
