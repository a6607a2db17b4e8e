/*
 * A two-argument function that replays the PersonsCount composable with the values it captured.
 * The first argument must be the Composer. The second must be an Integer: getClass on it throws if
 * it is null. Each call recomputes the changed flags from the captured value and passes everything
 * else through as captured.
 */
package app.navigation10;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableItemContent implements Function2 {

    public final int titleRes;
    public final boolean enabled;
    public final int iconRes;
    public final int labelRes;
    public final Modifier modifier;
    public final Function1 onClick;
    /**
     * The changed bits of the original call; invoke ORs in 1 on every call.
     */
    public final int changed;

    public ComposableItemContent(int titleRes, boolean enabled, int iconRes, int labelRes, Modifier modifier, Function1 onClick, int changed) {
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Sets bit 1 of the captured changed flags before passing them on through RecomposeScopeImplKt.z.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The captured values go through in constructor order, with the Composer and the updated
        // flags last.
        PersonsCountComposablesKt.PersonsCount(this.titleRes, this.enabled, this.iconRes, this.labelRes, this.modifier, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
