/*
 * Holds an energy banner state and a Modifier so Compose can call EnergyBannerKt.EnergyBanner
 * again; invoke receives a Composer and an Integer and makes that call for any kind.
 */
package app.animation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.deposit.state.RealEstateEnergyBannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uisupport.EnergyBannerKt;

public final class DepositStepInvoker implements Function2 {
    public final int kind;
    public final RealEstateEnergyBannerState model;
    public final Modifier state;

    public DepositStepInvoker(RealEstateEnergyBannerState p, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.model = p;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast throws on a wrong type, and the Integer cast and unboxing throw on a
        // wrong type or null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call with flags from updateChangedFlags(1).
        switch (this.kind) {
            case 0: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                EnergyBannerKt.EnergyBanner(this.model, this.state, composer, value);
                break;
            }
            default: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                EnergyBannerKt.EnergyBanner(this.model, this.state, composer, value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
