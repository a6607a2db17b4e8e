/*
 * Binds an AdUiModel into a large featured grid row. The secondary constructor inflates the row's
 * binding from a parent, and `bind` then fills the image carousel, the description view and the
 * seen mask. Clicks are wired back to the model's own callbacks, so the holder keeps no state of
 * its own beyond the binding and its context.
 */
package fr.ixvator.libraries.listing.classic.featured

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.classic.AdUiModel
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowLargeFeaturedBinding
import fr.ixvator.libraries.listing.classic.toImagesModel
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.featured.images.ListingImagesInterface

internal class GridLargeFeaturedViewHolder(
    private val binding: ListingDefaultRowLargeFeaturedBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Cached from itemView so that `bind` can resolve the large-cell height dimension without
     * looking the context up again on each call.
     */
    private val context: Context = itemView.context

    /**
     * The view is inflated with attachToParent set to false, because RecyclerView attaches the
     * holder's view itself.
     */
    constructor(parent: ViewGroup) : this(
        ListingDefaultRowLargeFeaturedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * If `binding.images` does not implement ListingImagesInterface, image binding is skipped
     * without error. The bookmark callback passes on only `isSelected` and drops the position and
     * view arguments.
     */
    fun bind(model: AdUiModel) {
        // ad image
        (binding.images as? ListingImagesInterface)?.bind(
            rootView = binding.root,
            model = model.toImagesModel(
                imageHeight = context.resources
                    .getDimensionPixelSize(fr.ixvator.listing.R.dimen.listing_grid_large_cell_height)
            ) { isSelected, _, _ -> model.onBookmarkClick.invoke(isSelected) }
        )
        // ad description
        binding.description.bind(uiModel = model)
        // The seen state here comes straight from `model.isSeen`, not from a lookup at bind time.
        binding.mainContent.setupMaskAlreadySeen(isSeen = model.isSeen)
        // actions
        binding.root.setOnClickListener { model.onAddClick() }
    }

    companion object {
        /**
         * The layout resource id doubles as the adapter view type, which keeps it distinct from
         * other row layouts.
         */
        val viewType: Int = R.layout.listing_default_row_large_featured
    }
}
