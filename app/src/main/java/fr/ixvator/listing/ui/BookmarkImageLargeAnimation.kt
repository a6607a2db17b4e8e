package fr.ixvator.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fr.ixvator.listing.databinding.ListingBookmarkLargeAnimationViewBinding

internal class BookmarkImageLargeAnimation : FrameLayout {

    private val binding = ListingBookmarkLargeAnimationViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The view counts as bookmarked only when it is resting exactly on frame 25. Any frame
     * mid-animation reads as not bookmarked.
     */
    var isBookmarked: Boolean
        get() = binding.animation.frame == STATE_ON_MAX_FRAME
        set(value) {
            binding.animation.apply {
                // Cancelling first stops a running animation from overwriting the frame set below.
                cancelAnimation()
                // The full 0..50 range must be open before the frame is set, otherwise a narrower
                // range left by playAnimation could clamp it.
                setMinAndMaxFrame(STATE_ON_MIN_FRAME, STATE_OFF_MAX_FRAME)
                // Jumps to the end of the On segment (25) or its start (0) without animating.
                frame = if (value) STATE_ON_MAX_FRAME else STATE_ON_MIN_FRAME
            }
        }

    fun playAnimation(isBookmarked: Boolean) {
        binding.animation.apply {
            // On plays frames 0..25 and Off plays 25..50, so both segments meet at frame 25.
            setMinAndMaxFrame(
                if (isBookmarked) STATE_ON_MIN_FRAME else STATE_OFF_MIN_FRAME,
                if (isBookmarked) STATE_ON_MAX_FRAME else STATE_OFF_MAX_FRAME
            )
            playAnimation()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle)

    /**
     * Frame 25 is shared: it ends the On segment and starts the Off segment.
     */
    internal companion object {
        /** Min frame of the On state of the bookmark large animation. */
        const val STATE_ON_MIN_FRAME = 0

        /** Max frame of the On state of the bookmark large animation. */
        const val STATE_ON_MAX_FRAME = 25

        /** Min frame of the Off state of the bookmark large animation. */
        const val STATE_OFF_MIN_FRAME = 25

        /** Max frame of the Off state of the bookmark large animation. */
        const val STATE_OFF_MAX_FRAME = 50
    }
}
