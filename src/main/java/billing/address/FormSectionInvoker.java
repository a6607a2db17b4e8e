/*
 * Adapts the SameAddressGate composable to a two-argument function taking a Composer and an
 * Integer. The constructor captures the enabled flag, the u0_2 state, the modifier and the click
 * callback, and invoke replays them against the composer it receives and returns Unit.
 */
package billing.address;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import Qf0.u0_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class FormSectionInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final u0_2 state;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;

    public FormSectionInvoker(boolean enabled, u0_2 stateFlow, Modifier modifier, kotlin.jvm.functions.Function0 onClick, int i, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = stateFlow;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kind values lead to the same call with the same arguments, so kind does not change
        // the result.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                SameAddressSectionKt.SameAddressGate(this.enabled, this.state, this.modifier, this.onClick, composer, updateChangedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                SameAddressSectionKt.SameAddressGate(this.enabled, this.state, this.modifier, this.onClick, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
