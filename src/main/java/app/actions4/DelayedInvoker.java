/*
 * Carries a long and a Modifier into one of two composables when Compose calls it as a Function2.
 * Mode 0, built with the long first, calls MiscComposables.formattedNumber. Mode 1, built with the
 * Modifier first, calls ComposeHost.Content. The changed Integer is cast and null-checked, but its
 * value is replaced by flags from updateChangedFlags.
 */
package app.actions4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.lanmetra.creation.ComposeHost;
import app.ui.compose15.MiscComposables;
import kotlin.jvm.functions.Function2;

public final class DelayedInvoker implements Function2 {
    // Selects the composable to invoke; set by the constructor used.
    public final int mode;
    public final long delayMillis;
    public final Modifier scope;

    /**
     * The flags int is dropped; argument order alone selects mode 0.
     */
    public DelayedInvoker(long delayMillis, Modifier scope, int flags) {
        this.mode = 0;
        this.delayMillis = delayMillis;
        this.scope = scope;
    }

    public DelayedInvoker(Modifier scope, long delayMillis, int flags) {
        this.mode = 1;
        this.scope = scope;
        this.delayMillis = delayMillis;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                // This branch builds its flags from 49, while the other branch uses 1.
                MiscComposables.formattedNumber(RecomposeScopeImplKt.updateChangedFlags(49), this.delayMillis, composer, this.scope);
                return Unit.INSTANCE;
            default:
                ComposeHost.Content(RecomposeScopeImplKt.updateChangedFlags(1), this.delayMillis, composer, this.scope);
                return Unit.INSTANCE;
        }
    }
}
