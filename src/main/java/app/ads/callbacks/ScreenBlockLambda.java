/*
 * Calls one of five ad block composables again with the same ad, action callback and modifier. The
 * choices are DashboardOnlineAd, OnlineDallaNix, AdTopAppBar, AdCard, and OnlineAdBlock for any
 * kind outside 0 to 3. Each branch passes updateChangedFlags(1) and ignores the incoming flag
 * value after unboxing it.
 */
package app.ads.callbacks;

import blocks.AdBlockContent;

import ad.dialogs.DashboardOnlineAdUi;

import app.ui.compose15.ZalraRixUiKt;
import app.ui.compose15.KeyDispatchHelper;

public final class ScreenBlockLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final DashboardOnlineAdUi ad;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The fourth int is not stored, and kind is the last parameter.
     */
    public ScreenBlockLambda(DashboardOnlineAdUi ad, kotlin.jvm.functions.Function1 onAction, androidx.compose.ui.Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Any kind outside 0 to 3, including negative values, reaches OnlineAdBlock.
        switch (kind) {
            case 0:
                DashboardOnlineAdsComponents.DashboardOnlineAd(this.ad, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                DashboardOnlineAdsComponents.OnlineDallaNix(this.ad, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                AdBlockContent.AdTopAppBar(this.ad, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                ZalraRixUiKt.AdCard(this.ad, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                KeyDispatchHelper.OnlineAdBlock(this.ad, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
