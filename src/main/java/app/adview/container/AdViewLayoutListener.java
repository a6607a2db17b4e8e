/*
 * Handles the first layout change of a view by detaching itself and then running the fragment's
 * contactFormListener, if one is set. Both caseIndex branches do the same thing.
 */
package app.adview.container;

import android.view.View;

import app.callback.Callback;

import fr.ixvator.features.adview.container.AdViewContainerFragment;

/**
 * One-shot layout listener that removes itself and runs the fragment's callback, if any.
 */
public final class AdViewLayoutListener implements View.OnLayoutChangeListener {
    public final int caseIndex;

    public final AdViewContainerFragment fragment;

    public AdViewLayoutListener(AdViewContainerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        switch (caseIndex) {
            case 0:
                // The listener is removed before the callback runs, so later layout passes on this
                // view never run it again.
                v.removeOnLayoutChangeListener(this);
                Callback callback = fragment.contactFormListener;

                // The listener field is read at layout time, so a null value simply skips the
                // call.
                if (callback != null) {
                    callback.run();
                }
                return;
        }

        v.removeOnLayoutChangeListener(this);

        Callback callback = fragment.contactFormListener;

        if (callback != null) {
            callback.run();
        }
    }
}
