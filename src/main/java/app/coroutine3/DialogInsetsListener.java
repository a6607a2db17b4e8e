/*
 * Insets-animation callback tied to a DialogLayout: while insets animate, it shrinks the reported
 * insets and the animation bounds by the gap between the layout's edges and its first child,
 * matching DialogLayout.onApplyWindowInsets for static insets. When decorFitsSystem is set or all
 * four gaps are zero, the inputs are returned untouched.
 */
package app.coroutine3;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class DialogInsetsListener extends WindowInsetsAnimationCompat.Callback {
    public final DialogLayout dialogLayout;

    public DialogInsetsListener(DialogLayout dialogLayout) {
        // Dispatch mode 1 is the library's continue-on-subtree mode, so child views still receive
        // the animation callbacks.
        super(1);
        this.dialogLayout = dialogLayout;

    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        DialogLayout layout = this.dialogLayout;
        if (layout.decorFitsSystem) {
            return insets;
        }

        View view = layout.getChildAt(0);
        int left = Math.max(0, view.getLeft());
        int top = Math.max(0, view.getTop());
        int right = Math.max(0, layout.getWidth() - view.getRight());
        // Example: a 1080×2000 layout whose child spans 40..1040 horizontally and 300..1700
        // vertically gives insets of 40, 300, 40, 300; negative gaps from an overflowing child
        // clamp to 0.
        int bottom = Math.max(0, layout.getHeight() - view.getBottom());

        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return insets;
        }

        return insets.inset(left, top, right, bottom);
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        DialogLayout layout = this.dialogLayout;
        if (layout.decorFitsSystem) {
            return bounds;
        }
        View childAt = layout.getChildAt(0);
        int left = Math.max(0, childAt.getLeft());
        int top = Math.max(0, childAt.getTop());
        int right = Math.max(0, layout.getWidth() - childAt.getRight());
        int bottom = Math.max(0, layout.getHeight() - childAt.getBottom());

        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return bounds;
        }
        Insets nc = Insets.of(left, top, right, bottom);
        // The lower and upper bounds shrink by the same amounts, so the animation range keeps its
        // shape.
        return new WindowInsetsAnimationCompat.BoundsCompat(WindowInsetsCompat.insetInsets(bounds.getLowerBound(), nc.left, nc.top, nc.right, nc.bottom), WindowInsetsCompat.insetInsets(bounds.getUpperBound(), nc.left, nc.top, nc.right, nc.bottom));


    }
}
