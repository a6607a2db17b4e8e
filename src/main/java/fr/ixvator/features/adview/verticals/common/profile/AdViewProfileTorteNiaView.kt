/*
 * A ConstraintLayout that inflates its own internal profile layout when it is built. bind fills in
 * the name, logo, rating, SIREN or SIRET, and the optional action buttons. displayAds shows a list
 * of the pro's ads, and the follow-button methods change that one button afterwards. bind sends
 * the rating to setRating and routes the company number to setSiret or setSiren, which both write
 * to the same sirenOrSiret view.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import fr.ixvator.core.ad.AdSource
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.databinding.AdviewInternalTorteniaBinding
import fr.ixvator.libraries.adviewshared.verticals.bdc.AdViewProfileAdsUIModel
import fr.ixvator.libraries.adviewshared.verticals.bdc.AdViewProfilePartAdsAdapter
import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel

class AdViewProfileTorteNiaView : ConstraintLayout {

    /**
     * This initializer runs after the superclass constructor, so context is ready. The
     * two-argument inflate puts the layout's children directly into this view.
     */
    val binding = AdviewInternalTorteniaBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(
        proStore: AdViewProStore,
        onTorteNiaProfileClick: () -> Unit,
        onRatingClick: () -> Unit,
        onProContactClick: (() -> Unit)?,
        onSeeEmployerClick: (() -> Unit)?,
        onFollowClick: (() -> Unit)?
    ) {

        binding.name.text = proStore.name

        binding.logo.setImageURI(proStore.largeLogoUrl)

        setRating(proStore.rating, onRatingClick)

        // SIRET wins over SIREN. If both are null, sirenOrSiret keeps its layout's visibility and
        // text.
        if (proStore.siret != null) {
            setSiret(proStore.siret)
        } else if (proStore.siren != null) {
            setSiren(proStore.siren)
        }

        // Five views share the profile callback. AdViewProfileProWithShopViewBinder may later
        // replace the one on adViewProfileDialog.
        binding.logo.setOnClickListener { onTorteNiaProfileClick() }
        binding.sirenOrSiret.setOnClickListener { onTorteNiaProfileClick() }
        binding.name.setOnClickListener { onTorteNiaProfileClick() }
        binding.button.setOnClickListener { onTorteNiaProfileClick() }
        binding.adViewProfileDialog.setOnClickListener { onTorteNiaProfileClick() }

        // Each optional button follows the same rule: a callback shows it and wires it, while null
        // hides it and clears its listener, so rebinding removes earlier actions.
        if (onProContactClick != null) {
            binding.contactButton.isVisible = true
            binding.contactButton.setOnClickListener { onProContactClick() }
        } else {
            binding.contactButton.isVisible = false
            binding.contactButton.setOnClickListener(null)
        }

        if (onSeeEmployerClick != null) {
            binding.seeEmployerButton.isVisible = true
            binding.seeEmployerButton.setOnClickListener { onSeeEmployerClick() }
        } else {
            binding.seeEmployerButton.isVisible = false
            binding.seeEmployerButton.setOnClickListener(null)
        }

        if (onFollowClick != null) {
            binding.followButton.isVisible = true
            binding.followButton.setOnClickListener { onFollowClick() }
        } else {
            binding.followButton.isVisible = false
            binding.followButton.setOnClickListener(null)
        }
    }

    /**
     * Ads are shown only when the source is not AD_SELECTION and there are at least two of them.
     * For example, a null list, one ad, or an AD_SELECTION source hides the group. Each call
     * builds a new adapter that receives totalAdsCount for its see-more handling.
     */
    fun displayAds(
        uiModel: AdViewProfileAdsUIModel,
        adSource: AdSource,
        listener: OnListingItemClickListener<ListingUIModel>,
        onSeeMoreClicked: () -> Unit
    ) {

        val adsUIModel = uiModel.ads
        val adsUIModelSize = adsUIModel?.size

        if (adSource != AdSource.AD_SELECTION &&
            adsUIModelSize != null &&
            adsUIModelSize >= 2
        ) {
            binding.adsGroup.visibility = View.VISIBLE

            val adapter = AdViewProfilePartAdsAdapter(
                totalAdCount = uiModel.totalAdsCount,
                listener = listener,
                onSeeMoreClicked = onSeeMoreClicked
            )

            adapter.setData(uiModel.ads?.toList().orEmpty())
            binding.adsRecyclerView.adapter = adapter
        } else {
            binding.adsGroup.visibility = View.GONE
        }
    }

    /**
     * Unlike AdViewProfileProViewBinder, a zero count hides the rating here as well as null. For
     * example, a rating of 4.5 with a count of 0 is not shown.
     */
    fun setRating(rating: AdViewProStore.Rating?, onRatingClick: () -> Unit) {
        if (rating == null || rating.ratingCount == 0) {
            binding.ratingsLayoutBottom.root.isVisible = false
            return
        }

        binding.ratingsLayoutBottom.ratingStars.rating = rating.ratingValue.toFloat()
        binding.ratingsLayoutBottom.ratingCount.text = resources.getString(
            R.string.adview_profile_pro_rating_count,
            rating.ratingCount
        )

        binding.ratingsLayoutBottom.root.isVisible = true
        binding.ratingsLayoutBottom.root.setOnClickListener { onRatingClick() }
    }

    private fun setSiren(siren: String) {
        binding.sirenOrSiret.isVisible = true
        // The SIREN is inserted into the string resource's format argument.
        binding.sirenOrSiret.text = resources.getString(R.string.adview_profile_pro_siren, siren)
    }

    private fun setSiret(siret: String) {
        binding.sirenOrSiret.isVisible = true
        binding.sirenOrSiret.text = resources.getString(R.string.adview_profile_pro_siret, siret)
    }

    /**
     * Only the visibility changes; the enabled state and listener stay as they were.
     */
    fun hideFollowButton() {
        binding.followButton.isVisible = false
    }

    /**
     * Visibility is left unchanged, so a hidden button stays hidden.
     */
    fun setFollowButtonEnabled(isEnabled: Boolean) {
        binding.followButton.isEnabled = isEnabled
    }

    /**
     * This also re-enables and shows the button. So after hideFollowButton or
     * setFollowButtonEnabled(false), the button comes back clickable with the new followed state.
     */
    fun setFollowButtonState(isFollowing: Boolean) {
        binding.followButton.isEnabled = true
        binding.followButton.isVisible = true
        binding.followButton.isFollowed = isFollowing
    }
}
