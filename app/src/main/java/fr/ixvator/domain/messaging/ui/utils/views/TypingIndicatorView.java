/*
 * Draws a horizontal row of dot views that rise and fall in turn, driven by one repeating
 * ValueAnimator whose value is read as a position in loop time. Construction reads styled
 * attributes, precomputes each dot's jump window in calculateCachedValues and builds the dots. The
 * animator is created lazily: on attach or on becoming visible when auto play is on, or by
 * startAnimation. Attach state and visibility decide whether it starts, while detaching or hiding
 * ends the loop. Property setters only store values, which take effect when createAnimation
 * rebuilds the timings and dots, and they throw once an animator exists.
 */
package fr.ixvator.domain.messaging.ui.utils.views;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import fr.ixvator.features.messaging.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of dots jumping one after another to show that someone is typing.
 */
public class TypingIndicatorView extends LinearLayout {

    public static final int DEFAULT_DOTS_COUNT = 3;
    public static final int DEFAULT_LOOP_DURATION = 600;
    public static final int DEFAULT_LOOP_START_DELAY = 100;
    /**
     * Integer division runs first, so 600 / 3 * 2 gives 400, leaving 200 of the default 600 for
     * the start delay plus the stagger between dots.
     */
    public static final int DEFAULT_JUMP_DURATION = DEFAULT_LOOP_DURATION / 3 * 2;

    /**
     * Read by createAnimationIfAutoPlay; when false, only an explicit startAnimation creates the
     * animator.
     */
    private boolean mAutoPlay;

    private int mDotsCount;
    private int mDotsSize;
    private int mDotsSpace;
    private int mDotsColor;
    private int mLoopDuration;
    private int mLoopStartDelay;
    private int mJumpDuration;
    /**
     * Upward travel in pixels, also added to the measured height so raised dots have room inside
     * the view.
     */
    private int mJumpHeight;

    /**
     * Null until the first createAnimation and never cleared afterwards; its presence is what
     * verifyNotRunning checks.
     */
    private ValueAnimator mAnimation;
    /**
     * Holds only the dot views, not the spacers, so index i lines up with the timing arrays.
     */
    private List<View> mDots;

    /**
     * Per dot, in loop time: when its jump starts, when it reaches the top and when it lands back.
     */
    private int[] mDotsStartTime, mDotsJumpUpEndTime, mDotsJumpDownEndTime;
    private int mJumpHalfTime;

    /**
     * Lets setVisibility avoid starting the animator while the view is detached.
     */
    private boolean mIsAttachedToWindow;

    public TypingIndicatorView(Context context) {
        super(context);
        init(null);
    }

    public TypingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TypingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TypingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        Context context = getContext();
        Resources resources = context.getResources();
        // With null attrs, as from the one-argument constructor, values can come only from the
        // theme; otherwise the defaults given below apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypingIndicatorView);

        mAutoPlay = typedArray.getBoolean(R.styleable.TypingIndicatorView_typing_indicator_auto_play, true);
        mDotsColor = typedArray.getColor(R.styleable.TypingIndicatorView_typing_indicator_dots_color, Color.GRAY);
        mDotsCount = typedArray.getInt(R.styleable.TypingIndicatorView_typing_indicator_dots_count, DEFAULT_DOTS_COUNT);
        mDotsSize = typedArray.getDimensionPixelSize(R.styleable.TypingIndicatorView_typing_indicator_dots_size, resources.getDimensionPixelSize(R.dimen.mc_typing_indicator_dots_size_default));
        mDotsSpace = typedArray.getDimensionPixelSize(R.styleable.TypingIndicatorView_typing_indicator_dots_space, resources.getDimensionPixelSize(R.dimen.mc_typing_indicator_dots_space_default));
        mLoopDuration = typedArray.getInt(R.styleable.TypingIndicatorView_typing_indicator_loop_duration, DEFAULT_LOOP_DURATION);
        mLoopStartDelay = typedArray.getInt(R.styleable.TypingIndicatorView_typing_indicator_loop_start_delay, DEFAULT_LOOP_START_DELAY);
        mJumpDuration = typedArray.getInt(R.styleable.TypingIndicatorView_typing_indicator_jump_duration, DEFAULT_JUMP_DURATION);
        mJumpHeight = typedArray.getDimensionPixelSize(R.styleable.TypingIndicatorView_typing_indicator_jump_height, resources.getDimensionPixelSize(R.dimen.mc_typing_indicator_jump_height_default));

        // The TypedArray is recycled as soon as the reads are done and is not touched after this
        // point.
        typedArray.recycle();

        setOrientation(HORIZONTAL);
        // Bottom gravity keeps the dots resting at the bottom, leaving the extra mJumpHeight from
        // onMeasure as headroom above them.
        setGravity(Gravity.BOTTOM);

