/*
 * Adapts AddressFormKt.BillingSection to a two-argument function receiving a Composer and an
 * Integer. It captures the billing UI state, click callback, modifier, content function and a
 * flags value, and invoke replays them against the given composer, returning Unit whichever branch
 * runs.
 */
package billing.address;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.addressform.BillingAddressUIState;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PersonalInfoFormInvoker implements Function2 {
    public final int kind;
    public final BillingAddressUIState state;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier modifier;
    public final Function2 content;
    public final int flags;

    public PersonalInfoFormInvoker(BillingAddressUIState billingAddressUIState, kotlin.jvm.functions.Function0 onClick,
                                   Modifier modifier, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.state = billingAddressUIState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kind branches make the same call with the same arguments, so kind has no effect on
        // the outcome.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before updateChangedFlags: stored flags of 6 become 7, while
                // flags that are already odd pass through unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AddressFormKt.BillingSection(this.state, this.onClick, this.modifier, this.content, composer, updateChangedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AddressFormKt.BillingSection(this.state, this.onClick, this.modifier, this.content, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
