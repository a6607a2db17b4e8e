/*
 * Older, view-based version of the video ad row that works with an XML container rather than
 * Compose. It gets a FragmentActivity from the parent's context and sets the top, bottom and side
 * margins when built. bind starts a main-thread coroutine that waits for the block's deferred
 * result. On success it hands the value and the activity to the container's displayLibertyVideo.
 * The running coroutine is stored in job through the CancelPreviousJob delegate.
 */
package fr.ixvator.libraries.pubvideo.viewholders

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubvideo.R
import fr.ixvator.libraries.pubvideo.databinding.PubvideoViewholderVideoListingLegacyBinding
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.listingmodel.Listing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holder for the pub video component displayed in the listing.
 */
@Deprecated("Replacing XML with Composable", ReplaceWith("PubVideoViewHolder"))
public class PubVideoViewHolderLegacy private constructor(
    private val activity: FragmentActivity,
    private val binding: PubvideoViewholderVideoListingLegacyBinding,
    @Px private val verticalMarginSize: Int,
    @Px private val placeholderHorizontalMarginSize: Int,
    @Px private val endMarginSize: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Unwraps one level of ContextWrapper through baseContext and then casts the result to
     * FragmentActivity. If that result is not a FragmentActivity, construction throws
     * ClassCastException.
     */
    public constructor(
        parent: ViewGroup,
        @Px verticalMarginSize: Int = 0,
        @Px placeholderHorizontalMarginSize: Int = 0,
        @Px endMarginSize: Int = 0
    ) : this(
        activity = (
            if (parent.context is ContextWrapper) {
                (parent.context as ContextWrapper).baseContext
            } else {
                // When the context is not a ContextWrapper, it is cast directly.
                parent.context
            }
            ) as FragmentActivity,
        binding = PubvideoViewholderVideoListingLegacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        verticalMarginSize = verticalMarginSize,
        placeholderHorizontalMarginSize = placeholderHorizontalMarginSize,
        endMarginSize = endMarginSize,
    )

    /**
     * Uses the main dispatcher because displayLibertyVideo touches views from the launched
     * coroutine.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var job: Job? by CancelPreviousJob()

    init {
        // Unlike the Compose holder, this one applies the vertical size to both the top and bottom
        // margins.
        binding.root.updateLayoutParams<MarginLayoutParams> {
            topMargin = verticalMarginSize
            bottomMargin = verticalMarginSize
            marginStart = placeholderHorizontalMarginSize
            // Picks the end margin the same way as the start: placeholder 0 with end 12 gives 12,
            // while placeholder 10 gives 10 on both sides.
            marginEnd = if (
                placeholderHorizontalMarginSize == 0
            ) {
                endMarginSize
            } else {
                placeholderHorizontalMarginSize
            }
        }
    }

    /**
     * If the [ResultOf] of the [Listing.Block.Pub.Video] is a success, display a video from Liberty.
     */
    public fun bind(block: Listing.Block.Pub.Video) {
        // Waits for the block's result, and only a Success passes its value to the container. A
        // Failure changes nothing in the view.
        job = coroutineScope.launch {
            when (val result = block.result.await() as ResultOf<PubRequest, Throwable>) {
                is ResultOf.Success -> {
                    binding.pubVideoListingContainer.displayLibertyVideo(
                        activity = activity,
                        deferredPubVideoContent = result.value
                    )
                }

                is ResultOf.Failure -> {
                }
            }
        }
    }

    public companion object {
        /**
         * The legacy layout resource ID serves as the view type, which keeps it distinct from the
         * Compose holder's type.
         */
        public val viewType: Int = R.layout.pubvideo_viewholder_video_listing_legacy
    }
}
