/*
 * Calls one of three header composables again for a dashboard ad, using the stored ad and
 * modifier. Kind 0 calls AdInfoSection, kind 1 calls AdTextSection, and any other value calls
 * AdImage.
 */
package app.ads.callbacks;

import ad.dialogs.DashboardOnlineAdUi;

public final class ScreenHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DashboardOnlineAdUi ad;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed flags from the original call. Every branch ORs in 1 before updateChangedFlags, so 6
     * becomes 7.
     */
    public final int changedFlags;

    /**
     * Kind is the last argument, and it alone decides which section is drawn.
     */
    public ScreenHeaderLambda(DashboardOnlineAdUi ad, androidx.compose.ui.Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    DashboardOnlineAdsComponents.AdInfoSection(this.ad, this.modifier, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    DashboardOnlineAdsComponents.AdTextSection(this.ad, this.modifier, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    DashboardOnlineAdsComponents.AdImage(this.ad, this.modifier, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
