package app.ui.compose12;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import app.ui4.FormItems;
import functions.Function2;
import core.Unit;

/**
 * Restart lambda that replays FormItems.ScopeCardSurfaceDefaults with its captured modifier,
 * items, flags, and duration.
 */
public final class IconRowLambda implements Function2 {
    public final Modifier2 modifier;
    public final ShadowParams items;
    public final boolean enabled;
    public final Object tag;
    public final long duration;
    public final boolean visible;
    public final boolean selected;
    public final int changed;
    public final int changedTwo;

    public IconRowLambda(Modifier2 modifier, ShadowParams shadowParams, boolean z, Object obj, long j, boolean z2, boolean z3, int i, int i2) {
        this.modifier = modifier;
        this.items = shadowParams;
        this.enabled = z;
        this.tag = obj;
        this.duration = j;
        this.visible = z2;
        this.selected = z3;
        this.changed = i;
        this.changedTwo = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The first changed word is forced with bit 1 so the replay never skips; changedTwo is
        // passed through.
        FormItems.ScopeCardSurfaceDefaults(this.modifier, this.items, this.enabled, this.tag, this.duration, this.visible, this.selected, (Composer) obj, Updater.updateChangedFlags(this.changed | 1), this.changedTwo);
        return Unit.INSTANCE;
    }
}
