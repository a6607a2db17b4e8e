/*
 * Horizontal container that switches its first two children, held as the left and right panes,
 * between single-pane and two-pane display. On the first expansion, setMultipane captures both
 * widths and switches the panes to weight-based sizing. It then slides the panes by the right
 * pane's width while animating the left pane's width parameter. Animation start and end are posted
 * on the injected EventBus. The view must be inflated with two children and laid out before
 * setMultipane, or the captured widths are 0.
 */
package fr.ixvator.ui.views.compoundviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import de.greenrobot.event.EventBus;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.entities.event.TwoPaneAnimationEvent;
import fr.ixvator.util.LBCLogger;

import javax.inject.Inject;

public class TwoPaneLayout extends LinearLayout {

    private static final String TAG = TwoPaneLayout.class.getSimpleName();

    @Inject
    protected EventBus mEventBus;

    /**
     * One instance of each event is reused for every post, and setIsExpanding changes it just
     * before it is sent.
     */
    private final TwoPaneAnimationEvent mAnimationStartedEvent = new TwoPaneAnimationEvent(0);
    private final TwoPaneAnimationEvent mAnimationFinishedEvent = new TwoPaneAnimationEvent(1);

    private View left = null, right = null;
    /**
     * -1 marks widths that have not been captured. The first expansion fills both, and later
     * expansions reuse them.
     */
    private int leftWidth = -1;
    private int rightWidth = -1;
    private boolean isInMultipane = false;

    public TwoPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // Fills mEventBus, which must be set before any pane animation posts an event.
        LBCApplication.get(getContext()).getLayoutComponent().resolveDependencies(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        left = getChildAt(0);
        right = getChildAt(1);
    }

    public View getLeftView() {
        return left;
    }

    public View getRightView() {
        return right;
    }

    public boolean isInMultipane() {
        return isInMultipane;
    }

    /**
     * @param value               isExpanding the pane by making visible the two views
     */
    public void setMultipane(boolean value, boolean needAnimation) {
        // Stored first because the animation listeners read this field when they fire, not at call
        // time.
        isInMultipane = value;

        if (isInMultipane) {
            if (leftWidth == -1) {
                leftWidth = left.getWidth();
                rightWidth = right.getWidth();

                /* Resets the width to be able to animate visibility */
                resetWidget(left, 0, 4);
                // Zero width with weights 4 and 7 lets the LinearLayout share space by weight.
                // resetWidget only edits the params, so requestLayout applies the change.
                resetWidget(right, 0, 7); // the weights are hard set in the code
                requestLayout();
            }

            /* Make the Right one visible */
            translateWidgets(needAnimation, -1, rightWidth * -1, left, right);

            /* anim the middle width to 0 */
            animateMiddleWidth(leftWidth, 0);
        } else {
            /* Make the right one Gone */
            translateWidgets(needAnimation, 1, rightWidth, left, right);

            // Recompute the left width when it was never measured correctly
            if (leftWidth < 1) {
                // Covers both -1 (never expanded) and 0 (captured before layout) by using the sum
                // of the two current widths.
                leftWidth = right.getWidth() + left.getWidth();
                Log.d("LBC_DEBUG", "leftWidth was wrong so we resetted it !");
            }

            /* anim the left one to recover its normal width */
            animateMiddleWidth(0, leftWidth);
        }
    }

    private void animateMiddleWidth(int from, int to) {
        // ofInt yields Integer values over 100 ms, and each one is written into the left pane's
        // width.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setMiddleWidth((Integer) animation.getAnimatedValue());
            }
        });
        animator.setDuration(100).start();
    }

    /**
     * Called only from the update listener in animateMiddleWidth.
     */
    @SuppressWarnings({
            "UnusedDeclaration", "boxing"
    })
    private void setMiddleWidth(int width) {
        // Edits the left pane's existing params in place, and requestLayout on this container
        // applies the new width.
        ViewGroup.LayoutParams params = left.getLayoutParams();
        params.width = width;
        requestLayout();
    }

    private void translateWidgets(final boolean needAnimation, final int sens, int deltaX,
                                  final View... views) {

        int count = 0;

        for (final View v : views) {
            // The 1-based position of v in views, captured for each view so that onAnimationEnd
            // can tell which view is last.
            final int viewsCount = ++count;

            // Without animation the shift is 0, but the 100 ms animation still runs, so both
            // events are still posted.
            final int translation = needAnimation ? deltaX : 0;

            v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // translationXBy is relative to the current offset. Expand and collapse move by
            // opposite amounts, so calls must alternate for the offset to return to zero.
            v.animate().translationXBy(translation).setDuration(100).setListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    if (v.getId() == R.id.last_ads) {
                        LBCLogger.v(TAG, "Twopanelayout onAnimationStart : " + v.toString());
                        mAnimationStartedEvent.setIsExpanding(isInMultipane);
                        mEventBus.post(mAnimationStartedEvent);
                    } else if (needAnimation && (v.getId() == R.id.left_container_fragment) && sens < 0) {
                        Animation fadeIn = new AlphaAnimation(0, 1);
                        fadeIn.setDuration(200);
                        v.startAnimation(fadeIn);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setLayerType(View.LAYER_TYPE_NONE, null);
                    // Only the last view in views posts the finished event, so each call sends
                    // exactly one finish.
                    if (viewsCount == views.length) {
                        requestLayout();
                        LBCLogger.v(TAG, "Twopanelayout onAnimationEnd : " + v.toString());
                        mAnimationFinishedEvent.setIsExpanding(isInMultipane);
                        mEventBus.post(mAnimationFinishedEvent);
                    }
                }
            });
        }
    }

    private void resetWidget(View view, int width, int weight) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = width;
        params.weight = weight;
    }
}
