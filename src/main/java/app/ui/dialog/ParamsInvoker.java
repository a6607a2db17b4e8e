/*
 * Repeats a LoadingButton call with a stored modifier, delay and index whenever it is invoked with
 * a Composer, and returns Unit.
 */
package app.ui.dialog;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final int flags;
    public final long delayMillis;
    public final Modifier modifier;

    public ParamsInvoker(int composedFlags, int index, long delayMillis, Modifier modifier) {
        this.modifier = modifier;
        this.delayMillis = delayMillis;
        // The flags field keeps the index argument and later passes it to LoadingButton.
        this.flags = index;
    }

    @Override
    public final Object invoke(Object p0, Object changedRaw) {
        Composer $composer = (Composer) p0;
        ((Number) changedRaw).intValue();
        // The changed word is always updateChangedFlags(1), whatever value the caller supplies.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogComposables.LoadingButton($changed, this.flags, this.delayMillis, $composer, this.modifier);
        return Unit.INSTANCE;
    }
}
