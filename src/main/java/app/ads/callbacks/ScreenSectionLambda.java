/*
 * Calls one of four button-level composables for a dashboard ad again. Kind 0 calls
 * AdSupportButton, kind 1 calls AdMainButton, kind 2 calls AdPrimaryButton, and 3 or any other
 * value calls OnlineAdContent. Each call takes the flags first and the callback last. No modifier
 * is stored or passed.
 */
package app.ads.callbacks;

import ad.dialogs.DashboardOnlineAdUi;

import app.ui.compose15.KeyDispatchHelper;

public final class ScreenSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DashboardOnlineAdUi ad;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * Changed flags from the original call. Each branch uses changedFlags | 1, so 8 becomes 9.
     */
    public final int changedFlags;

    /**
     * Constructor that takes kind explicitly, as the last parameter.
     */
    public ScreenSectionLambda(DashboardOnlineAdUi ad, kotlin.jvm.functions.Function1 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                DashboardOnlineAdsComponents.AdSupportButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.ad, composer, this.onAction);
                break;
            case 1:
                DashboardOnlineAdsComponents.AdMainButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.ad, composer, this.onAction);
                break;
            case 2:
                DashboardOnlineAdsComponents.AdPrimaryButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.ad, composer, this.onAction);
                break;
            default:
                KeyDispatchHelper.OnlineAdContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.ad, composer, this.onAction);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes kind to 3 and takes the callback first. It reaches the same default branch as any
     * unrecognized kind.
     */
    public ScreenSectionLambda(kotlin.jvm.functions.Function1 onAction, DashboardOnlineAdUi ad, int changedFlags) {
        this.kind = 3;
        this.onAction = onAction;
        this.ad = ad;
        this.changedFlags = changedFlags;
    }
}
