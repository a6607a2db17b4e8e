/*
 * Keeps at most one floating highlight view, built around an anchor view, and drives it: show
 * builds or reshows it, hide closes a visible one, and remove removes it. That single held view is
 * the only state. It is kept after removal, so later show calls decide from its attached and shown
 * flags. The activity lookup and the rectangle test use no state.
 */
package fr.ixvator.domain.messaging.ui.utils.views.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

/**
 * A manager that helps display a {@link Highlight} from a view in your layout.
 */
public class HighlightViewManager {

    //region variables
    private Highlight.HighlightView highlightView;
    //endregion

    //region public methods
    public static HighlightViewManager create() {
        return new HighlightViewManager();
    }

    @Nullable
    public Activity getActivity(final @Nullable Context context) {
        // Unwraps ContextWrapper layers recursively until an Activity is found; a chain that ends
        // in any other Context type yields null.
        if (context == null) {
            return null;
        }

        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    public void showHighlightForView(@NonNull final View highlightedView, @StyleRes int highlightViewStyleRes, final Highlight.Callback highlightViewCallback) {
        if (MessagingExtensionsKt.isNull(highlightView) || !(highlightView.isAttached() || highlightView.isShown())) {
            highlightView = Highlight.make(highlightedView.getContext(), new Highlight.Builder()
                    .anchor(highlightedView, 2)
                    .closePolicy(ClosePolicy.TOUCH_INSIDE_NO_CONSUME, 0L)
                    .withStyleId(highlightViewStyleRes)
                    .floatingAnimation(HighlightAnimationBuilder.DEFAULT)
                    .withCallback(highlightViewCallback)
                    .build()
            );
            highlightView.show();
        } else if (highlightView.isAttached() && !highlightView.isShown()) {
            highlightView.show();
        }
    }

    public void hideHighlightIfShown() {
        if (MessagingExtensionsKt.isNotNull(highlightView) && highlightView.isAttached() && highlightView.isShown()) {
            highlightView.closeByUser();
        }
    }

    public void removeHighlightForView() {
        if (highlightView != null) {
            highlightView.remove();
        }
    }

    public boolean rectContainsRectWithTolerance(@NonNull Rect parentRect, @NonNull Rect childRect, int tolerance) {
        // Shrinks the child by the tolerance on each side before testing: child (10,10,50,50) with
        // tolerance 5 becomes (15,15,45,45), which fits a parent (12,12,100,100) even though the
        // child overhangs it by 2.
        return parentRect.contains(
                childRect.left + tolerance,
                childRect.top + tolerance,
                childRect.right - tolerance,
                childRect.bottom - tolerance
        );
    }
    //endregion
}
