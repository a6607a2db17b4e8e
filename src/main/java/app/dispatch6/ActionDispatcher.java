/*
 * Composable lambda object that renders one of six screen pieces, chosen by caseIndex. Each piece
 * receives the same stored Modifier and ComposableLambda plus the Composer passed to invoke. The
 * stored pair is forwarded unchanged, nothing is mutated between calls, and invoke always returns
 * Unit after exactly one composable call.
 */
package app.dispatch6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.ui.screens4.AdOptionsAwarenessComposables;
import app.ui.screens4.ShippingScreenKt;

import app.checkout.ui.CheckoutScreens;

import dashboard.obrarex.ui.ObraRexScreensKt;

import ad.bottombar.BottomBarContentKt;

import kotlin.Unit;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 pick a specific composable; every other value,
     * including negatives and 5, falls to HeaderBar.
     */
    public final int caseIndex;
    public final Modifier content;
    public final ComposableLambda composer;

    public ActionDispatcher(Modifier modifier, ComposableLambda composableLambda, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = modifier;
        this.composer = composableLambda;
    }

    @Override // app.util.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // The Integer argument is only dereferenced, so a null fails with NullPointerException.
        // The flags forwarded come from the fixed constant that each branch passes to
        // updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                DataReviewScreens.DataReviewPreview(this.content, this.composer, composer, changedFlags);
                break;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(49);
                BottomBarContentKt.BottomBarContainer(this.content, this.composer, composer, changedFlags2);
                break;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                ObraRexScreensKt.ObraRexContainer(this.content, this.composer, composer, changedFlags3);
                break;
            case 3:
                // Cases 3 and 4 pass a different fixed constant to updateChangedFlags than the
                // other branches; keep each constant paired with its target when moving cases.
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(55);
                AdOptionsAwarenessComposables.AdOptionsAwarenessCard(this.content, this.composer, composer, changedFlags4);
                break;
            case 4:
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(55);
                ShippingScreenKt.ShippingCard(this.content, this.composer, composer, changedFlags5);
                break;
            default:
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(49);
                CheckoutScreens.HeaderBar(this.content, this.composer, composer, changedFlags6);
                break;
        }
        return Unit.INSTANCE;
    }
}
