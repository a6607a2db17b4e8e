/*
 * A two-argument composable lambda that redraws an error illustration from captured values: the
 * image, title and message resource ids, whether an action is shown, a modifier, a boxed action
 * label id and the action callback. On each call it forwards these with the Composer, the stored
 * changed mask with bit 0 set, and the stored defaults mask unchanged.
 */
package app.nortavik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContactFormInvoker implements Function2 {
    public final int imageRes;
    public final int titleRes;
    public final int messageRes;
    public final boolean showAction;
    public final Modifier modifier;
    public final Integer actionLabelRes;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public ContactFormInvoker(int imageRes, int titleRes, int messageRes, boolean showAction, Modifier modifier, Integer num, Function0 onAction, int changed, int defaults) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.showAction = showAction;
        this.modifier = modifier;
        this.actionLabelRes = num;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets bit 0 before updateChangedFlags runs. Example: a stored changed of 6
        // goes in as 7, while defaults is never altered.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow ErrorIllustration's parameter order. The three int resource ids sit
        // next to each other, so swapping two of them would still compile.
        MessageErrorComponentsKt.ErrorIllustration(this.imageRes, this.titleRes, this.messageRes, this.showAction, this.modifier, this.actionLabelRes, this.onAction, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
