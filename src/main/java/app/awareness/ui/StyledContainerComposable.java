package app.awareness.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import app.compose.ui.Modifier2;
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
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public StyledContainerComposable(boolean selected, PaymentDialogs state, boolean enabled, Modifier2 modifier, int changed, int defaults) {
        this.selected = selected;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l composer = (l) composerArg;
        // Bit 1 forces the restarted call to run; w_2.z then adjusts the mask for the new
        // invocation.
        int updatedChanged = w_2.z(changed | 1);
        PaymentDialogs.PaymentLogos(selected, state, enabled, modifier, composer, updatedChanged, defaults);
        return A_2.a;
    }
}
