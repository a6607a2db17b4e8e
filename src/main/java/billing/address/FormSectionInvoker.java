package billing.address;

import L0.w_2;

import Qd0.A_2;

import Qf0.u0_2;

import Y0.r_2;

import he0.n_2;

/**
 * Re-invokes the same-address gate with fixed change flags 385; both kinds make the same call.
 */
public final class FormSectionInvoker implements n_2 {
    public final int kind;
    public final boolean enabled;
    public final u0_2 state;
    public final r_2 modifier;
    public final he0.a_2 onClick;

    public FormSectionInvoker(boolean z, u0_2 stateFlow, r_2 modifier, he0.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.state = stateFlow;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L0.l composer = (L0.l) obj;
                ((Integer) obj2).getClass();
                // Fixed flags, independent of any caller-supplied value.
                int updateChangedFlags = w_2.z(385);
                SameAddressSectionKt.SameAddressGate(this.enabled, this.state, this.modifier, this.onClick, composer, updateChangedFlags);
                break;
            default:
                L0.l composer2 = (L0.l) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = w_2.z(385);
                SameAddressSectionKt.SameAddressGate(this.enabled, this.state, this.modifier, this.onClick, composer2, updateChangedFlags2);
                break;
        }
        return A_2.a;
    }
}
