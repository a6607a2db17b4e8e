/*
 * Stores a page index, a pagerState, a modifier and an int, and calls one of two composables again
 * with them. Kind 0 calls DashboardOnlineAdsComponents.PagerIndicator and kind 1 calls J_2.c. The
 * constructor that is used fixes the kind.
 */
package app.ads.callbacks;

import oe0.J_2;

public final class BlockComposable implements kotlin.jvm.functions.Function2 {
    // selects which composable is re-invoked on recomposition
    public final int kind;
    public final int page;
    public final q0.A_2 pagerState;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Its meaning depends on kind: changed flags in kind 0, an ordinary argument in kind 1.
     */
    public final int value;

    public BlockComposable(int page, int value, androidx.compose.ui.Modifier modifier, q0.A_2 pagerState) {
        this.kind = 0;
        this.page = page;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Kind 0 treats value as changed flags and ORs in 1, so 2 becomes 3. Kind 1
                    // instead passes value as an argument and uses flags of 1.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    DashboardOnlineAdsComponents.PagerIndicator(this.page, this.pagerState, this.modifier, composer, changed);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    J_2.c(this.page, this.pagerState, this.modifier, this.value, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Constructor for kind 1. The extra trailing int is discarded and only gives this constructor
     * a different signature.
     */
    public BlockComposable(int page, q0.A_2 pagerState, androidx.compose.ui.Modifier modifier, int value, int unused) {
        this.kind = 1;
        this.page = page;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.value = value;
    }
}
