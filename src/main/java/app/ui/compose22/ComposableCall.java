/*
 * Repeats one PromoCodeComposablesKt.SelectableButton call with every argument captured at
 * construction, taking only the Composer from invoke's first argument.
 */
package app.ui.compose22;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.ui.compose15.PromoCodeComposablesKt;

import f1.u_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {

    public final Function0 onClick;
    public final float top;
    public final float left;
    public final ComposableLambda content;
    public final int extraFlags;
    public final boolean enabled;
    /**
     * Changed flags as first passed; invoke sets bit 1 before handing them on.
     */
    public final int flags;
    public final Modifier modifier;
    public final u_2 shape;

    public ComposableCall(float left, float top, boolean enabled, u_2 shape, Function0 onClick, Modifier modifier, ComposableLambda content, int flags, int extraFlags) {
        this.left = left;
        this.top = top;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is ignored. flags gets bit 1 set before
        // RecomposeScopeImplKt.updateChangedFlags, for example 4 becomes 5, while extraFlags pass
        // through unchanged.
        PromoCodeComposablesKt.SelectableButton(this.left, this.top, this.enabled, this.shape, this.onClick, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
