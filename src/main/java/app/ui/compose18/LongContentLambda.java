package app.ui.compose18;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;

import stdlib.Unit;

import app.compose.ui.Modifier2;

import functions.Function2;

import app.lanmetra.creation.ComposeHost;

/**
 * Restart lambda re-invoking ComposeHost.Render with captured arguments.
 */
public final class LongContentLambda implements Function2 {
    public final Modifier2 $modifier;
    public final long $bip32DerivePath;
    public final int $$changed;
    public final int $$default;

    public LongContentLambda(int i, int i2, long j, Modifier2 modifier2) {
        this.$modifier = modifier2;
        this.$bip32DerivePath = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 forces this group to recompose on restart; $$default keeps the original
        // default-argument mask.
        ComposeHost.Render(Updater.updateChangedFlags(this.$$changed | 1), this.$$default, this.$bip32DerivePath, (Composer) obj, this.$modifier);
        return Unit.INSTANCE;
    }
}
