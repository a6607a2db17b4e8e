/*
 * Stores a rent state, a rent control and a Modifier so Compose can re-run
 * BiometricAdUtils.RentSection with them; invoke takes a Composer and an Integer and makes that
 * call, with the same result for every kind.
 */
package app.animation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.deposit.state.RealEstateRentControl;
import depositstate.RealEstateRentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.support.BiometricAdUtils;

public final class DepositPhotoInvoker implements Function2 {
    public final int kind;
    public final RealEstateRentState photoModel;
    public final RealEstateRentControl flow;
    public final Modifier state;

    public DepositPhotoInvoker(RealEstateRentState p, RealEstateRentControl flow, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.photoModel = p;
        this.flow = flow;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast without checks: a non-Composer first argument or non-Integer second
        // throws ClassCastException, and a null second argument throws on unboxing.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // Changed flags are recomputed from updateChangedFlags(1) instead of using the
                // caller's Integer.
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                BiometricAdUtils.RentSection(this.photoModel, this.flow, this.state, composer, value);
                break;
            }
            default: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                BiometricAdUtils.RentSection(this.photoModel, this.flow, this.state, composer, value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
