/*
 * Compose host view placed inside a dialog Window. setContent stores a composable in a state
 * holder and starts composition, a renders whatever that holder currently contains, and f and g
 * size and centre the single child within the padding. Insets are reduced by the child's margins,
 * through onApplyWindowInsets for static insets and through a DialogInsetsListener during
 * animations. decorFitsSystem and usePlatformDefaultWidth are public switches read while measuring
 * and while handling insets.
 */
package app.coroutine3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.ObservableState;

import app.signals.HashCombiner;

import kotlin.jvm.functions.Function2;

public final class DialogLayout extends AbstractComposeView implements WindowProvider, OnApplyWindowInsetsListener {
    /**
     * Holds the composable that a renders, starting as defaultAnimationSpec until setContent
     * stores the real content.
     */
    public final MutableState content;
    public boolean decorFitsSystem;
    public boolean hasContentView;
    /**
     * False until setContent runs; returned to AbstractComposeView to decide whether composition
     * is created on attach.
     */
    public boolean shouldCreateComposition;
    public boolean usePlatformDefaultWidth;
    public final Window window;

    public DialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = androidx.compose.runtime.f_2.j(DefaultAnimationSpecs.defaultAnimationSpec);
        // The view is both its own insets listener and the owner of the animation callback, so
        // static and animated insets follow the same child-margin rule.
        ViewCompat.setOnApplyWindowInsetsListener(this, this);
        ViewCompat.setWindowInsetsAnimationCallback(this, new DialogInsetsListener(this));
    }


    @Override
    public final Window getWindow() {
        return this.window;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void a(int changed, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startGroup(1735448596);
        // The content is read from the state each time this runs, so the latest value given to
        // setContent is the one drawn.
        HashCombiner.invokeContent(0, (Function2) ((ObservableState) this.content).getValue(), composer2, false);
    }

    // Centers the child inside the padded area.
    @Override
    public final void f(int left, int top, int right, int bottom, boolean changed) {
        View childView = getChildAt(0);

        if (childView == null) {
            return;
        }

        int padLeft = getPaddingLeft();
        int paddingHorizontal = getPaddingRight() + padLeft;
        int padTop = getPaddingTop();
        int paddingVertical = getPaddingBottom() + padTop;
        int childWidth = childView.getMeasuredWidth();
        int childHeight = childView.getMeasuredHeight();

        int startLeft = getPaddingLeft();
        // Example: width 1080 (right − left), child width 800 and padding 20 on each side give
        // (1080 − 800 − 40) / 2 + 20 = 140; a child wider than the padded area gets a negative
        // start.
        int startHorizontal = (right - left - childWidth - paddingHorizontal) / 2 + startLeft;
        int startTop = getPaddingTop();
        int startVertical = (bottom - top - childHeight - paddingVertical) / 2 + startTop;

        childView.layout(startHorizontal, startVertical, childWidth + startHorizontal, childHeight + startVertical);
    }

    @Override
    public final void g(int widthMeasureSpec, int heightMeasureSpec) {
        View childView = getChildAt(0);
        if (childView == null) {
            super.g(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        // A wrap-content dialog gets one extra pixel so that overflowing content can be detected.
        int availableHeight = modeHeight == View.MeasureSpec.AT_MOST && !usePlatformDefaultWidth && !decorFitsSystem && window.getAttributes().height == ViewGroup.LayoutParams.WRAP_CONTENT ? height + 1 : height;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom() + paddingTop;
        // Child limits are the padded sizes clamped at 0; the height limit uses availableHeight,
        // so it may exceed the spec by one pixel.
        int innerWidth = width - paddingRight;
        int maxWidth = innerWidth < 0 ? 0 : innerWidth;
        int innerHeight = availableHeight - paddingBottom;
        int maxHeight = innerHeight >= 0 ? innerHeight : 0;
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED specs pass through as given; other modes become AT_MOST limits so the child
        // can be smaller than the window.
        childView.measure(modeWidth != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST) : widthMeasureSpec,
                modeHeight != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) : heightMeasureSpec);
        // EXACTLY keeps the spec width, AT_MOST caps the child width plus padding at the spec, and
        // UNSPECIFIED takes the child width plus padding; height follows the same rule but against
        // the unadjusted height.
        if (modeWidth != View.MeasureSpec.AT_MOST) {
            if (modeWidth != View.MeasureSpec.EXACTLY) {
                width = childView.getMeasuredWidth() + paddingRight;
            }
        } else {
            width = Math.min(width, childView.getMeasuredWidth() + paddingRight);
        }
        setMeasuredDimension(width,
                modeHeight != View.MeasureSpec.AT_MOST ? modeHeight != View.MeasureSpec.EXACTLY ? childView.getMeasuredHeight() + paddingBottom : height
                : Math.min(height, childView.getMeasuredHeight() + paddingBottom));
        // Example: spec AT_MOST 1000, no padding, and a child measuring 1001 inside the 1001
        // limit; the measured height stays 1000, but 1001 > 1000 switches the window to
        // MATCH_PARENT in both directions so it no longer wraps its content.
        if (!usePlatformDefaultWidth && !decorFitsSystem && childView.getMeasuredHeight() + paddingBottom > height && window.getAttributes().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public final void setContent(CompositionContext parent, Function2 content) {
        // The parent context is set before composition is created so the new composition links to
        // the caller's; shouldCreateComposition is set first so a later attach to a window also
        // builds composition.
        setParentCompositionContext(parent);
        ((ObservableState) this.content).setValue(content);
        this.shouldCreateComposition = true;
        createComposition();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Same gap calculation as DialogInsetsListener: insets shrink by the child's distance from
        // each edge, clamped at 0, unless decorFitsSystem is set.
        if (!this.decorFitsSystem) {
            View childView = getChildAt(0);
            int left = Math.max(0, childView.getLeft());
            int top = Math.max(0, childView.getTop());
            int right = Math.max(0, getWidth() - childView.getRight());
            int bottom = Math.max(0, getHeight() - childView.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.inset(left, top, right, bottom);
            }
        }
        return insets;
    }
}
