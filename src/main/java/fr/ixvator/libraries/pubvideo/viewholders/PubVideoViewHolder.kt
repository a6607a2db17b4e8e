/*
 * Shows a video ad as a Compose view inside a RecyclerView listing row. Its margins are set once
 * when it is built. Each call to bind clears the content, then starts a coroutine on the main
 * thread. That coroutine waits for the block's deferred result and draws PubVideoComposable only
 * on success. The running coroutine is kept in job, and each new bind assigns a fresh one there.
 */
package fr.ixvator.libraries.pubvideo.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubvideo.R
import fr.ixvator.libraries.pubvideo.databinding.PubvideoViewholderVideoListingBinding
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.listingmodel.Listing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holder for the pub video component displayed in the listing.
 */
public class PubVideoViewHolder private constructor(
    private val binding: PubvideoViewholderVideoListingBinding,
    @Px private val bottomMarginSize: Int,
    @Px private val placeholderHorizontalMarginSize: Int,
    @Px private val endMarginSize: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the layout with attachToParent false, because RecyclerView attaches the row view
     * itself.
     */
    public constructor(
        parent: ViewGroup,
        @Px bottomMarginSize: Int = 0,
        @Px placeholderHorizontalMarginSize: Int = 0,
        @Px endMarginSize: Int = 0
    ) : this(
        binding = PubvideoViewholderVideoListingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        bottomMarginSize = bottomMarginSize,
        placeholderHorizontalMarginSize = placeholderHorizontalMarginSize,
        endMarginSize = endMarginSize,
    )

    /**
     * Uses the main dispatcher so that the setContent calls made inside launched coroutines run on
     * the UI thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Each bind assigns its new coroutine here, and the assignment goes through the
     * CancelPreviousJob delegate.
     */
    private var job: Job? by CancelPreviousJob()

    init {
        // Sets empty content so the row draws nothing before the first bind.
        binding.pubVideoListingComposable.setContent {
            // Display nothing by default while we are waiting the result.
        }
        binding.root.updateLayoutParams<MarginLayoutParams> {
            bottomMargin = bottomMarginSize
            marginStart = placeholderHorizontalMarginSize
            // A non-zero placeholder margin wins on both sides. For example, placeholder 0 and end
            // 16 gives an end margin of 16, while placeholder 8 gives 8 and ignores endMarginSize.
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
     * If the [ResultOf] of the [Listing.Block.Pub.Video] is a success, display the pub video.
     */
    public fun bind(block: Listing.Block.Pub.Video) {
        // Clears what a recycled holder drew for an earlier block, so the old video is not shown
        // while the new result is pending.
        binding.pubVideoListingComposable.setContent {
            // Display nothing by default while we are waiting the result.
        }
        job = coroutineScope.launch {
            // Suspends until the block's deferred result completes. A Failure leaves the row
            // empty.
            when (val result = block.result.await() as ResultOf<PubRequest, Throwable>) {
                is ResultOf.Success -> {
                    binding.pubVideoListingComposable.setContent {
                        LighthouseTheme {
                            PubVideoComposable(
                                pubVideoContent = result.value,
                            )
                        }
                    }
                }

                is ResultOf.Failure -> {
                }
            }
        }
    }

    public companion object {
        /**
         * The layout resource ID doubles as this row's view type, which gives a distinct int.
         */
        public val viewType: Int = R.layout.pubvideo_viewholder_video_listing
    }
}
