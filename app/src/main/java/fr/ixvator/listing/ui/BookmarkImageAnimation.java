/*
 * Shows a Lottie heart whose frames 0-25 play the On transition and frames 25-50 the Off
 * transition. The layout is inflated in a field initializer, so the animation exists whichever
 * constructor runs. setBookmarked jumps straight to a resting frame without playing. playAnimation
 * narrows the range to one segment and plays it. isBookmarked reads the current frame back, so it
 * is true after setBookmarked(true) or a finished playAnimation(true), and false after either Off
 * path.
 */
package fr.ixvator.listing.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.listing.databinding.ListingBookmarkAnimationViewBinding;

/**
 * The bookmark heart of a listing cell, the regular-size sibling of {@link BookmarkImageLargeAnimation}
 * (same On segment 0-25 and Off segment 25-50 of its animation).
 */
public class BookmarkImageAnimation extends FrameLayout {

    private static final int STATE_ON_MIN_FRAME = 0;
    private static final int STATE_ON_MAX_FRAME = 25;
    private static final int STATE_OFF_MIN_FRAME = 25;
    private static final int STATE_OFF_MAX_FRAME = 50;

    /**
     * Java runs field initializers after the super constructor call, so getContext() is already
     * set here in all three constructors.
     */
    private final LottieAnimationView animation =
            ListingBookmarkAnimationViewBinding.inflate(LayoutInflater.from(getContext()), this).animation;

    public BookmarkImageAnimation(Context context) {
        super(context);
    }

    public BookmarkImageAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookmarkImageAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Bookmarked only when resting on the last frame of the On segment. */
    public boolean isBookmarked() {
        return animation.getFrame() == STATE_ON_MAX_FRAME;
    }

    public void setBookmarked(boolean bookmarked) {
        animation.cancelAnimation();
        // Restores the full 0-50 range so either resting frame lies inside it; after
        // playAnimation(false) the range is 25-50, which leaves out frame 0.
        animation.setMinAndMaxFrame(STATE_ON_MIN_FRAME, STATE_OFF_MAX_FRAME);
        animation.setFrame(bookmarked ? STATE_ON_MAX_FRAME : STATE_ON_MIN_FRAME);
    }

    public void playAnimation(boolean bookmarked) {
        animation.setMinAndMaxFrame(
                bookmarked ? STATE_ON_MIN_FRAME : STATE_OFF_MIN_FRAME,
                bookmarked ? STATE_ON_MAX_FRAME : STATE_OFF_MAX_FRAME
        );
        animation.playAnimation();
    }
}
