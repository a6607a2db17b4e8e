/*
 * A captured composable call that redraws a toggle with its enabled state, its Modifier and its
 * change callback each time it is invoked with a Composer.
 */
package app.results2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.dispatch10.HighContrastHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleHostLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onToggle;
    public final int changed;
    public final int changedOther;

    public ToggleHostLambda(boolean enabled, Modifier modifier, Function1 onToggle, int changed, int changedOther) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changed has its lowest bit set before adjustment, so 10 becomes 11, while changedOther
        // is handed over as stored. onToggle is passed through here without being called.
        HighContrastHolder.Toggle(this.enabled, this.modifier, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedOther);
        return Unit.INSTANCE;
    }
}
