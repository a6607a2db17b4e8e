/*
 * Shows a pub video block in a RecyclerView row. bind first shows the placeholder, then on the
 * main dispatcher awaits the block's deferred result and loads a successful value into the
 * container. The placeholder is swapped for the container only when the load callback fires. The
 * job delegate cancels the coroutine of the previous bind, so a recycled holder does not load an
 * older block's result.
 */
package fr.ixvator.pub.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.pub.R
import fr.ixvator.pub.databinding.PubViewholderVideoListingBinding
import fr.ixvator.search.Listing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PubVideoViewHolder private constructor(
    internal val binding: PubViewholderVideoListingBinding,
    @Px private val verticalMarginSize: Int
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The layout resource id is used as the adapter view type for this row.
         */
        val viewType = R.layout.pub_viewholder_video_listing
    }

    /**
     * verticalMarginSize defaults to 0 px, so rows built without it get no vertical margins.
     */
    constructor(parent: ViewGroup, @Px verticalMarginSize: Int = 0) : this(
        binding = PubViewholderVideoListingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        verticalMarginSize = verticalMarginSize
    )

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    // Assigning a new job cancels the previous one
    private var job by CancelPreviousJob()

    /**
     * Margins are applied once, when the holder is built, and are not reapplied on bind.
     */
    init {
        binding.pubVideoListingContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = verticalMarginSize
            bottomMargin = verticalMarginSize
        }
    }

    fun bind(block: Listing.Block.Pub.Video) {
        // Shows the placeholder before the await, so a recycled row does not keep showing its last
        // ad while the new result is pending.
        setPlaceholderVisibility(true)
        job = coroutineScope.launch {
            // Suspends until the deferred completes; any non-success result leaves the placeholder
            // showing.
            when (val result = block.result.await()) {
                is ResultOf.Success -> {
                    binding.pubVideoListingContainer.load(result.value) {
                        setPlaceholderVisibility(isVisible = false)
                    }
                }
                else -> {
                    // no op
                }
            }
        }
    }

    internal fun setPlaceholderVisibility(isVisible: Boolean) {
        // Placeholder and container always get opposite visibilities.
        binding.placeholder.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.pubVideoListingContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
