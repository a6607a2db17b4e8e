/*
 * Holds one large listing row and binds an AdUiModel to its cover image, bookmark control,
 * description block, urgent and top-ad labels, seen mask and click handler. The row layout's
 * resource id serves as its view type.
 */
package fr.ixvator.libraries.listing.classic.large

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.classic.AdUiModel
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowLargeBinding
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.setUrgentStyle

internal class RowLargeViewHolder(
    private val binding: ListingDefaultRowLargeBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        binding = ListingDefaultRowLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private val context = itemView.context
    /**
     * The placeholder URL is computed once per holder and reused as the cover fallback on every
     * bind.
     */
    private val defaultImageUrl = getAdThumbnailPlaceHolderUrl(context)

    fun bind(model: AdUiModel) = with(binding) {
        adCoverImageView.bindGalleryCover(defaultImageUrl, model.coverUrl)
        setupBookmarkAnimation(model)

        description.bind(model)

        isUrgentTextView.isVisible = model.isUrgentBadgeVisible
        isUrgentTextView.setUrgentStyle()
        topAdTextView.isVisible = model.isTopAd
        container.setupMaskAlreadySeen(model.isSeen)

        // The listener captures this model, so each rebind replaces it with one for the new ad.
        root.setOnClickListener { model.onAddClick.invoke() }
    }

    private fun setupBookmarkAnimation(model: AdUiModel) = with(binding) {
        // The bookmark view shows only when the model handles bookmarks. A tap toggles the model's
        // state, plays the animation for the new state and passes that state to onBookmarkClick.
        bookmarkImageAnimation.isVisible = model.bookmarkModel.handleBookmark
        if (model.bookmarkModel.handleBookmark) {
            bookmarkImageAnimation.setBookmarked(model.bookmarkModel.isBookmarked)
            bookmarkImageAnimation.setOnClickListener {
                val newBookmark = model.bookmarkModel.toggle()
                bookmarkImageAnimation.playAnimation(newBookmark)
                model.onBookmarkClick.invoke(newBookmark)
            }
        }
    }

    companion object {
        /**
         * A layout resource id is a unique Int, so it tells this row apart from holders that use
         * their own layouts.
         */
        val viewType: Int = R.layout.listing_default_row_large
    }
}
