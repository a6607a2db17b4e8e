/*
 * Implements Function2, taking a Composer and an Integer. It passes its stored callback, flag,
 * state and modifier, with the composer and a changed-flags value, to A1_2.a, then returns
 * Unit.INSTANCE.
 */
package fr.ixvator.features.contactform.vehicle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.measurement.A1_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the B2C financing prices; both kinds draw the same content.
public final class VehicleB2cFinancingPricesFunction implements Function2 {
    /**
     * kind is only used to pick the switch branch in invoke.
     */
    public final int kind;
    public final Function1 callback;
    public final Boolean flag;
    public final VehicleB2cFinancingPricesState state;
    public final Modifier modifier;

    /**
     * The int parameter i is not stored; only kind and the four content values are kept.
     */
    public VehicleB2cFinancingPricesFunction(Function1 callback, Boolean flag, VehicleB2cFinancingPricesState vehicleB2cFinancingPricesState, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
        this.state = vehicleB2cFinancingPricesState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, not from the passed Integer, so every call passes
        // the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.kind) {
            case 0:
                A1_2.a(this.callback, this.flag, this.state, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                A1_2.a(this.callback, this.flag, this.state, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
