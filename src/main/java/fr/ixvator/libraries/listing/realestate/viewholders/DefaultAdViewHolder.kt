/*
 * Binds a real estate ad to the standard list row: bind fills the views, sets the click listeners
 * and then applies the already-seen mask, all from the same AdUiModel. The row shows either a pro
 * store block or a publication date, never both, and hides the date on top ads. The tablet flag is
 * fixed at construction and only changes how a missing price per square meter is hidden. The
 * visibility of each optional view is set on every bind, so a recycled holder does not keep the
 * previous ad's visibility.
 */
package fr.ixvator.libraries.listing.realestate.viewholders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.realestate.AdUiModel
import fr.ixvator.libraries.listing.realestate.ListingRealEstateFormatter
import fr.ixvator.libraries.listing.realestate.R
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateDefaultAdBinding
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.getTopAdDrawable
import fr.ixvator.listing.ui.setUrgentStyle

/**
 * View Holder for ListingRealestateDefaultAdBinding
 */
@StabilityInferred(parameters = 0)
class DefaultAdViewHolder private constructor(
    private val binding: ListingRealestateDefaultAdBinding,
    private val isTablet: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Root container of the row; it carries the row click listener and the already-seen mask.
     */
    private val selectableContainer: FrameLayout
        get() = binding.frameLayoutContainer

    /**
     * Has no backing field: reading returns the container's selected flag and writing goes through
     * setupMaskAlreadySeen, so the view is the only place this state lives.
     */
    private var isAlreadySeen: Boolean
        get() = selectableContainer.isSelected
        set(value) = selectableContainer.setupMaskAlreadySeen(isSeen = value)

    /**
     * Create a DefaultAdViewHolder by inflating its layout in [parent]
     *
     * @param parent the parent view group
     */
    constructor(
        parent: ViewGroup,
        isTablet: Boolean
    ) : this(
        ListingRealestateDefaultAdBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        isTablet
    )

    /**
     * Bind to ViewHolder
     *
     * @param model the [AdUiModel]
     */
    fun bind(model: AdUiModel) {
        initViews(model)
        initActions(model)
        // Applied on each bind so a recycled row takes the seen state of the new ad instead of
        // keeping the mask of the previous one.
        isAlreadySeen = model.isSeen
    }

    /**
     * Initialize views
     *
     * @param adUiModel the [AdUiModel]
     */
    private fun initViews(adUiModel: AdUiModel) = with(binding) {
        val context = itemView.context

        // Price textView
        val formattedPrice =
            ListingRealEstateFormatter.format(adUiModel.price, context)

        // The formatter returns null when there is no price to show; the view is then hidden, and
        // the next line sets its text to null.
        textViewAdPrice.visibility = if (formattedPrice != null)
            View.VISIBLE else View.GONE
        textViewAdPrice.text = formattedPrice

        // PricePerSquareMeters textView: invisible on tablet, gone otherwise.
        if (isTablet) {
            // On tablet a missing value keeps the view's space with INVISIBLE, so the row layout
            // does not shift; on phone GONE removes that space.
            textViewAdPricePerSquareMeter.visibility =
                if (adUiModel.pricePerSquareMeters == null) View.INVISIBLE else View.VISIBLE
        } else {
            textViewAdPricePerSquareMeter.visibility =
                if (adUiModel.pricePerSquareMeters == null) View.GONE else View.VISIBLE
        }

        // The text is only set when a value exists; with null the old text stays, but the view was
        // already hidden above.
        adUiModel.pricePerSquareMeters?.let {
            textViewAdPricePerSquareMeter.text = context.getString(
                R.string.listing_realestate_price_per_square_meter, it
            )
        }

        // INVISIBLE rather than GONE keeps the space of the new-build label even when the ad is
        // not new.
        textViewAdImmoNeuf.visibility = if (adUiModel.isNew) View.VISIBLE else View.INVISIBLE
        textViewAdTitle.text = adUiModel.title
        textViewAdLocation.text = adUiModel.location

        // Display a proStore if we can otherwise we display a publication date.
        if (adUiModel.canDisplayProStore) {
            textViewAdPublicationDate.visibility = View.GONE
            // We show a pro store
            proStoreView.visibility = View.VISIBLE
            // Inside this block, unqualified calls such as visibility and the setters target
            // proStoreView.
            with(proStoreView) {
                visibility = View.VISIBLE
                // A null store name passes null straight to setStoreName, with no suffix added.
                setStoreName(
                    adUiModel.proStore.storeName?.let { name ->
                        SpannableStringBuilder().apply {
                            append(
                                context.getString(
                                    R.string.listing_realestate_ad_pro_store_name_suffix
                                )
                            )
                            // The suffix length is recorded before the name is appended so that
                            // only the name is made bold. For a 5-character suffix and a
                            // 4-character name, the span covers 5 to 9.
                            val suffixLength = this.length
                            append(name)
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                suffixLength,
                                this.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                )

                // Top ad -> No Subtitle
                setStoreSubtitle(
                    storeSubtitle = adUiModel.proStore.storeSubtitle.orEmpty()
                )
                // Top ads hide the subtitle even though it was just set above.
                setStoreSubtitleVisible(
                    storeSubtitleVisible = !adUiModel.isTopAd
                )
                // A null logo URI becomes an empty string before reaching the view.
                setStoreLogoURI(
                    storeLogoURI = adUiModel.proStore.storeLogoURI.orEmpty()
                )
            }
        } else {
            // We show the publication date.
            if (!adUiModel.isTopAd) {
                textViewAdPublicationDate.text = adUiModel.publicationDate
            }
            // For top ads the date text is not updated, but the view is hidden, so whatever text
            // it held is not shown.
            textViewAdPublicationDate.visibility = if (adUiModel.isTopAd) View.GONE else View.VISIBLE
            proStoreView.visibility = View.GONE
        }

        textViewAdProBadge.visibility = if (adUiModel.isPro) View.VISIBLE else View.GONE
        imageViewAddAdToFavorite.setBookmarked(adUiModel.isBookmarked)

        badges.topAdTextView.isVisible = adUiModel.isTopAd
        badges.topAdTextView.apply {
            // The top ad badge gets its drawable from the context on every bind, whether or not it
            // is shown.
            background = context.getTopAdDrawable()
        }
        // Isn't featured -> Don't show
        badges.textViewIsFeatured.isVisible = false
        // The featured badge is always hidden in this row; urgent ads show their badge with the
        // shared urgent style applied.
        badges.textViewIsUrgent.visibility = if (adUiModel.isUrgent) View.VISIBLE else View.GONE
        badges.textViewIsUrgent.setUrgentStyle()

        simpleDraweeViewAd.setImageURI(adUiModel.cover)
    }

    /**
     * Initialize actions
     *
     * @param adUiModel the [AdUiModel]
     */
    private fun initActions(adUiModel: AdUiModel) = with(binding) {
        frameLayoutContainer.setOnClickListener {
            adUiModel.onAddClick()
        }
        imageViewAddAdToFavorite.setOnClickListener {
            // The model's bookmark flag is flipped in place before the animation and the callback,
            // so both see the new value. For example, an ad at false plays the bookmarked
            // animation and reports true. The listener captures this model, and each bind replaces
            // it.
            adUiModel.isBookmarked = !adUiModel.isBookmarked
            imageViewAddAdToFavorite.playAnimation(adUiModel.isBookmarked)
            adUiModel.onBookmarkClick(adUiModel.isBookmarked)
        }
    }

    companion object {
        /**
         * The view type reuses the row's layout resource id as its integer value.
         */
        val viewType = R.layout.listing_realestate_default_ad
    }
}
