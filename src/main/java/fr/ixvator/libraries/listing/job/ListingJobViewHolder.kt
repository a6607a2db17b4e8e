/*
 * Shows one job ad in the listing and reports clicks on it. The renderer inflates the cell through
 * getBinding and passes the binding to the constructor. bind checks that the block is a
 * SearchBlockUIModel wrapping a JobBlockUIModel, fills the texts and flags, and then hands the
 * icon to setupBookmarkIcon. Bookmark state lives in the model's bookmarkModel. A click toggles
 * that state before the listener is told, so a later bind of the same model shows the toggled
 * state.
 */
package fr.ixvator.libraries.listing.job

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.listing.job.databinding.ListingJobSearchResultCellBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

@Deprecated("Remove after Search x AdView rewrite")
class ListingJobViewHolder(private val binding: ListingJobSearchResultCellBinding) :
    AbstractListingViewHolder(binding.root) {

    /**
     * Pair of selected (first) and unselected (second) bookmark drawables, loaded once per holder
     * on first use and reused across rebinds.
     */
    private val bookmarkIconsRes by lazy {
        with(itemView.context) {
            val listingResources = ListingResources(this)
            val selectedIcon = listingResources.selectedBookmarkDrawable
            val unSelectedIcon = listingResources.unselectedBookmarkDrawable
            return@with selectedIcon to unSelectedIcon
        }
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Any other block type is a wiring error, so binding fails with the index and adapter
        // position instead of showing a wrong cell.
        if (blockUIModel !is SearchBlockUIModel) {
            throw IllegalArgumentException("Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition")
        }
        val model = blockUIModel.model
        // A null model hides the whole container and skips the rest; a later bind with a model
        // makes it visible again, which recycled holders need.
        binding.container.visibility = if (model != null) View.VISIBLE else View.GONE
        if (model == null) return

        if (model !is JobBlockUIModel) {
            throw IllegalArgumentException("Unexpected blockUIModel.model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition")
        }
        val context = itemView.context
        with(binding) {
            employerImage.setImageURI(model.coverUrl)
            // Featured ads show the alu view and mark the root as activated.
            alu.isVisible = model.isFeatured

            root.isActivated = model.isFeatured
            // if isFeatured ==true => we need something that take space but invisible
            urgent.visibility = if (model.isFeatured) {
                if (!model.isUrgentIconVisible) View.INVISIBLE else View.VISIBLE
            } else {
                // Non-featured ads use GONE so a hidden icon takes no space. Example: featured and
                // not urgent gives INVISIBLE, not featured and not urgent gives GONE, and any
                // urgent ad gives VISIBLE.
                if (model.isUrgentIconVisible) View.VISIBLE else View.GONE
            }

            title.text = model.title

            // The contract is formatted even when blank, and the next line then hides the view, so
            // an empty contract shows nothing.
            contractType.text = context.getString(R.string.listing_job_type_contract, model.jobContract)
            contractType.isGone = model.jobContract.isBlank()
            // A null localisation or date sets null text, which clears any value left from a
            // recycled item.
            localisation.text = model.localisation?.toString(context.resources)
            datePulication.text = model.formattedDate
            employerName.text = model.employerName
            // handle blocUIModel's bookmarkModel flag that indicates its state (bookmarked or not)
            setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

            // Set again on each bind, so a recycled holder reports its current block and index.
            root.setOnClickListener {
                onListingItemClickListener.onContainerClick(blockUIModel, index)
            }
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        position: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Reads the job model again from the block; bind has already checked its type before
        // calling this.
        val jobBlockUIModel = blockUIModel.model as? JobBlockUIModel
        requireNotNull(jobBlockUIModel)
        with(binding.bookmarkImageView) {
            isVisible = jobBlockUIModel.bookmarkModel.handleBookmark

            // Without bookmark handling the icon is hidden, and the drawable and click listener
            // are left as they were.
            if (!jobBlockUIModel.bookmarkModel.handleBookmark) return

            setBookmarkDrawable(jobBlockUIModel.bookmarkModel.isBookmarked)

            setOnClickListener {
                // Toggle bookmark flag after click
                val isBookmarked = jobBlockUIModel.bookmarkModel.toggle()

                // The drawable follows the model state after toggle; the listener gets the value
                // toggle returned, the block, the position and the cell view.
                setBookmarkDrawable(jobBlockUIModel.bookmarkModel.isBookmarked)
                onListingItemClickListener.onBookmarkClick(isBookmarked, blockUIModel, position, this@ListingJobViewHolder.itemView)
            }
        }
    }

    /**
     * Uses the pair's first drawable when bookmarked, else the second.
     */
    private fun setBookmarkDrawable(isBookmarked: Boolean) {
        binding.bookmarkImageView.setImageDrawable(if (isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because the adapter adds the holder's view
         * itself.
         */
        fun getBinding(parent: ViewGroup): ListingJobSearchResultCellBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ListingJobSearchResultCellBinding.inflate(layoutInflater, parent, false)
        }
    }
}
