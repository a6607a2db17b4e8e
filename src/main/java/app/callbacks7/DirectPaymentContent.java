package app.callbacks7;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Qf0.u0_2;

import Y0.r_2;

import kotlin.jvm.functions.Function2;

/**
 * classId selects the branch, but both branches make the same call, so any value behaves the same.
 */
public final class DirectPaymentContent implements Function2 {
    public final int classId;
    public final r_2 content;
    public final boolean enabled;
    public final int getTrackerName;
    public final Function2 modifier;
    public final u0_2 onClick;
    public final kotlin.jvm.functions.Function0 state;

    public DirectPaymentContent(u0_2 mutableStateFlow, boolean z, kotlin.jvm.functions.Function0 function0, r_2 modifier2, Function2 function2, int i, int i2) {
        this.classId = i2;
        this.onClick = mutableStateFlow;
        this.enabled = z;
        this.state = function0;
        this.content = modifier2;
        this.modifier = function2;
        this.getTrackerName = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit of the stored flags before passing them on keeps them in
                // the range the called composable expects when it is re-run with recorded
                // arguments.
                int z = w_2.z(this.getTrackerName | 1);
                DalbeViaScreenKt.showBillingAddressSection(this.onClick, this.enabled, this.state, this.content, this.modifier, composer, z);
                return A_2.a;
            default:
                l composer2 = (l) obj;
                ((Integer) obj2).intValue();
                int z2 = w_2.z(this.getTrackerName | 1);
                DalbeViaScreenKt.showBillingAddressSection(this.onClick, this.enabled, this.state, this.content, this.modifier, composer2, z2);
                return A_2.a;
        }
    }
}
