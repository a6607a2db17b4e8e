/*
 * Card view that inflates one profile layout into itself and offers setters that fill its name,
 * verified badge, ad counter, reply time and star rating. Each setter looks its child view up by
 * id on every call and force-unwraps it, so the inflated layout must contain every id used here.
 * setReputationProfile binds reply time, then rating, then reads both containers' visibility to
 * decide on the separator, so that order matters.
 */
package fr.ixvator.feature.profile.part.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import fr.ixvator.R
import fr.ixvator.feature.profile.part.usecases.Rating
import fr.ixvator.feature.profile.part.usecases.ReputationProfile
import fr.ixvator.ui.rating.StarRatingView

class ProfilePartCardView : CardView {

    /**
     * Every constructor inflates the same layout into this card, so the child views exist however
     * the card is created.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.widget_part_profile_card, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.widget_part_profile_card, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.widget_part_profile_card, this)
    }

    fun setName(name: CharSequence) {
        findViewById<TextView>(R.id.profilePartName)!!.text = name
    }

    fun setOnShopInfoClickListener(onClickListener: OnClickListener) {
        findViewById<View>(R.id.profilePartShopInfoContainer)!!.setOnClickListener(onClickListener)
    }

    fun isUserVerified(verified: Boolean) {
        findViewById<ImageView>(R.id.profilePartVerifiedBadge)!!.visibility = if (verified) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shows the counter and sets pluralized text; count both picks the plural form and fills the
     * format argument, so 1 and 5 can read differently.
     */
    fun setAdsCounter(count: Int) {
        findViewById<TextView>(R.id.profilePartAdsCounter)!!.visibility = View.VISIBLE

        findViewById<TextView>(R.id.profilePartAdsCounter)!!.text = resources
                .getQuantityString(R.plurals.profile_part_ads_counter,
                        count,
                        count)
    }

    fun setReputationProfile(reputationProfile: ReputationProfile) {
        bindReplyTimeInfo(reputationProfile.replyDelayTime)
        bindRatingInfo(reputationProfile.rating)
        // Must run after both binds, since it reads the visibility they have just set.
        refreshSeparatorVisibility()
    }

    fun setOnMoreInfoClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.profilePartRatingCountInfoView)!!.setOnClickListener(listener)
    }

    private fun bindReplyTimeInfo(replyDelayTimeText: String) {
        // A blank or whitespace-only reply time hides the whole container, though its text is
        // still assigned.
        findViewById<LinearLayout>(R.id.profilePartReplyTimeContainer)!!.visibility =
                if (replyDelayTimeText.isNotBlank()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.profilePartReplyTimeTextView)!!.text = replyDelayTimeText
    }

    private fun bindRatingInfo(rating: Rating?) {
        findViewById<LinearLayout>(R.id.profilePartRatingContainer)!!.visibility =
                if (rating != null) View.VISIBLE else View.GONE

        if (rating != null) {
            // Destructures the rating into value then count, so the order of Rating's components
            // decides which is which.
            val (ratingValue, ratingCount) = rating

            findViewById<StarRatingView>(R.id.profilePartRatingView)!!.setRating(ratingValue)

            findViewById<TextView>(R.id.profilePartRatingCountTextView)!!.text = resources
                    .getQuantityString(R.plurals.profile_part_ratings_counter,
                            ratingCount,
                            ratingCount)
        }
    }

    private fun refreshSeparatorVisibility() {
        val shouldShow = findViewById<LinearLayout>(R.id.profilePartReplyTimeContainer)!!.visibility ==
                View.VISIBLE || findViewById<LinearLayout>(R.id.profilePartRatingContainer)!!.visibility ==
                View.VISIBLE

        // Uses INVISIBLE rather than GONE, so the separator keeps its space in the layout even
        // when both containers are hidden.
        findViewById<View>(R.id.profilePartExtraInfoSeparator)!!.visibility =
                if (shouldShow) View.VISIBLE else View.INVISIBLE
    }
}
