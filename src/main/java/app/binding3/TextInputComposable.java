package app.binding3;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import fr.ixvator.kyc.presentation.TextInputState;

import he0.a_2;
import he0.k_2;
import he0.n_2;

/**
 * Restart lambda re-invoking a text field with the same arguments; id 0 gives the phone field, any
 * other id the street field.
 */
public final class TextInputComposable implements n_2 {
    public final int $r8$classId;
    public final int $default;
    public final k_2 content;
    public final a_2 onSubmit;
    public final r_2 modifier;
    public final TextInputState state;

    public TextInputComposable(int i, int i2, int i3, r_2 modifier2, TextInputState textInputState, a_2 function0, k_2 function1) {
        this.$r8$classId = i3;
        this.state = textInputState;
        this.onSubmit = function0;
        this.content = function1;
        this.modifier = modifier2;
        this.$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                // The change flags are fixed rather than taken from a caller, so a restart always
                // passes the same value.
                TextInputFieldsKt.phoneTextField(this.$default, w_2.z(3073), composer, this.modifier, this.state, this.onSubmit, this.content);
                return A_2.a;
            default:
                l composer5 = (l) obj;
                ((Integer) obj2).getClass();
                TextInputFieldsKt.streetTextField(this.$default, w_2.z(3073), composer5, this.modifier, this.state, this.onSubmit, this.content);
                return A_2.a;
        }
    }
}