        // Timings come before the dots, and both steps pass verifyNotRunning because no animator
        // exists during construction.
        calculateCachedValues();
        initializeDots(context);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height grows: dots move up through translationY, which layout ignores, so
        // without this extra space a raised dot would be drawn above the view's bounds.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + mJumpHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttachedToWindow = true;
        // Under auto play the animator is created here; it then starts only when the view is
        // visible, and the attach check inside startAnimation now passes.
        createAnimationIfAutoPlay();
        if (mAnimation != null && getVisibility() == View.VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsAttachedToWindow = false;
        // Ends rather than pauses the loop; re-attaching reuses the same animator and starts it
        // again.
        stopAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Other values are ignored. Hiding ends the loop, while showing restarts an existing
        // animator or creates one under auto play.
        switch (visibility) {
            case VISIBLE:
                createAnimationIfAutoPlay();
                startAnimationIfAttached();
                break;
            case INVISIBLE:
            case GONE:
                stopAnimation();
                break;
        }
    }

    private void startAnimationIfAttached() {
        // The isRunning check stops repeated calls from calling start() on an animator that is
        // already running.
        if (mIsAttachedToWindow && mAnimation != null && !mAnimation.isRunning()) {
            mAnimation.start();
        }
    }

    private void createAnimationIfAutoPlay() {
        if (mAutoPlay) {
            createAnimation();
        }
    }

