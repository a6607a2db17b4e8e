/*
 * Calls one of three ad content composables again, each with the stored ad, callback and modifier.
 * Kind 0 calls DallaNix, kind 1 calls AdCardContent, and any other value calls AdContent. In every
 * branch, changedFlags is ORed with 1 before updateChangedFlags.
 */
package app.ads.callbacks;

import ad.dialogs.DashboardOnlineAdUi;

public final class ScreenSectionContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final DashboardOnlineAdUi ad;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Flags captured from the original call. Bit 0 is set on every call from here, so 0 becomes 1
     * and 5 stays 5.
     */
    public final int changedFlags;

    /**
     * All values are stored as given, and kind is the last parameter.
     */
    public ScreenSectionContent(DashboardOnlineAdUi ad, kotlin.jvm.functions.Function1 onAction, androidx.compose.ui.Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.onAction = onAction;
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
                DashboardOnlineAdsComponents.DallaNix(this.ad, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                DashboardOnlineAdsComponents.AdCardContent(this.ad, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                DashboardOnlineAdsComponents.AdContent(this.ad, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
