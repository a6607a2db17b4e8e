package billing.address;

import L0.w_2;

import Qd0.A_2;

import app.addressform.BillingAddressUIState;

import Y0.r_2;

import he0.n_2;

/**
 * Recomposition invoker for the billing section; both kinds make the same call, so kind has no
 * visible effect here.
 */
public final class PersonalInfoFormInvoker implements n_2 {
    public final int kind;
    public final BillingAddressUIState state;
    public final he0.a_2 onClick;
    public final r_2 modifier;
    public final n_2 content;
    /**
     * Change flags from the original call, reused when the section is re-invoked.
     */
    public final int flags;

    public PersonalInfoFormInvoker(BillingAddressUIState billingAddressUIState, he0.a_2 function0,
                                   r_2 modifier, n_2 content, int i, int i2) {
        this.kind = i2;
        this.state = billingAddressUIState;
        this.onClick = function0;
        this.modifier = modifier;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L0.l composer = (L0.l) obj;
                ((Integer) obj2).getClass();
                // Sets bit 1 on the stored flags, so 0 becomes 1 and 6 becomes 7, before passing
                // them on.
                int updateChangedFlags = w_2.z(this.flags | 1);
                AddressFormKt.BillingSection(this.state, this.onClick, this.modifier, this.content, composer, updateChangedFlags);
                break;
            default:
                L0.l composer2 = (L0.l) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = w_2.z(this.flags | 1);
                AddressFormKt.BillingSection(this.state, this.onClick, this.modifier, this.content, composer2, updateChangedFlags2);
                break;
        }
        return A_2.a;
    }
}
