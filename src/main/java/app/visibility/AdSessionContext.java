/*
 * Bundles a tracker wrapping the given View, the View's class name and the owning stats source.
 */
package app.visibility;

import android.view.View;

import app.adsession.DashboardStatsSource;
import app.tracking.NullBridge;

public final class AdSessionContext {
    public final NullBridge viewTracker;
    public final String viewClassName;
    public final DashboardStatsSource owner;

    public AdSessionContext(View view, DashboardStatsSource dashboardStatsSource) {
        this.viewTracker = new NullBridge(view);
        // getCanonicalName returns null for anonymous and local classes, so this field can be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.owner = dashboardStatsSource;
    }
}
