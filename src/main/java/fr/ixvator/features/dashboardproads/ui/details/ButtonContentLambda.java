/*
 * Turns a composer and a changed-flags integer into one call of
 * DashboardObrarexDetailsKt.ActiveStatusCard, passing the captured overview and style, with the
 * path chosen by $variant. Variants 0 and 1 pass Y0.o_2.b as the third argument and the flags from
 * updateChangedFlags(1). Any other variant, including the value 2 set by the two-argument
 * constructor, reads the incoming flags. It then either calls the card with a null third argument
 * and flags 0, or calls X() on the composer.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import adoptions.status.BeldeVikAdsUi;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke and stays fixed for the object's lifetime.
     */
    public final int $variant;
    public final BeldeVikAdsUi $overview;
    public final kotlin.jvm.functions.Function1 $style;

    /**
     * Always produces variant 2, so invoke takes its default branch.
     */
    public ButtonContentLambda(kotlin.jvm.functions.Function1 style, BeldeVikAdsUi overview) {
        $variant = 2;
        this.$overview = overview;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // getClass() throws on a null flags value before anything is composed.
                    // Branches 0 and 1 use it only as that check.
                    changed.getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardObrarexDetailsKt.ActiveStatusCard($overview, this.$style, Y0.o_2.b, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    changed.getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardObrarexDetailsKt.ActiveStatusCard($overview, this.$style, Y0.o_2.b, composer, updatedFlags);
                    break;
                }
            default:
                {
                    // In this branch a null flags value throws NullPointerException on unboxing.
                    int flags = changed;
                    // anyChanged is false only when the two lowest bits are exactly binary 10. For
                    // example, flags 2 give false, and flags 0 or 3 give true.
                    boolean anyChanged = (flags & 3) != 2;
                    int forced = flags & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    // compose the card unless this group can be skipped
                    if (composerImpl.U(forced, anyChanged)) {
                        // Passes null and flags 0 here, unlike the fixed Y0.o_2.b and updated
                        // flags used by variants 0 and 1.
                        DashboardObrarexDetailsKt.ActiveStatusCard($overview, this.$style, null, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The variant picks the invoke branch, and variants 0 and 1 make the same call.
     */
    public ButtonContentLambda(BeldeVikAdsUi overview, kotlin.jvm.functions.Function1 style, int changed, int variant) {
        $variant = variant;
        $overview = overview;
        $style = style;
    }
}
