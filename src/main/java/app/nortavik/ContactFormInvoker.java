package app.nortavik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Deferred call that renders ErrorIllustration with the captured arguments.
 */
public final class ContactFormInvoker implements Function2 {
    public final int imageRes;
    public final int titleRes;
    public final int messageRes;
    public final boolean showAction;
    public final Modifier modifier;
    /**
     * May be null, unlike the other resource ids, which are primitive ints.
     */
    public final Integer actionLabelRes;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public ContactFormInvoker(int i, int i2, int i3, boolean z, Modifier modifier2, Integer num, Function0 function0, int i4, int i5) {
        this.imageRes = i;
        this.titleRes = i2;
        this.messageRes = i3;
        this.showAction = z;
        this.modifier = modifier2;
        this.actionLabelRes = num;
        this.onAction = function0;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces recomposition; the defaults mask passes through unchanged so omitted
        // parameters keep their defaults.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        MessageErrorComponentsKt.ErrorIllustration(this.imageRes, this.titleRes, this.messageRes, this.showAction, this.modifier, this.actionLabelRes, this.onAction, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
