/*
 * Holds every argument of one DialogWithActions call and repeats that call when invoked with a
 * Composer, so the dialog can be composed again with the same inputs. The constructor only stores
 * values. invoke recomputes the two flag words from fields and returns Unit.
 */
package app.ui.dialog;

import E0.r3_2;
import E0.u4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import f1.U_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final int flags;
    public final int maxLines;
    public final Function0 scope;
    public final Modifier modifier;
    public final u4 textStyle;
    public final U_2 fontFamily;
    public final long minWidth;
    public final long maxWidth;
    public final Function2 onValueChange;
    public final Function2 onClick;
    public final r3_2 scopeState;
    public final boolean enabled;
    public final Function3 shape;

    public ContentInvoker(Function0 scope, Modifier modifier, u4 textStyle, U_2 fontFamily, long minWidth, long maxWidth, Function2 onValueChange, Function2 onClick, r3_2 scopeState, boolean enabled, Function3 shape, int flags, int maxLines) {
        this.scope = scope;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.scopeState = scopeState;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p0, Object changedRaw) {
        Composer composer = (Composer) p0;
        ((Number) changedRaw).intValue();
        // The changed word is the stored flags with bit 0 set, passed through updateChangedFlags;
        // both flag words come only from fields, so the caller's second argument does not affect
        // the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // maxLines goes, after the same flag update, into DialogWithActions's final defaults
        // parameter.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.maxLines);
        // The argument order must match DialogWithActions exactly: the Composer comes after shape
        // and before the two flag words.
        DialogComposables.DialogWithActions(this.scope, this.modifier, this.textStyle, this.fontFamily, this.minWidth, this.maxWidth, this.onValueChange, this.onClick, this.scopeState, this.enabled, this.shape, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
