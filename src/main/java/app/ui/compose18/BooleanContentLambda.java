package app.ui.compose18;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;

import stdlib.Unit;

import app.compose.ui.Modifier2;

import functions.Function2;

import app.notificationpreferences.ui.TextComponent;

/**
 * Restart lambda that re-invokes TextComponent.Content with the captured arguments.
 */
public final class BooleanContentLambda implements Function2 {
    public final boolean $enabled;
    public final Modifier2 $modifier;
    public final int $$changed;
    public final int $variant;

    public BooleanContentLambda(boolean z, Modifier2 modifier2, int i, int i2) {
        this.$enabled = z;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing in bit 0 forces recomposition of the restarted group; updateChangedFlags adjusts
        // the flags for the new call.
        TextComponent.Content(Updater.updateChangedFlags(this.$$changed | 1), this.$variant, (Composer) obj, this.$modifier, this.$enabled);
        return Unit.INSTANCE;
    }
}
