/*
 * Binds one ad model to the legacy default listing row: bind fills the views, wires the click
 * handlers, then applies the already-seen state. Price, price per square meter, badges, photo
 * count and cover image each take their visibility from model fields. Each bookmark tap keeps
 * model.isBookmarked, the icon and the callback in step. The layout resource id doubles as the
 * adapter view type.
 */
package fr.ixvator.libraries.listing.realestate.viewholders.legacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.libraries.listing.realestate.AdUiModel
import fr.ixvator.libraries.listing.realestate.ListingRealEstateFormatter
import fr.ixvator.libraries.listing.realestate.R
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateDefaultAdLegacyBinding
import fr.ixvator.listing.extensions.setupMaskAlreadySeen

internal class OldDefaultAdViewHolder(private val binding: ListingRealestateDefaultAdLegacyBinding, private val isTablet: Boolean) :
    RecyclerView.ViewHolder(binding.root) {

    private val selectableContainer
        get() = binding.frameLayoutContainer

    /**
     * The getter always reads isSelected; when the AlreadySeenAlphaVersion remote flag is on, the
     * setter delegates to setupMaskAlreadySeen instead of setting isSelected directly.
     */
    var isAlreadySeen: Boolean
        get() = selectableContainer.isSelected
        set(value) {
            if (RemoteConfig.repository.get(SearchRemoteConfigs.AlreadySeenAlphaVersion)) {
                selectableContainer.setupMaskAlreadySeen(value)
            } else {
                selectableContainer.isSelected = value
            }
        }

    /**
     * Inflates with attachToRoot false, since the RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup, isTablet: Boolean) : this(
        binding = ListingRealestateDefaultAdLegacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        isTablet = isTablet
    )

    fun bind(model: AdUiModel) {
        initViews(model)
        initActions(model)
        // Applied after initViews and initActions, so the seen state is the last thing set on the
        // container.
        isAlreadySeen = model.isSeen
    }

    @Suppress("ReplaceGuardClauseWithFunctionCall")
    private fun initViews(model: AdUiModel) = with(binding) {
        val context = root.context

        textViewAdPrice.run {
            val price = ListingRealEstateFormatter.format(model.price, context)

            // A price the formatter cannot produce comes back as null, which hides the view and
            // leaves no gap.
            visibility = if (price != null) View.VISIBLE else View.GONE

            text = price
        }

        textViewAdPricePerSquareMeter.run {
            // On tablets a hidden value uses INVISIBLE, which keeps its space in the layout; on
            // phones GONE removes it.
            if (isTablet) {
                visibility = if (model.canDisplayPricePerSquareMeters) View.VISIBLE else View.INVISIBLE
            } else {
                visibility = if (model.canDisplayPricePerSquareMeters) View.VISIBLE else View.GONE
            }

            if (model.pricePerSquareMeters != null) {
                text = root.context.getString(
                    R.string.listing_realestate_price_per_square_meter,
                    model.pricePerSquareMeters
                )
            }
        }

        textViewAdImmoNeuf.visibility = if (model.isNew) View.VISIBLE else View.INVISIBLE
        textViewAdTitle.text = model.title
        textViewAdLocation.text = model.location
        textViewAdPublicationDate.text = model.publicationDate
        textViewAdProBadge.visibility = if (model.isPro) View.VISIBLE else View.GONE
        imageViewAddAdToFavorite.run {
            isActivated = model.isBookmarked
            // Skips the state-change animation so a recycled row shows the bookmark state at once
            // rather than animating from the previous ad's state.
            drawable.jumpToCurrentState()
        }

        badges.run {
            // The featured badge never shows in the default row; only the urgent badge depends on
            // the model.
            textViewIsFeatured.visibility = View.GONE
            textViewIsUrgent.visibility = if (model.isUrgent) View.VISIBLE else View.GONE
        }

        simpleDraweeViewAd.run {
            setImageURI(model.cover)
        }

        textViewNumberOfPhotos.apply {
            // With zero pictures the count is hidden; with 3 it shows "3".
            visibility = if (model.numberOfPictures > 0) View.VISIBLE else View.GONE
            text = model.numberOfPictures.toString()
        }
    }

    private fun initActions(model: AdUiModel) = with(binding) {
        frameLayoutContainer.setOnClickListener { model.onAddClick.invoke() }
        imageViewAddAdToFavorite.setOnClickListener {
            // Flips the flag on the model itself so a later rebind of the same model shows the new
            // state, then updates the icon and passes the new value, e.g. false to true, to the
            // callback.
            val bookmarked = !model.isBookmarked
            model.isBookmarked = bookmarked
            imageViewAddAdToFavorite.isActivated = bookmarked
            model.onBookmarkClick.invoke(bookmarked)
        }
    }

    internal companion object {

        val viewType = R.layout.listing_realestate_default_ad_legacy
    }
}
