package validatecode.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.MethodInfo;
import he0.a_2;
import he0.n_2;

/**
 * Restart callback for the validate-code composables: kind 0 re-runs BiometricContent, any other
 * value re-runs MethodContent, with the same captured arguments.
 */
public final class ValidateCodeLambda implements n_2 {
    public final int kind;
    public final MethodInfo info;
    public final a_2 onAction;
    public final r_2 modifier;

    public ValidateCodeLambda(MethodInfo methodInfo, a_2 function0, r_2 modifier2, int i, int i2) {
        this.kind = i2;
        this.info = methodInfo;
        this.onAction = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l composer = (l) obj;
                ((Number) obj2).intValue();
                // The int argument of invoke is read and ignored; w_2.z(1) passes a fixed changed
                // value with bit 0 set.
                ValidateCodeComposables.BiometricContent(this.info, this.onAction, this.modifier, composer, w_2.z(1));
                return A_2.a;
            default:
                l composer2 = (l) obj;
                ((Number) obj2).intValue();
                ValidateCodeComposables.MethodContent(this.info, this.onAction, this.modifier, composer2, w_2.z(1));
                return A_2.a;
        }
    }
}
