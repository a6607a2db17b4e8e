/*
 * Wraps DalbeViaScreenKt.showBillingAddressSection as a function of a Composer and an Integer, so
 * the section can be invoked again later with the arguments captured at construction. Both classId
 * branches make the same call.
 */
package app.callbacks7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import Qf0.u0_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DirectPaymentContent implements Function2 {
    public final int classId;
    public final Modifier content;
    public final boolean enabled;
    /**
     * Holds the changed-flag bits given at construction. invoke sets bit 0 on them before passing
     * them through updateChangedFlags.
     */
    public final int getTrackerName;
    public final Function2 modifier;
    public final u0_2 onClick;
    public final kotlin.jvm.functions.Function0 state;

    /**
     * The constructor's i is stored in getTrackerName and its Modifier in content, so the field
     * names do not match what the fields hold.
     */
    public DirectPaymentContent(u0_2 mutableStateFlow, boolean enabled, kotlin.jvm.functions.Function0 function0, Modifier modifier2, Function2 function2, int i, int classId) {
        this.classId = classId;
        this.onClick = mutableStateFlow;
        this.enabled = enabled;
        this.state = function0;
        this.content = modifier2;
        this.modifier = function2;
        this.getTrackerName = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, stored flags of 6 become 7 before updateChangedFlags.
                DalbeViaScreenKt.showBillingAddressSection(this.onClick, this.enabled, this.state, this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.getTrackerName | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DalbeViaScreenKt.showBillingAddressSection(this.onClick, this.enabled, this.state, this.content, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.getTrackerName | 1));
                return Unit.INSTANCE;
        }
    }
}
