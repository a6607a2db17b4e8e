package app.ui.compose12;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import app.ui4.FormItems;
import functions.Function1;
import functions.Function2;
import core.Unit;

/**
 * Restart lambda for FormItems.ScopeCardSurface, which takes a single changed word.
 */
public final class CardLambda implements Function2 {
    public final Modifier2 modifier;
    public final Function1 shape;
    public final ShadowParams items;
    public final boolean enabled;
    public final Object tag;
    public final long duration;
    public final boolean visible;
    public final boolean selected;
    public final int changed;

    public CardLambda(Modifier2 modifier, Function1 shape2, ShadowParams shadowParams, boolean z, Object obj, long j, boolean z2, boolean z3, int i) {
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
        FormItems.ScopeCardSurface(this.modifier, this.shape, this.items, this.enabled, this.tag, this.duration, this.visible, this.selected, (Composer) obj, Updater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
