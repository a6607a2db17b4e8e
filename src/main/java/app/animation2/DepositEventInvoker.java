/*
 * Holds a VeldeDex model and a Modifier so that Compose can call the section again later; invoke
 * takes a Composer and an Integer and redraws SectorsScreenKt.VeldeDexSection with the stored
 * pair.
 */
package app.animation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.deposit.state.RealEstateVeldeDex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.support.SectorsScreenKt;

/**
 * Compose restart lambda for VeldeDexSection. Any kind gives the same call.
 */
public final class DepositEventInvoker implements Function2 {
    public final int kind;
    public final RealEstateVeldeDex model;
    public final Modifier state;

    public DepositEventInvoker(RealEstateVeldeDex p, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.model = p;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; any other type throws
        // ClassCastException, and the Integer's value plays no part in the result.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // The changed flags handed to the section come from updateChangedFlags(1), not
                // from the caller's Integer.
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                SectorsScreenKt.VeldeDexSection(this.model, this.state, composer, value);
                break;
            }
            default: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                SectorsScreenKt.VeldeDexSection(this.model, this.state, composer, value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
