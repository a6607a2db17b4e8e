/*
 * Binds one ad model to the legacy featured listing row, which adds a horizontal image pager to
 * the text views of the default row. The pager is set up once in init, with page snapping, spacing
 * between pages and touches forwarded to the container, while bind refreshes text, clicks and the
 * already-seen state on every call. A new PagerAdapter is built only when the bound model differs
 * from the last one held in current. Each page shows one image, the badges on the first page only,
 * and a pagination label.
 */
package fr.ixvator.libraries.listing.realestate.viewholders.legacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.libraries.listing.realestate.AdUiModel
import fr.ixvator.libraries.listing.realestate.ListingRealEstateFormatter
import fr.ixvator.libraries.listing.realestate.R
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateFeaturedAdItemLegacyBinding
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateFeaturedAdLegacyBinding
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listing.extensions.setupMaskAlreadySeen

internal class OldFeaturedAdViewHolder(private val binding: ListingRealestateFeaturedAdLegacyBinding) :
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
     * Runs once per holder, not per bind, so snapping, spacing, touch handling and the layout
     * manager are never added twice to the reused pager.
     */
    init {
        with(binding.recyclerViewPager) {
            setHasFixedSize(true)
            // PagerSnapHelper makes a fling or drag settle on exactly one page.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(
                HorizontalMiddleSpacing(
                    context = context,
                    itemSpacingDimenRes = R.dimen.listing_realestate_featured_ad_item_spacing
                )
            )
            // Touches on the pager go through TapForwardedToTarget with the container as target,
            // which also carries the click listener set in initActions.
            setOnTouchListener(TapForwardedToTarget(binding.frameLayoutContainer))
            // Page width comes from the fraction resource given to
            // HorizontalFractionLinearLayoutManager rather than from the item layout.
            layoutManager = HorizontalFractionLinearLayoutManager(
                context = context,
                fractionValueRes = R.fraction.listing_realestate_featured_ad_image_width_ratio
            )
        }
    }

    constructor(parent: ViewGroup) : this(
        binding = ListingRealestateFeaturedAdLegacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun bind(model: AdUiModel) {
        initViews(model)
        initActions(model)
        isAlreadySeen = model.isSeen

        // Comparison uses AdUiModel equality; binding an equal model again keeps the existing
        // adapter, so the pager keeps its page instead of resetting to the first image.
        if (current != model) {
            binding.recyclerViewPager.adapter = PagerAdapter(model)
        }

        // Stored after the check so the next bind compares against this model.
        current = model
    }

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
            visibility = if (model.canDisplayPricePerSquareMeters) View.VISIBLE else View.GONE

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

        imageViewAddAdToFavorite.apply {
            isActivated = model.isBookmarked
            // Skips the state-change animation so a recycled row shows the bookmark state at once.
            drawable.jumpToCurrentState()
        }
    }

    private fun initActions(model: AdUiModel) = with(binding) {
        frameLayoutContainer.setOnClickListener { model.onAddClick.invoke() }
        imageViewAddAdToFavorite.setOnClickListener {
            // Flips the flag on the model itself, updates the icon, then passes the new value to
            // the callback; an ad bookmarked before a tap ends up unbookmarked with false sent.
            val bookmarked = !model.isBookmarked
            model.isBookmarked = bookmarked
            imageViewAddAdToFavorite.isActivated = bookmarked
            model.onBookmarkClick.invoke(bookmarked)
        }
    }

    /**
     * Last model bound to this holder, null until the first bind; used only to decide whether the
     * pager adapter must be rebuilt.
     */
    private var current: AdUiModel? = null

    private class PagerAdapter(val model: AdUiModel) :
        RecyclerView.Adapter<PagerItemViewHolder>() {
        // A single empty page is shown when the ad has no image
        val items = model.images.let { images -> if (images.isEmpty()) listOf(null) else images.toList() }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItemViewHolder =
            PagerItemViewHolder(
                ListingRealestateFeaturedAdItemLegacyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
            // Each page also gets the total count, used for its pagination label.
            holder.bind(model, items[position], position, itemCount)
        }
    }

    private class PagerItemViewHolder(
        private val binding: ListingRealestateFeaturedAdItemLegacyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: AdUiModel, uri: String?, position: Int, count: Int) {
            binding.badges.run {
                // Only the first page shows the badge group, so the featured and urgent badges
                // appear once per ad, not on every image.
                root.visibility = if (position == 0) View.VISIBLE else View.GONE
                textViewIsFeatured.visibility = View.VISIBLE
                textViewIsUrgent.visibility = if (model.isUrgent) View.VISIBLE else View.GONE
            }

            binding.simpleDraweeViewAd.run {
                setImageURI(uri)
            }

            // A count of 0 or 1 shows a plain "1"; otherwise the label is formatted with a
            // one-based position, so the third of five pages, at position 2, gets 3 and 5.
            binding.textViewPagination.text = if (count in 0..1) {
                "1"
            } else {
                with(binding.root.context.resources) {
                    getString(
                        R.string.listing_realestate_pager_pagination,
                        position + 1,
                        count
                    )
                }
            }
        }
    }

    companion object {

        /**
         * The layout resource id is reused as the adapter view type, which keeps it distinct from
         * the default row's layout id.
         */
        val viewType = R.layout.listing_realestate_featured_ad_legacy
    }
}
