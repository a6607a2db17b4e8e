/*
 * Runnable that makes the given NativeAdView's global-layout listeners fire by dispatching a
 * global layout on its view tree observer. The mode field is stored, but both branches of run
 * perform the same dispatch.
 */
package app.ads.nativead;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutDispatcher implements Runnable {
    public final int mode;
    public final NativeAdView view;

    public LayoutDispatcher(NativeAdView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    View target = this.view;
                    // The observer is fetched fresh and checked with isAlive, because using a dead
                    // observer throws IllegalStateException.
                    if (target.getViewTreeObserver().isAlive()) {
                        target.getViewTreeObserver().dispatchOnGlobalLayout();
                    }
                    return;
                }
            default:
                {
                    View target = this.view;
                    if (target.getViewTreeObserver().isAlive()) {
                        target.getViewTreeObserver().dispatchOnGlobalLayout();
                    }
                    return;
                }
        }
    }
}
