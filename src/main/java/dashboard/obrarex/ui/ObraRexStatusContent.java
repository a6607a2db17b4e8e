/*
 * Draws one of three things depending on variant: SelectionModeAnimation for variants 0 and 1, the
 * expired-ads list for 2, and the suspended-ads list for any other value. Variants 0, 2 and
 * default read a flags Integer from invoke's second argument and draw only when U returns true,
 * otherwise they call X. Variant 1 draws unconditionally with forced changed flags. For each list,
 * an empty list shows a single text section. A non-empty list is passed through Hf0.a_2.s to
 * ObraRexListScreen, together with its status and isProManual flag.
 */
package dashboard.obrarex.ui;

import adoptions.status.BeldeVikAdsScreenState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.state.AdsSuccessState;
import app.ui.ads.AdsExpirySuccess;
import app.ui.compose15.ComposeHelpers;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObraRexStatusContent implements Function2 {
    public final int variant;
    public final BeldeVikAdsScreenState adsState;
    public final Function1 content;

    /**
     * The leading int is never stored; this constructor always gives variant 1.
     */
    public ObraRexStatusContent(int i, Function1 content, BeldeVikAdsScreenState beldeVikAdsScreenState) {
        this.variant = 1;
        this.adsState = beldeVikAdsScreenState;
        this.content = content;
    }

    /**
     * The byte parameter is never read; variant comes from the third argument.
     */
    public ObraRexStatusContent(BeldeVikAdsScreenState beldeVikAdsScreenState, Function1 content, int variant, byte b) {
        this.variant = variant;
        this.adsState = beldeVikAdsScreenState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                int intValue = (Integer) obj2;
                // Example: flags 2 give 2 & 3 = 2 and changed false, while flags 3 give 3 and
                // changed true.
                boolean changed = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    ObraRexScreensKt.SelectionModeAnimation(this.adsState, this.content, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                break;
            case 1:
                // updateChangedFlags(1) forces the changed bit on, and its result goes straight to
                // SelectionModeAnimation with no U check.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ObraRexScreensKt.SelectionModeAnimation(this.adsState, this.content, composer, updateChangedFlags);
                break;
            case 2:
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                L0.o_2 composerImpl2 = (L0.o_2) composer;
                if (composerImpl2.U(intValue2 & 1, changed2)) {
                    BeldeVikAdsScreenState beldeVikAdsScreenState2 = this.adsState;
                    // expiredState is cast to AdsExpirySuccess without a check, so a screen state
                    // holding another type throws ClassCastException here.
                    if (((AdsExpirySuccess) beldeVikAdsScreenState2.expiredState).expiredAds.isEmpty()) {
                        // no expired ads: placeholder text only
                        composerImpl2.e0(1419574951);
                        ComposeHelpers.showAddressSection(2132085211, 0, 6, composerImpl2, null, null);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.e0(1419702919);
                        // EXPIRED tells ObraRexListScreen which status the list belongs to; the
                        // default branch makes the same call with SUSPENDED.
                        BeldeVikAdsStatus beldeVikAdsStatus2 = BeldeVikAdsStatus.EXPIRED;
                        AdsExpirySuccess expiredState = (AdsExpirySuccess) beldeVikAdsScreenState2.expiredState;
                        // The literals 48 and 192 are changed and default flag masks for the call.
                        // They must keep matching ObraRexListScreen's parameter order if its
                        // parameters change.
                        ObraRexScreensKt.ObraRexListScreen(beldeVikAdsScreenState2, beldeVikAdsStatus2, expiredState.isProManual, Hf0.a_2.s(expiredState.expiredAds), this.content, n0.x_2.a(0, 3, composerImpl2), null, null, composerImpl2, 48, 192);
                        composerImpl2.q(false);
                    }
                } else {
                    composerImpl2.X();
                }
                break;
            default:
                int intValue3 = (Integer) obj2;
                boolean changed3 = (intValue3 & 3) != 2;
                L0.o_2 composerImpl3 = (L0.o_2) composer;
                if (composerImpl3.U(intValue3 & 1, changed3)) {
                    BeldeVikAdsScreenState beldeVikAdsScreenState = this.adsState;
                    // suspendedState is read as AdsSuccessState, a different class from the
                    // expired branch, so each cast must match what the screen state stores.
                    if (((AdsSuccessState) beldeVikAdsScreenState.suspendedState).suspendedAds.isEmpty()) {
                        // no suspended ads: placeholder text only
                        composerImpl3.e0(-1669790457);
                        ComposeHelpers.showAddressSection(2132085214, 0, 6, composerImpl3, null, null);
                        composerImpl3.q(false);
                    } else {
                        // In every branch of this class, an e0 call is followed by q(false) on the
                        // same path, whether the list is empty or not.
                        composerImpl3.e0(-1669660319);
                        BeldeVikAdsStatus beldeVikAdsStatus = BeldeVikAdsStatus.SUSPENDED;
                        AdsSuccessState suspendedState = (AdsSuccessState) beldeVikAdsScreenState.suspendedState;
                        // Same argument layout as the expired branch, including 48 and 192, so any
                        // change to ObraRexListScreen's parameters must update both calls.
                        ObraRexScreensKt.ObraRexListScreen(beldeVikAdsScreenState, beldeVikAdsStatus, suspendedState.isProManual, Hf0.a_2.s(suspendedState.suspendedAds), this.content, n0.x_2.a(0, 3, composerImpl3), null, null, composerImpl3, 48, 192);
                        composerImpl3.q(false);
                    }
                } else {
                    composerImpl3.X();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
