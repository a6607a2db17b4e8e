package app.ads.callbacks;

import ad.dialogs.DashboardOnlineAdUi;

/**
 * Recomposition lambda for three ad section composables, all sharing the same arguments.
 */
public final class ScreenSectionContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final DashboardOnlineAdUi ad;
    public final kotlin.jvm.functions.Function1 onAction;
    public final Y0.r_2 modifier;
    public final int changedFlags;

    public ScreenSectionContent(DashboardOnlineAdUi ad, kotlin.jvm.functions.Function1 onAction, Y0.r_2 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Bit 0 is added to the caller's changed flags so the section recomposes on
                // re-invocation.
                DashboardOnlineAdsComponents.DallaNix(this.ad, this.onAction, this.modifier, composer, L0.w_2.z(this.changedFlags | 1));
                break;
            case 1:
                DashboardOnlineAdsComponents.AdCardContent(this.ad, this.onAction, this.modifier, composer, L0.w_2.z(this.changedFlags | 1));
                break;
            default:
                DashboardOnlineAdsComponents.AdContent(this.ad, this.onAction, this.modifier, composer, L0.w_2.z(this.changedFlags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
