/*
 * Holds a BackfillViewModel in its final source field and exposes it as a WidgetMarker.
 */
package app.ads.nativead;

import app.widget.ad.WidgetMarker;

public final class NativeAdBinder implements WidgetMarker {
    public final BackfillViewModel source;

    public NativeAdBinder(BackfillViewModel backfillViewModel) {
        this.source = backfillViewModel;
    }
}
