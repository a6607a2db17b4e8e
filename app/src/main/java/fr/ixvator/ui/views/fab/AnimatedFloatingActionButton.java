/*
 * Slides this floating action button off the bottom of the screen and back when an attached list
 * scrolls. attachToRecyclerView registers a RecyclerViewScrollDetector built with a 4 dp
 * threshold. The detector calls onScrollUp to hide the button and onScrollDown to show it. Both
 * paths go through toggle, which records the requested state in mVisible and animates translationY
 * over 200 ms. While the Snackbar set through setSnackbar is shown, every show or hide request is
 * dropped.
 */
package fr.ixvator.ui.views.fab;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import fr.ixvator.common.utils.ConversionUtils;

public class AnimatedFloatingActionButton extends FloatingActionButton implements RecyclerViewScrollDetector.RecyclerViewScrollDetectorListener {

    private int mScrollThreshold;
    private boolean mVisible;
    private Snackbar mSnackbar;

    public AnimatedFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public AnimatedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mVisible = true;
        // The threshold is 4 dp converted to pixels with this view's display metrics. It is fixed
        // here, before any detector is created in attachToRecyclerView.
        mScrollThreshold = ConversionUtils.dpToPx(getResources().getDisplayMetrics(), 4);
    }

    @Override public void onScrollUp() {
        hide();
    }

    @Override public void onScrollDown() {
        show();
    }

    @Override public void show() {
        toggle(true);
    }

    @Override public void hide() {
        toggle(false);
    }

    private void toggle(boolean show) {
        // Requests made while the snackbar is shown are discarded without updating mVisible. After
        // the snackbar goes away, the button keeps whatever position it had until the next request
        // that differs from the stored state.
        if (mSnackbar != null && mSnackbar.isShown()) {
            return;
        }

        // Only animate when the visibility actually changes
        if (mVisible != show) {
            mVisible = show;
            int height = getHeight();

            // The hidden offset is the button's height plus its bottom margin, so it moves wholly
            // below its slot: a 56 px button with a 16 px margin moves down 72 px. Showing always
            // returns the translation to 0.
            int offsetY = show ? 0 : height + getMarginBottom();

            // With a single target value, ObjectAnimator starts from the current translation. A
            // reversal in the middle of an animation therefore continues from where the button is
            // rather than jumping.
            ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, offsetY)
                          .setDuration(200)
                          .start();
        }
    }

    /**
     * Returns 0 when the layout params carry no margins, so the hidden offset is then just the
     * height.
     */
    private int getMarginBottom() {
        int marginBottom = 0;

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }

        return marginBottom;
    }

    public void setSnackbar(Snackbar snackbar) {
        mSnackbar = snackbar;
    }

    /**
     * Each call adds a new detector, so several lists can drive the same button.
     */
    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerViewScrollDetector(mScrollThreshold, this));
    }

    /**
     * Reports the last requested state, which is set before the animation starts, not whether the
     * animation has finished.
     */
    public boolean isVisible() {
        return mVisible;
    }
}
