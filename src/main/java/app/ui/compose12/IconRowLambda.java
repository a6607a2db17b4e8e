/*
 * Captures the arguments for one call to FormItems.ScopeCardSurfaceDefaults and replays that call
 * whenever it is invoked with a Composer. Unlike CardLambda it carries no shape function. It also
 * keeps a second flag word, changedTwo, which is forwarded untouched.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.FormItems;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconRowLambda implements Function2 {
    public final Modifier modifier;
    public final ShadowParams items;
    public final boolean enabled;
    public final Object tag;
    public final long duration;
    public final boolean visible;
    public final boolean selected;
    public final int changed;
    public final int changedTwo;

    public IconRowLambda(Modifier modifier, ShadowParams shadowParams, boolean enabled, Object tag, long duration, boolean visible, boolean selected, int changed, int changedTwo) {
        this.modifier = modifier;
        this.items = shadowParams;
        this.enabled = enabled;
        this.tag = tag;
        this.duration = duration;
        this.visible = visible;
        this.selected = selected;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first flag word gets its lowest bit set and goes through updateChangedFlags.
        // For changed 0 and changedTwo 6, the call receives updateChangedFlags(1) and 6.
        FormItems.ScopeCardSurfaceDefaults(this.modifier, this.items, this.enabled, this.tag, this.duration, this.visible, this.selected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
        return Unit.INSTANCE;
    }
}