    private void createAnimation() {

        // Creation happens once per view; later calls reuse the same animator, so property values
        // are frozen from this point.
        if (mAnimation != null) {
            return;
        }

        // Recomputing here picks up setter changes made since construction, and the dots are
        // rebuilt for a changed count, size, space or color.
        calculateCachedValues();
        initializeDots(getContext());

        mAnimation = ValueAnimator.ofInt(0, mLoopDuration);
        mAnimation.addUpdateListener(animation -> {
            int count = mDots.size();
            // The value runs from 0 to mLoopDuration, so it is compared directly with the cached
            // per-dot times, which use the same units.
            int time = (int) animation.getAnimatedValue();

            // Jump delay
            if (time < mLoopStartDelay) {
                // Frames inside the delay leave every dot at its last translation.
                return;
            }

            // Jump
            float k;
            View dot;
            for (int i = 0; i < count; i++) {
                dot = mDots.get(i);
                // With defaults (delay 100, half jump 200, step 50) at time 250, dot 0 gives (250
                // - 100) / 200 = 0.75 of the height, dot 1 gives 0.5 and dot 2 gives 0.25, forming
                // a staggered wave.
                if (time < mDotsStartTime[i]) {
                    k = 0;
                } else if (time < mDotsJumpUpEndTime[i]) {
                    k = (float) (time - mDotsStartTime[i]) / mJumpHalfTime;
                } else if (time < mDotsJumpDownEndTime[i]) {
                    // Descent mirrors the rise. For dot 0 at time 400, k = 1 - (400 - 100 - 200) /
                    // 200 = 0.5.
                    k = 1 - (float) (time - mDotsStartTime[i] - mJumpHalfTime) / mJumpHalfTime;
                } else {
                    k = 0;
                }
                // Negative translation moves the dot up, so k = 1 places it mJumpHeight pixels
                // above where it rests.
                dot.setTranslationY((0 - mJumpHeight) * k);
            }
        });
        mAnimation.setDuration(mLoopDuration);
        // The loop repeats until end() is called from stopAnimation.
        mAnimation.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Explicit start that ignores the auto play flag. If the view is not attached yet,
     * onAttachedToWindow starts the animator created here once the view is attached and visible.
     */
    public final void startAnimation() {
        if (mAnimation != null && mAnimation.isRunning()) {
            return;
        }

        createAnimation();
        startAnimationIfAttached();
    }

    public final void stopAnimation() {
        if (mAnimation != null) {
            // end() jumps to the final value and reports it to the update listener. At time
            // mLoopDuration, every dot whose landing time falls within the loop gets k = 0, so the
            // dots settle flat.
            mAnimation.end();
        }
    }

    private void calculateCachedValues() {
        // Because of this guard, the timings cannot change while a listener exists that reads
        // these arrays.
        verifyNotRunning();

        // A single dot has no following dot to be spaced from
        int step = mDotsCount == 1 ? 0 : (mLoopDuration - mLoopStartDelay - mJumpDuration) / (mDotsCount - 1);
        // An odd jump duration rounds the half down, so the rise and the descent each take
        // mJumpDuration / 2.
        mJumpHalfTime = mJumpDuration / 2;
        mDotsStartTime = new int[mDotsCount];
        mDotsJumpUpEndTime = new int[mDotsCount];
        mDotsJumpDownEndTime = new int[mDotsCount];
        for (int i = 0; i < mDotsCount; i++) {
            // Defaults give step (600 - 100 - 400) / 2 = 50, so the dots start at 100, 150 and 200
            // and land at 500, 550 and 600, the last one exactly at the loop's end.
            mDotsStartTime[i] = mLoopStartDelay + i * step;
            mDotsJumpUpEndTime[i] = mDotsStartTime[i] + mJumpHalfTime;
            mDotsJumpDownEndTime[i] = mDotsStartTime[i] + mJumpDuration;
        }
    }

    private void verifyNotRunning() {
        // Checks only that an animator was created, not that it runs, so after the first
        // createAnimation this throws even when the loop is stopped.
        if(mAnimation != null) {
            throw new IllegalStateException("Can't change properties while animation is running!");
        }
    }

    private void initializeDots(Context context) {
        verifyNotRunning();

        // Clearing first lets createAnimation rebuild the row without duplicating the dots that
        // init added.
        removeAllViews();

        mDots = new ArrayList<>(mDotsCount);
        View dot;
        LayoutParams dotParams = new LayoutParams(mDotsSize, mDotsSize);
        LayoutParams spaceParams = new LayoutParams(mDotsSpace, mDotsSize);
        for (int i = 0; i < mDotsCount; i++) {
            dot = createDotView(context);
            addView(dot, dotParams);
            mDots.add(dot);
            // Spacers go only between dots, so three dots produce five children: dot, space, dot,
            // space, dot.
            if (i < mDotsCount - 1) {
                addView(new View(context), spaceParams);
            }
        }
    }

    private View createDotView(Context context) {
        ImageView result = new ImageView(context);
        // The drawable set here must be a GradientDrawable for the cast below, which applies
        // mDotsColor to this dot.
        result.setImageResource(R.drawable.mc_typing_indicator_dot);
        ((GradientDrawable) result.getDrawable()).setColor(mDotsColor);
        return result;
    }

    /**
     * @param autoPlay Tells if animation should be started automatically on creation.
     */
    public void setAutoPlay(boolean autoPlay) {
        // Not guarded, because the flag only matters for later attach or visibility changes, so it
        // can change while the loop runs.
        mAutoPlay = autoPlay;
    }

    public boolean getAutoPlay() {
        return mAutoPlay;
    }

    /**
     * @param dotsColor Sets color for dots.
     */
    public void setDotsColor(int dotsColor) {
        verifyNotRunning();
        // Stored only; existing dots keep their color until createAnimation rebuilds them.
        mDotsColor = dotsColor;
    }

    public void setDotsColorRes(@ColorRes int dotsColorRes) {
        setDotsColor(getContext().getResources().getColor(dotsColorRes));
    }

    public int getDotsColor() {
        return mDotsColor;
    }

    /**
     * @param dotsCount Count of animated dots
     */
    public void setDotsCount(int dotsCount) {
        verifyNotRunning();
        // Takes effect when createAnimation recomputes the timing arrays and rebuilds the row.
        mDotsCount = dotsCount;
    }

    public int getDotsCount() {
        return mDotsCount;
    }

    /**
     * @param dotsSize Size of animated dots
     */
    public void setDotsSize(int dotsSize) {
        verifyNotRunning();
        mDotsSize = dotsSize;
    }

    public void setDotsSizeRes(@DimenRes int dotsSizeRes) {
        setDotsSize(getContext().getResources().getDimensionPixelSize(dotsSizeRes));
    }

    public int getDotsSize() {
        return mDotsSize;
    }

    /**
     * @param dotsSpace Space between animated dots
     */
    public void setDotsSpace(int dotsSpace) {
        verifyNotRunning();
        mDotsSpace = dotsSpace;
    }

    public void setDotsSpaceRes(@DimenRes int dotsSpaceRes) {
        setDotsSpace(getContext().getResources().getDimensionPixelSize(dotsSpaceRes));
    }

    public int getDotsSpace() {
        return mDotsSpace;
    }

    /**
     * @param loopDuration Duration of full loop of animation
     */
    public void setLoopDuration(int loopDuration) {
        verifyNotRunning();
        // The loop must cover the delay plus a full jump; otherwise step in calculateCachedValues
        // is negative and later dots start before earlier ones.
        mLoopDuration = loopDuration;
    }

    public int getLoopDuration() {
        return mLoopDuration;
    }

    /**
     * @param loopStartDelay Duration of pause before start loop
     */
    public void setLoopStartDelay(int loopStartDelay) {
        verifyNotRunning();
        mLoopStartDelay = loopStartDelay;
    }

    public int getLoopStartDelay() {
        return mLoopStartDelay;
    }

    /**
     * @param jumpDuraiton Duration of full jump of dot in loop
     */
    public void setJumpDuraiton(int jumpDuraiton) {
        verifyNotRunning();
        mJumpDuration = jumpDuraiton;
    }

    public int getJumpDuration() {
        return mJumpDuration;
    }

    /**
     * @param jumpHeight Height of dots jump
     */
    public void setJumpHeight(int jumpHeight) {
        verifyNotRunning();
        // Used both for the jump offset and for the extra height added in onMeasure.
        mJumpHeight = jumpHeight;
    }

    public void setJumpHeightRes(@DimenRes int jumpHeightRes) {
        setJumpHeight(getContext().getResources().getDimensionPixelSize(jumpHeightRes));
    }

    public int getJumpHeight() {
        return mJumpHeight;
    }
}
