/*
 * Captures the arguments of ListComposables.itemRow so the row can be called later with only a
 * Composer. The captured values are a state object, two strings stored as callback and modifier, a
 * subtitle function and a layout modifier. Both kind branches make the same itemRow call, so kind
 * does not change what renders, and invoke returns Unit.
 */
package app.compose9;

import adstate.BaseState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ListItemInvoker implements Function2 {
    public final int kind;

    public final BaseState data;

    public final String callback;

    public final Function1 subtitle;

    public final String modifier;

    public final Modifier layoutModifier;

    public ListItemInvoker(BaseState baseState, String callback, Function1 subtitle, String modifier, Modifier layoutModifier, int changed, int kind) {
        this.kind = kind;
        this.data = baseState;
        this.callback = callback;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.layoutModifier = layoutModifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // Flags come from updateChangedFlags(1) on each call, not from a stored value,
                    // so every invoke gives itemRow the same changed bits.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ListComposables.itemRow(this.data, this.callback, this.subtitle, this.modifier, this.layoutModifier, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ListComposables.itemRow(this.data, this.callback, this.subtitle, this.modifier, this.layoutModifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
