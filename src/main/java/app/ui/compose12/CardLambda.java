package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.FormItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda for FormItems.ScopeCardSurface, which takes a single changed word.
 */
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

    public CardLambda(Modifier modifier, Function1 shape2, ShadowParams shadowParams, boolean z, Object obj, long j, boolean z2, boolean z3, int i) {
        this.modifier = modifier;
        this.shape = shape2;
        this.items = shadowParams;
        this.enabled = z;
        this.tag = obj;
        this.duration = j;
        this.visible = z2;
        this.selected = z3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 1 is forced into changed so the replayed call recomposes rather than skipping.
        FormItems.ScopeCardSurface(this.modifier, this.shape, this.items, this.enabled, this.tag, this.duration, this.visible, this.selected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
