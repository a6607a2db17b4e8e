/*
 * Two-argument function that forwards two captured booleans and a modifier to one of three
 * composables chosen by kind: 0 calls LandingContentKt.renderVisibility, 1 calls
 * RepresentativeFormComposables.DocumentStatusSection and any other value calls
 * ComposeSections.ToggleContentCard, each with the received Composer, then returns Unit.
 */
package compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.RepresentativeFormComposables;

import app.results2.ComposeSections;

import kotlin.jvm.functions.Function2;

public final class FlagInvoker implements Function2 {
    public final int kind;
    public final boolean enabledFlag;
    public final boolean visibleFlag;
    public final Modifier modifier;

    public FlagInvoker(boolean enabledFlag, boolean visibleFlag, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LandingContentKt.renderVisibility(this.enabledFlag, this.visibleFlag, this.modifier, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RepresentativeFormComposables.DocumentStatusSection(this.enabledFlag, this.visibleFlag, this.modifier, composer, updateChangedFlags2);
                break;
            default:
                // Unlike the first two branches, which pass updateChangedFlags(1), the fallback
                // passes updateChangedFlags(7).
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeSections.ToggleContentCard(this.enabledFlag, this.visibleFlag, this.modifier, composer, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
