/*
 * Keeps a rent supplement state, a rent control and a Modifier so Compose can run
 * AdDetailViews.RentSupplementSection again with them; invoke takes a Composer plus an Integer and
 * makes that call, returning Unit.
 */
package app.animation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.deposit.state.RealEstateRentControl;
import app.deposit.state.RealEstateRentSupplementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.support.AdDetailViews;

public final class DepositSaveInvoker implements Function2 {
    public final int kind;
    public final RealEstateRentSupplementState saveModel;
    public final RealEstateRentControl flow;
    public final Modifier state;

    public DepositSaveInvoker(RealEstateRentSupplementState p, RealEstateRentControl flow, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.saveModel = p;
        this.flow = flow;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unchecked casts: a first argument that is not a Composer, or a second that is not an
        // Integer or is null, throws before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0, kind 1 and every other value run identical code, so kind has no effect on what
        // is drawn.
        switch (this.kind) {
            case 0: {
                // The changed flags come from updateChangedFlags(1); the caller's Integer is not
                // used.
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                AdDetailViews.RentSupplementSection(this.saveModel, this.flow, this.state, composer, value);
                break;
            }
            case 1: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                AdDetailViews.RentSupplementSection(this.saveModel, this.flow, this.state, composer, value);
                break;
            }
            default: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                AdDetailViews.RentSupplementSection(this.saveModel, this.flow, this.state, composer, value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
