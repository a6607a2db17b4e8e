/*
 * Builds a holiday ad card whose picture area is a horizontally paged, snapping list with one page
 * per image. The featured layout is inflated into the base card's include slot, and the pager is
 * set up once at construction. On each bind the model goes to the base class, and a new page
 * adapter is installed only when the model differs. Each page loads its image with Coil and shows
 * a pagination label, and only the first page shows the badges.
 */
package fr.ixvator.libraries.listing.holidays.ui.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.FractionRes
import androidx.annotation.Px
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import fr.ixvator.common.android.extensions.views.inflate
import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.libraries.listing.holidays.FenneZoCardUiModel
import fr.ixvator.libraries.listing.holidays.R
import fr.ixvator.libraries.listing.holidays.databinding.ListingFenneZoCardFeaturedItemLegacyBinding
import fr.ixvator.libraries.listing.holidays.databinding.ListingFenneZoCardFeaturedLegacyBinding
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing

class LegacyHolidaysFeaturedAdCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LegacyFenneZoCardView(context, attrs, defStyleAttr) {

    /**
     * Built once: the pager gets a fixed size and a PagerSnapHelper so it rests on one page at a
     * time. It also gets an item decoration sized by listing_holidays_paged_item_spacing and a
     * TapForwardedToTarget touch listener built with this card.
     */
    private val binding = (rootBinding.include.inflate(R.layout.listing_holidays_ad_card_featured_legacy))
        .let { ListingFenneZoCardFeaturedLegacyBinding.bind(it) }.apply {
            pager.apply {
                setHasFixedSize(true)
                PagerSnapHelper().attachToRecyclerView(this)
                addItemDecoration(HorizontalMiddleSpacing(context, R.dimen.listing_holidays_paged_item_spacing))
                setOnTouchListener(TapForwardedToTarget(this@LegacyHolidaysFeaturedAdCardView))
            }
        }

    init {
        // Property initializers run before this block, so binding already exists here; without
        // this call the pager would have no layout manager.
        setPagerItemRatio(R.fraction.listing_holidays_pager_item_ratio_legacy)
    }

    fun bind(uiModel: FenneZoCardUiModel.Featured) {
        super.bind(uiModel)
        binding.pager.run {
            // A new adapter is built only when the model changed, so rebinding the same ad keeps
            // the current page instead of jumping back to the first image.
            if (adapter !is PagerAdapter || (adapter as PagerAdapter).requiresUpdate(uiModel)) {
                adapter = PagerAdapter(uiModel)
            }
        }
    }

    /**
     * Replaces the pager's layout manager with one built from the given fraction resource, so
     * callers can change the page sizing after construction.
     */
    fun setPagerItemRatio(@FractionRes fractionRes: Int) {
        val horizontalFractionLinearLayoutManager = HorizontalFractionLinearLayoutManager(
            context,
            fractionRes
        )
        binding.pager.layoutManager = horizontalFractionLinearLayoutManager
    }

    /**
     * The spacing goes on the start and end of the featured layout's root, keeping its current top
     * and bottom padding.
     */
    override fun updateInternalHorizontalSpacing(@Px spacing: Int) {
        binding.root.setPaddingRelative(spacing, binding.root.paddingTop, spacing, binding.root.paddingBottom)
    }

    /**
     * Tied to a single model; a changed model gets a fresh adapter rather than an in-place data
     * update.
     */
    class PagerAdapter(private val uiModel: FenneZoCardUiModel.Featured) :
        RecyclerView.Adapter<PagerItemViewHolder>() {

        // Without images, a single empty item is shown.
        val items = when {
            // For example, a model with no images yields one null item, so itemCount is 1 and that
            // page passes a null uri to its image request.
            uiModel.images.isEmpty() -> listOf(null)
            else -> uiModel.images.toList()
        }

        /**
         * The whole model is compared, since the pages show its badges as well as its images.
         */
        fun requiresUpdate(new: FenneZoCardUiModel.Featured) = new != uiModel

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PagerItemViewHolder(
                ListingFenneZoCardFeaturedItemLegacyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
            // Every page gets the whole model and the total count, so each holder decides badge
            // visibility and pagination text on its own.
            holder.bind(uiModel = uiModel, uri = items[position], position = position, count = itemCount)
        }

        override fun getItemCount() = items.size
    }

    class PagerItemViewHolder(private val binding: ListingFenneZoCardFeaturedItemLegacyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: FenneZoCardUiModel.Featured, uri: String?, position: Int, count: Int) {
            // Badges are bound on every page and then hidden except at position 0, so a recycled
            // holder never keeps a stale visibility.
            LegacyFenneZoCardView.bind(binding.badges, uiModel)
            binding.badges.root.isVisible = position == 0

            binding.image.apply {
                val imageRequest = ImageRequest.Builder(context)
                    .data(uri)
                    .target(this)
                    .crossfade(true)
                    .build()

                // The request is queued asynchronously, with the image view as its target and a
                // crossfade.
                context.imageLoader.enqueue(imageRequest)
            }
            binding.pagination.text = when {
                // For example, with three images position 1 gets the formatted string with 2 and
                // 3, while zero or one item gives just 1.
                count in 0..1 -> "1" // Ensure we print something even if there's no picture
                else -> binding.root.context.resources.getString(R.string.listing_holidays_paged_pagination, position + 1, count)
            }
        }
    }
}
