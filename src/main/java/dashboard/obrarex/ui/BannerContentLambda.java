/*
 * Wraps one ObraRexEmptyState call together with the screen state, content callback and action
 * callback it needs. The constructor used fixes the variant: the three-argument one gives 0, and
 * the four-argument one gives 1. Variant 0 reads a flags Integer from invoke's second argument and
 * draws only when U returns true. Every other variant draws unconditionally with forced changed
 * flags.
 */
package dashboard.obrarex.ui;

import adoptions.status.BeldeVikAdsScreenState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda that draws ObraRexEmptyState. Variant 0 is a content lambda that may skip when
 * inputs are unchanged; variant 1 re-invokes the composable from a recompose scope.
 */
public final class BannerContentLambda implements Function2 {
    public final int variant;
    public final BeldeVikAdsScreenState adsState;
    public final Function1 content;
    public final Function0 onAction;

    /**
     * The int parameter is never stored, so any value gives variant 1.
     */
    public BannerContentLambda(BeldeVikAdsScreenState beldeVikAdsScreenState, Function1 content, Function0 onAction, int i) {
        this.variant = 1;
        this.adsState = beldeVikAdsScreenState;
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                int intValue = (Integer) obj2;
                // Changed is false only when the low two bits equal 2: flags 2 or 6 give false,
                // while 0, 1 or 3 give true.
                boolean changed = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // The lowest flag bit and changed go to U; when U returns false, the else branch
                // calls X and ObraRexEmptyState is not called.
                if (composerImpl.U(intValue & 1, changed)) {
                    // Passes 0 as the changed flags, so ObraRexEmptyState gets no changed
                    // information from this caller.
                    ObraRexScreensKt.ObraRexEmptyState(this.adsState, this.content, this.onAction, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                break;
            default:
                // Forces the changed bit on, so ObraRexEmptyState sees the call as a fresh
                // recomposition.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ObraRexScreensKt.ObraRexEmptyState(this.adsState, this.content, this.onAction, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The three-argument form sets variant 0, the branch that reads flags from invoke's second
     * argument.
     */
    public BannerContentLambda(BeldeVikAdsScreenState beldeVikAdsScreenState, Function1 content, Function0 onAction) {
        this.variant = 0;
        this.adsState = beldeVikAdsScreenState;
        this.content = content;
        this.onAction = onAction;
    }
}
