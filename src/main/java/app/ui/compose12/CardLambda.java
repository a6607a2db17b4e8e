/*
 * Holds the arguments for one call to FormItems.ScopeCardSurface and replays that call each time
 * it is invoked with a Composer and an Integer. The constructor captures every argument once into
 * final fields. invoke supplies only the Composer and flags derived from the stored changed value,
 * so every invocation reuses the same references.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.FormItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CardLambda implements Function2 {
    public final Modifier modifier;
    public final Function1 shape;
    public final ShadowParams items;
    public final boolean enabled;
    public final Object tag;
    public final long duration;
    public final boolean visible;
    public final boolean selected;
    public final int changed;

    public CardLambda(Modifier modifier, Function1 shape, ShadowParams shadowParams, boolean enabled, Object tag, long duration, boolean visible, boolean selected, int changed) {
        this.modifier = modifier;
        this.shape = shape;
        this.items = shadowParams;
        this.enabled = enabled;
        this.tag = tag;
        this.duration = duration;
        this.visible = visible;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only type-checked above and its value is not used. The flags
        // passed on come from changed with its lowest bit set: a stored 4 becomes 5 before
        // updateChangedFlags.
        FormItems.ScopeCardSurface(this.modifier, this.shape, this.items, this.enabled, this.tag, this.duration, this.visible, this.selected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
