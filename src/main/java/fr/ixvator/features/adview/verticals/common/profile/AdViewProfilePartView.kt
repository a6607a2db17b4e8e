/*
 * Renders the seller profile block of an ad view: a custom ConstraintLayout inflates its binding
 * in every constructor, and a host screen then pushes data into it through separate calls. bind
 * fills the name, rating, avatar, online dot, a single badge, holidays host details, registration
 * date and reply time, and attaches click listeners. The other methods drive the follow button,
 * the ads counter, a Compose bundle banner and the ads list independently. No state is kept beyond
 * the binding, so each call overwrites what an earlier one set on the views it touches.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.config.entity.IdentityFeatureFlags
import fr.ixvator.core.ad.AdSource
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.databinding.AdviewInternalProfilePartBinding
import fr.ixvator.libraries.adviewshared.verticals.bdc.AdViewProfileAdsUIModel
import fr.ixvator.libraries.adviewshared.verticals.bdc.AdViewProfilePartAdsAdapter
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.fresco.setRoundedImage
import fr.ixvator.libraries.fresco.setRoundedPlaceHolder
import fr.ixvator.libraries.profile.viewmodel.ProfileSummaryUiModel
import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel

class AdViewProfilePartView : ConstraintLayout {

    /**
     * Inflated with this view as parent in each constructor, so it is set after construction and
     * callers can reach the child views directly.
     */
    val binding: AdviewInternalProfilePartBinding

    constructor(context: Context) : super(context) {
        binding = AdviewInternalProfilePartBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = AdviewInternalProfilePartBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = AdviewInternalProfilePartBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(
        profileSummary: ProfileSummaryUiModel,
        holidaysHostUiModel: AdViewProfileHolidaysHostUiModel,
        onRatingClickListener: View.OnClickListener,
        onShopInfoClickListener: View.OnClickListener,
        onFollowButtonClickListener: View.OnClickListener,
        onPRBadgeClickListener: View.OnClickListener
    ) = with(binding) {
        // A null name becomes empty text, and the same value is formatted into the ads title, e.g.
        // "Anna" fills the title string's placeholder with "Anna".
        val profileName = profileSummary.name.orEmpty()

        profilePartName.text = profileName
        profilePartAdsTitle.text = resources.getString(R.string.adview_profile_part_ads_title, profileName)

        val profileRating = profileSummary.ratingStars
        val profileRatingCount = profileSummary.ratingCount
        // Ratings show only when both values are present and there is at least one rating; a count
        // of 0 or null stars hides the whole container even if the other value is set.
        if (profileRating != null && profileRatingCount != null && profileRatingCount > 0) {
            binding.profilePartRatingView.rating = profileRating
            binding.profilePartRatingCountTextView.text =
                resources.getString(R.string.adview_profile_ratings_counter, profileRatingCount)
            profilePartRatingContainer.isVisible = true
        } else {
            profilePartRatingContainer.isVisible = false
        }

        val profilePictureUrl = profileSummary.profilePictureUrl
        // Without a URL a rounded local avatar drawable is shown, so a reused view does not keep
        // an earlier profile's image.
        if (profilePictureUrl != null) {
            profileAvatar.setRoundedImage(profilePictureUrl)
        } else {
            profileAvatar.setRoundedPlaceHolder(fr.ixvator.common.android.R.drawable.commonandroid_ic_avatar_part)
        }

        // The online state is false whenever the feature flag is off, whatever isOnline says; with
        // the flag on, a null isOnline counts as offline.
        val isUserOnline = IdentityFeatureFlags.PROFILE_ONLINE_STATUS.isEnabled.let {
            if (!it) return@let false
            profileSummary.isOnline ?: false
        }
        profileOnlineDot.isVisible = isUserOnline

        // Only the PartHost variant counts as a host; any other subtype makes holidaysHost null,
        // which hides the host group and the acceptance rate.
        val holidaysHost = holidaysHostUiModel as? AdViewProfileHolidaysHostUiModel.PartHost
        val isHost = holidaysHost != null
        // Listener and clickability are reset before the when, so a badge set up on an earlier
        // bind does not keep its old click handler.
        profileBadge.setOnClickListener(null)
        profileBadge.isClickable = false
        // Branches are checked in order, so at most one badge shows: an advisable host wins over a
        // recommended user, which wins over a verified one.
        when {
            holidaysHost?.isAdvisableHost() == true -> {
                profileBadge.isVisible = true
                profileBadge.label = context
                    .getString(R.string.adview_profile_holidays_badge_advisable_host)
            }
            profileSummary.isRecommendedUser -> {
                profileBadge.isVisible = true
                profileBadge.label = context.getString(R.string.adview_profile_badge_user_recommended)
                // Only this branch sets a click listener; a tap on the other badges opens the shop
                // info.
                profileBadge.setOnClickListener(onPRBadgeClickListener)
            }
            profileSummary.isVerifiedUser -> {
                profileBadge.isVisible = true
                profileBadge.label = context.getString(R.string.adview_profile_badge_user_verified)
            }
            else -> {
                profileBadge.isVisible = false
            }
        }

        profilePartHostGroup.isVisible = isHost

        val acceptanceRatePercent = holidaysHost?.acceptanceRatePercent

        // The percentage is passed as a string, e.g. 95 becomes "95" inside the acceptance rate
        // text.
        if (acceptanceRatePercent != null) {
            partHostAcceptanceRateGroup.isVisible = true
            partHostAcceptanceRate.text = context.getString(
                R.string.adview_holidays_acceptance_rate,
                acceptanceRatePercent.toString()
            )
        } else {
            partHostAcceptanceRateGroup.isVisible = false
        }

        if (profileSummary.registeredDate != null) {
            registeredDate.text = context.getString(
                R.string.adview_profile_part_member_since,
                profileSummary.registeredDate
            )
            registeredDateGroup.isVisible = true
        } else {
            registeredDateGroup.isVisible = false
        }

        // The reply time is only shown when the online dot is not
        val profileReplyTime = profileSummary.replyTime
        // isUserOnline is reused here, so with the feature flag off the reply time still shows
        // whenever it is non-empty.
        if (profileReplyTime.isNullOrEmpty() || isUserOnline) {
            profilePartReplyTimeGroup.isVisible = false
        } else {
            profilePartReplyTimeGroup.isVisible = true
            profilePartReplyTimeTextView.text = profileReplyTime
        }

        // Listeners are replaced on every bind; the rating container and follow button get their
        // own handlers.
        root.setOnClickListener(onShopInfoClickListener)
        profilePartRatingContainer.setOnClickListener(onRatingClickListener)
        profilePartFollowButton.setOnClickListener(onFollowButtonClickListener)
    }

    fun setAdsCounter(count: Int) {
        // The counter hides for 0 or 1 ads and shows from 2 upward, e.g. 3 fills the counter
        // string with 3.
        if (count > 1) {
            binding.profilePartAdsCounter.isVisible = true
            binding.profilePartAdsCounter.text = resources.getString(
                R.string.adview_profile_ads_counter,
                count
            )
        } else {
            binding.profilePartAdsCounter.isVisible = false
        }
    }

    fun hideFollowButton() {
        binding.profilePartFollowButton.isVisible = false
    }

    /**
     * Changes only the enabled state; unlike setFollowButtonState it does not make a hidden button
     * visible again.
     */
    fun enableFollowButton(isEnabled: Boolean) {
        binding.profilePartFollowButton.isEnabled = isEnabled
    }

    /**
     * Re-enables and shows the button in one call, undoing both hideFollowButton and
     * enableFollowButton(false).
     */
    fun setFollowButtonState(isFollowing: Boolean) {
        binding.profilePartFollowButton.isEnabled = true
        binding.profilePartFollowButton.isVisible = true
        binding.profilePartFollowButton.isFollowed = isFollowing
    }

    fun showEligibleVelveLix(eligibilityUiState: BundleEligibilityUiState, onCreateBundle: () -> Unit) {

        // When not eligible the ComposeView is only hidden; content set by an earlier eligible
        // call is not cleared.
        binding.bundleInfo.isVisible = eligibilityUiState.isEligible

        if (eligibilityUiState.isEligible) {
            // The composition is disposed when the view tree's lifecycle is destroyed rather than
            // when the view is detached from the window.
            binding.bundleInfo.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            binding.bundleInfo.setContent {
                LighthouseTheme {
                    ProfileBundleInfo(
                        eligibilityUiState = eligibilityUiState,
                        onCreateBundle = onCreateBundle,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    fun displayAds(
        uiModel: AdViewProfileAdsUIModel,
        adSource: AdSource,
        listener: OnListingItemClickListener<ListingUIModel>,
        onSeeMoreClicked: () -> Unit
    ) {
        val listingSize = uiModel.ads?.size
        // The list is hidden for the AD_SELECTION source, or when ads is null or empty; e.g. two
        // ads from any other source show it.
        val shouldHideGroup = adSource == AdSource.AD_SELECTION || listingSize == null || listingSize < 1
        binding.profilePartAdsGroup.isVisible = !shouldHideGroup

        if (!shouldHideGroup) {
            // A new adapter is built on each visible call, with the total count passed apart from
            // the ads shown, and setData gets a copy of the list made by toList.
            binding.profilePartAdsRecyclerView.adapter =
                AdViewProfilePartAdsAdapter(uiModel.totalAdsCount, listener, onSeeMoreClicked).apply {
                    setData(uiModel.ads?.toList() ?: emptyList())
                }
        }
    }
}
