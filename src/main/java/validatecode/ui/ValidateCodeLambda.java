/*
 * Function2 of a Composer and an int that re-enters one of two ValidateCodeComposables functions
 * with the captured MethodInfo, callback and modifier. BiometricContent and MethodContent store
 * instances of it on their restart scopes, with kinds 0 and 1.
 */
package validatecode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.MethodInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValidateCodeLambda implements Function2 {
    public final int kind;
    public final MethodInfo info;
    public final Function0 onAction;
    public final Modifier modifier;

    public ValidateCodeLambda(MethodInfo info, Function0 onAction, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.info = info;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 re-enters BiometricContent and every other kind re-enters MethodContent, so kind
        // 1, or any value other than 0, takes the MethodContent path.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The int argument of invoke is read and ignored; RecomposeScopeImplKt.updateChangedFlags(1) passes a fixed changed
                // value with bit 0 set.
                ValidateCodeComposables.BiometricContent(this.info, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // composerArg must be a Composer, or the cast throws.
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ValidateCodeComposables.MethodContent(this.info, this.onAction, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
