/*
 * Turns profile summary states into a profile card. Only a Loaded state inflates the stub's
 * layout, binds it and fills the card with name, rating, picture and verified badge; Loading and
 * Error leave the stub as it is. Once the card is bound, its ads counter follows the view model's
 * adsCount for the given lifecycle owner. The card's three click listeners forward taps to the
 * view model.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.common.android.extensions.views.inflate
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.databinding.AdviewCommonProfilePartBinding
import fr.ixvator.libraries.profile.viewmodel.ProfileSummaryState
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

internal class AdViewProfilePartViewBinder(
    private val viewModel: AdViewProfileViewModel,
    private val viewStub: ViewStub,
) {
    /**
     * Assigned only in onStateLoaded, so it stays uninitialized until the first Loaded state
     * arrives.
     */
    private lateinit var binding: AdviewCommonProfilePartBinding

    /**
     * Callers pass each state change here. The exhaustive when makes a new ProfileSummaryState
     * subtype fail to compile until it is handled.
     */
    operator fun invoke(viewLifecycleOwner: LifecycleOwner, state: ProfileSummaryState) {
        when (state) {
            is ProfileSummaryState.Loaded -> onStateLoaded(viewLifecycleOwner, state)
            ProfileSummaryState.Loading -> doNothing() /* no-op */
            is ProfileSummaryState.Error -> doNothing() /* no-op */
        }.exhaustive
    }

    private fun onStateLoaded(
        viewLifecycleOwner: LifecycleOwner,
        state: ProfileSummaryState.Loaded
    ) {
        // Inflation waits until data is loaded, so no empty card shows while loading or on error.
        val inflatedProfileView = viewStub.inflate(R.layout.adview_common_profile_part)
        binding = AdviewCommonProfilePartBinding.bind(inflatedProfileView)
        binding.run {
            adViewProfileCardView.setName(
                state.profileSummary.name ?: ""
            )
            val ratingStars = state.profileSummary.ratingStars
            val ratingCount = state.profileSummary.ratingCount
            // Rating shows only when stars and count are both present and the count is positive;
            // for example, stars 4.5 with count 0 hides the rating.
            if (ratingStars != null && ratingCount != null && ratingCount > 0) {
                adViewProfileCardView.setRatingStars(ratingStars)
                adViewProfileCardView.setRatingsCount(ratingCount)
                adViewProfileCardView.showRating(true)
            } else {
                adViewProfileCardView.showRating(false)
            }
            adViewProfileCardView
                .setProfilePicture(state.profileSummary.profilePictureUrl)
            // A null verified flag counts as not verified.
            adViewProfileCardView.isUserVerified(state.profileSummary.isVerifiedUser ?: false)
            // The observer holds the binding just created, and the lifecycle owner limits how long
            // it gets updates.
            viewModel.adsCount.observe(viewLifecycleOwner, AdsCounterObserver(binding))
            adViewProfileCardView.setOnRatingCountClickListener(
                View.OnClickListener {
                    viewModel.onProfileRatingClicked()
                }
            )
            adViewProfileCardView.setOnShopInfoClickListener(
                View.OnClickListener {
                    viewModel.onShopPartIdentityClicked()
                }
            )
            adViewProfileCardView.setOnMoreInfoClickListener(
                View.OnClickListener {
                    viewModel.onRatingMoreInfoClicked()
                }
            )
        }
    }
}
