/*
 * Lambda that calls ComposeHost.Render again with a captured modifier, long value and two flag
 * words. It passes the composer it receives and ignores its second argument.
 */
package app.ui.compose18;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.lanmetra.creation.ComposeHost;

public final class LongContentLambda implements Function2 {
    public final Modifier $modifier;
    public final long $bip32DerivePath;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor order is changed, defaults, the long, then the modifier, which differs from the
     * field order.
     */
    public LongContentLambda(int changed, int defaults, long bip32DerivePath, Modifier modifier) {
        this.$modifier = modifier;
        this.$bip32DerivePath = bip32DerivePath;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Render takes changed with bit 0 set (e.g. 4 becomes 5), then defaults, the long, the
        // composer and the modifier.
        ComposeHost.Render(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, this.$bip32DerivePath, (Composer) obj, this.$modifier);
        return Unit.INSTANCE;
    }
}
