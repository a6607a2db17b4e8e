package app.awareness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls {@link PaymentDialogs#PaymentLogos} again with the captured arguments.
 */
public final class StyledContainerComposable implements Function2 {
    /**
     * Captures every PaymentLogos argument so the call can be replayed unchanged on recomposition.
     */
    public final boolean selected;
    public final PaymentDialogs state;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public StyledContainerComposable(boolean selected, PaymentDialogs state, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.selected = selected;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 forces the restarted call to run; RecomposeScopeImplKt.z then adjusts the mask for the new
        // invocation.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PaymentDialogs.PaymentLogos(selected, state, enabled, modifier, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
