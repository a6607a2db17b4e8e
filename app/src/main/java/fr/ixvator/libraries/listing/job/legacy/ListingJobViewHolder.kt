/*
 * Binds a search-result block that holds a job listing into a legacy list cell. bind first checks
 * that the outer block and its inner model have the expected types. It then loads the employer
 * image, sets the featured and urgent markers, the text fields and the already-seen mask, and
 * wires the bookmark toggle and the container tap to the listener. Cell views and click listeners
 * are reassigned on every bind, so a recycled holder takes its state from the latest block. The
 * two bookmark drawables are resolved once per holder and reused on every bind.
 */
package fr.ixvator.libraries.listing.job.legacy

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.listing.job.R
import fr.ixvator.libraries.listing.job.databinding.ListingJobSearchResultCellLegacyBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.design.R as DesignR
import fr.ixvator.listing.R as ListingR

@Deprecated(message = "Remove after Search x AdView rewrite")
internal class ListingJobViewHolder(
    val binding: ListingJobSearchResultCellLegacyBinding
) : AbstractListingViewHolder(itemView = binding.root) {

    /**
     * Built on first access from the item view's context; first is the selected drawable and
     * second the unselected one.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val context = itemView.context
        ListingResources(context).run {
            selectedBookmarkDrawable to unselectedBookmarkDrawable
        }
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Fails with the index and adapter position when the adapter passes a block of another
        // type; the cast below depends on this check.
        require(blockUIModel is SearchBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:${bindingAdapterPosition}"
        }

        val blockUIModelItem = (blockUIModel as SearchBlockUIModel).model
        // A null inner model hides the container and the next line returns early, so the other
        // views keep whatever the previous bind set.
        binding.container.isVisible = blockUIModelItem != null

        val jobBlockUIModel = blockUIModelItem ?: return

        // The inner model must be a job block; setupBookmarkIcon relies on the same assumption
        // through requireNotNull.
        require(jobBlockUIModel is JobBlockUIModel) {
            "Unexpected blockUIModel.model: $jobBlockUIModel at index:$index and bindingAdapterPosition:${bindingAdapterPosition}"
        }

        val context = itemView.context

        with(binding) {
            employerImage.apply {
                val imageLoader: ImageLoader = Coil.imageLoader(this.context)
                val request = ImageRequest.Builder(this.context)
                    .data(jobBlockUIModel.coverUrl)
                    .target(this)
                    .placeholder(ListingR.drawable.listing_place_holder)
                    .transformations(
                        listOf(
                            RoundedCornersTransformation(
                                radius = root.context.resources.getDimension(DesignR.dimen.design_shape_extra_small),
                            ),
                        ),
                    )
                    .build()
                // Loading is asynchronous, so the placeholder stays until the cover arrives or the
                // request fails.
                imageLoader.enqueue(request)
            }

            alu.isVisible = jobBlockUIModel.isFeatured
            // The featured flag also drives the root's activated state, letting the cell
            // background react to it.
            root.isActivated = jobBlockUIModel.isFeatured

            // Featured rows hide the urgent icon with INVISIBLE and keep its space; other rows use
            // GONE and remove the space.
            if (jobBlockUIModel.isFeatured) {
                urgent.isInvisible = !jobBlockUIModel.isUrgentIconVisible
            } else {
                urgent.isVisible = jobBlockUIModel.isUrgentIconVisible
            }

            title.text = jobBlockUIModel.title
            contractType.run {
                // The string is formatted even for a blank contract, but a blank value hides the
                // view, so an empty label never shows.
                text = context.getString(R.string.listing_job_type_contract, jobBlockUIModel.jobContract)
                isGone = jobBlockUIModel.jobContract.isBlank()
            }
            // A null localisation clears the text instead of leaving a recycled value.
            localisation.text = jobBlockUIModel.localisation?.toString(resources = context.resources)
            datePublication.text = jobBlockUIModel.formattedDate

            employerName.text = jobBlockUIModel.employerName

            root.setupMaskAlreadySeen(isSeen = jobBlockUIModel.isSeen)

            // Qualified with this@ because the call sits inside with(binding).
            this@ListingJobViewHolder.setupBookmarkIcon(
                blockUIModel = blockUIModel,
                blockUIIndex = index,
                onListingItemClickListener = onListingItemClickListener,
            )

            root.setOnClickListener {
                onListingItemClickListener.onContainerClick(blockUIModel = blockUIModel, index = index)
            }
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        blockUIIndex: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Throws IllegalArgumentException if the model is null or not a job block; it only
        // receives the outer block.
        val blockUIModelItem = requireNotNull(blockUIModel.model as? JobBlockUIModel)

        binding.bookmarkImageView.run {
            val handleBookmark = blockUIModelItem.bookmarkModel.handleBookmark
            isVisible = handleBookmark

            if (handleBookmark) {
                setBookmarkDrawable(isBookmarked = blockUIModelItem.bookmarkModel.isBookmarked)

                setOnClickListener {
                    // toggle changes the model's own state; the icon is redrawn from the model,
                    // while the listener gets toggle's return value.
                    val toggled = blockUIModelItem.bookmarkModel.toggle()
                    setBookmarkDrawable(isBookmarked = blockUIModelItem.bookmarkModel.isBookmarked)

                    onListingItemClickListener.onBookmarkClick(
                        isBookmarked = toggled,
                        blockUIModel = blockUIModel,
                        index = blockUIIndex,
                        view = itemView,
                    )
                }
            }
        }
    }

    private fun setBookmarkDrawable(isBookmarked: Boolean) {
        binding.bookmarkImageView.setImageDrawable(
            if (isBookmarked) {
                bookmarkIconsRes.first
            } else {
                bookmarkIconsRes.second
            },
        )
    }

    companion object {
        /**
         * Passing false for attachToParent lets the parent supply layout parameters without the
         * view being added to it yet.
         */
        fun getBinding(parent: ViewGroup): ListingJobSearchResultCellLegacyBinding {
            return ListingJobSearchResultCellLegacyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        }
    }
}
