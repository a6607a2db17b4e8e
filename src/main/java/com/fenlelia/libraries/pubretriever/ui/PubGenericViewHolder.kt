/*
 * RecyclerView holder for a generic advertising block. Margins are fixed once at creation, and
 * each bind renders the block through a Compose view inside the inflated layout. The secondary
 * constructor inflates without attaching to the parent, leaving attachment to RecyclerView.
 */
package com.fenlelia.libraries.pubretriever.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.libraries.pubretriever.R
import com.fenlelia.libraries.pubretriever.databinding.PubretrieverViewholderGenericListingBinding
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.listingmodel.Listing

internal class PubGenericViewHolder(
    private val binding: PubretrieverViewholderGenericListingBinding,
    @Px private val bottomMarginSize: Int,
    @Px private val placeholderHorizontalMarginSize: Int,
    // Used as the end margin only when no horizontal placeholder margin is set.
    @Px private val endMarginSize: Int
) : RecyclerView.ViewHolder(binding.root) {
    constructor(
        parent: ViewGroup,
        @Px bottomMarginSize: Int = 0,
        @Px placeholderHorizontalMarginSize: Int = 0,
        @Px endMarginSize: Int = 0
    ) : this(
        PubretrieverViewholderGenericListingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        bottomMarginSize,
        placeholderHorizontalMarginSize,
        endMarginSize
    )

    init {
        // Inflating with a parent gives the root RecyclerView layout params, which extend
        // MarginLayoutParams; reassigning them makes the new margins take effect.
        binding.root.layoutParams = (
            binding.root.layoutParams as ViewGroup.MarginLayoutParams
        ).apply {
            bottomMargin = bottomMarginSize
            marginStart = placeholderHorizontalMarginSize
            // E.g. placeholder 16 and end 8 give start 16 and end 16; placeholder 0 and end 8 give
            // start 0 and end 8.
            marginEnd = if (placeholderHorizontalMarginSize == 0) endMarginSize else placeholderHorizontalMarginSize
        }
    }

    fun bind(advertisingBlock: Listing.Block.GenericAdvertising) {
        with(binding.pubGenericListingComposable) {
            // Disposes the composition when the view leaves the window; on a rebind, setContent
            // replaces the previous content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme(true) {
                    PubGenericComposable(
                        advertisingBlock = advertisingBlock,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The layout resource id doubles as a unique view type for the adapter.
         */
        val viewType: Int = R.layout.pubretriever_viewholder_generic_listing
    }
}
