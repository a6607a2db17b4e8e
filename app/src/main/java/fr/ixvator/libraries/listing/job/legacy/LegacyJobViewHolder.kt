/*
 * Binds an AdUiModel to a legacy job result cell inflated from
 * ListingJobSearchResultCellLegacyBinding. bind loads the cover image through Coil, then sets the
 * featured, urgent, text and seen states, and then wires the row click and the bookmark icon.
 * Bookmark drawables are built once per holder, on first use, and are shared by bind and by later
 * bookmark clicks. The companion exposes the cell's layout resource id as its view type.
 */
package fr.ixvator.libraries.listing.job.legacy

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.listing.job.AdUiModel
import fr.ixvator.libraries.listing.job.databinding.ListingJobSearchResultCellLegacyBinding
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.extensions.setupMaskAlreadySeen

class LegacyJobViewHolder(
    private val binding: ListingJobSearchResultCellLegacyBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built lazily, so ListingResources is created once per holder, after itemView exists. first
     * is the selected icon and second the unselected one.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val listingResources = ListingResources(itemView.context)
        listingResources.selectedBookmarkDrawable to listingResources.unselectedBookmarkDrawable
    }

    constructor(
        parent: ViewGroup
    ) : this(
        ListingJobSearchResultCellLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    @Suppress("ComplexMethod")
    fun bind(model: AdUiModel) {
        val context = itemView.context
        binding.apply {
            // The request is enqueued rather than awaited, so the placeholder shows until Coil
            // delivers the cover, which is cropped to the extra-small shape radius.
            val imageLoader = Coil.imageLoader(employerImage.context)
            val request = ImageRequest.Builder(employerImage.context)
                .data(model.coverUrl)
                .target(employerImage)
                .placeholder(fr.ixvator.listing.R.drawable.listing_place_holder)
                .transformations(
                    listOf(
                        RoundedCornersTransformation(
                            binding.root.context.resources
                                .getDimension(fr.ixvator.design.R.dimen.design_shape_extra_small)
                        )
                    )
                )
                .build()
            imageLoader.enqueue(request)
            // Managing Alu and Priority Ad
            alu.isVisible = model.isFeatured
            root.isActivated = model.isFeatured
            // manage urgent visibility
            if (model.isFeatured) {
                urgent.isInvisible = !model.isUrgentIconVisible
            } else {
                urgent.isVisible = model.isUrgentIconVisible
            }
            title.text = model.title
            contractType.text =
                context.getString(fr.ixvator.listing.R.string.listing_job_type_contract, model.jobContract)
            // The formatted text is always set, but the view is hidden when jobContract is empty
            // or only whitespace.
            contractType.isVisible = model.jobContract.isNotBlank()
            localisation.text = model.localisation?.toString(context.resources)
            datePublication.text = model.formattedDate
            employerName.text = model.employerName
            root.setupMaskAlreadySeen(model.isSeen)
            setupBookmarkIcon(model)
            // The listener captures this model, so rebinding a recycled holder replaces it with
            // the new ad's callback.
            root.setOnClickListener { model.onAddClick.invoke() }
        }
    }

    /**
     * The icon shows only when the bookmark model handles bookmarks. On click, toggle() updates
     * the model, the drawable is redrawn from isBookmarked, and toggle's result is passed to
     * onBookmarkClick.
     */
    fun setupBookmarkIcon(model: AdUiModel) {
        binding.bookmarkImageView.apply {
            val shouldHandleBookmarks = model.bookmarkModel.handleBookmark
            isVisible = shouldHandleBookmarks
            if (shouldHandleBookmarks) {
                setBookmarkDrawable(model.bookmarkModel.isBookmarked)
                setOnClickListener {
                    val toggled = model.bookmarkModel.toggle()
                    setBookmarkDrawable(model.bookmarkModel.isBookmarked)
                    model.onBookmarkClick.invoke(toggled)
                }
            }
        }
    }

    fun setBookmarkDrawable(isSelected: Boolean) {
        binding.bookmarkImageView.setImageDrawable(
            if (isSelected) bookmarkIconsRes.first
            else bookmarkIconsRes.second
        )
    }

    companion object {
        /**
         * The layout resource id doubles as the adapter view type, which keeps it distinct from
         * other cell layouts.
         */
        val viewType: Int = fr.ixvator.libraries.listing.job.R.layout.listing_job_search_result_cell_legacy
    }
}
