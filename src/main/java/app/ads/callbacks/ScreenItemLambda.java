/*
 * Calls AdItem for kind 0, or DismissableItem for any other kind, again with a SupportItem and its
 * action callback, always using flags of updateChangedFlags(1).
 */
package app.ads.callbacks;

import support.SupportItem;

public final class ScreenItemLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final SupportItem item;
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * The third int is discarded; only the item, the callback and kind are kept.
     */
    public ScreenItemLambda(SupportItem item, kotlin.jvm.functions.Function1 onAction, int unused, int kind) {
        this.kind = kind;
        this.item = item;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Neither branch uses the incoming flag value; both recompute flags from 1.
        switch (kind) {
            case 0:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardOnlineAdsComponents.AdItem(this.item, this.onAction, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardOnlineAdsComponents.DismissableItem(this.item, this.onAction, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
