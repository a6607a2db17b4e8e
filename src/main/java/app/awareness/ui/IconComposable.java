package app.awareness.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import app.awareness.InfoAction;
import app.compose.ui.Modifier2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls {@link AwarenessComposables#AwarenessItemContent} again with the captured arguments.
 */
public final class IconComposable implements Function2 {
    /**
     * Captures every AwarenessItemContent argument so the call can be replayed unchanged on
     * recomposition.
     */
    public final int icon;
    public final int title;
    public final PaymentDialogs state;
    public final Modifier2 modifier;
    public final InfoAction action;
    public final Integer subtitle;
    public final boolean enabled;
    public final Function1 callback;
    public final int changedBits;
    public final int flags;

    public IconComposable(int icon, int title, PaymentDialogs state, Modifier2 modifier, InfoAction action, Integer subtitle, boolean enabled, Function1 callback, int changedBits, int flags) {
        this.icon = icon;
        this.title = title;
        this.state = state;
        this.modifier = modifier;
        this.action = action;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.callback = callback;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l composer = (l) composerArg;
        // Bit 1 forces the restarted call to run; flags is passed through unchanged as the
        // defaults mask.
        int changed = w_2.z(changedBits | 1);
        AwarenessComposables.AwarenessItemContent(icon, title, state, modifier, action, subtitle, enabled, callback, composer, changed, flags);
        return A_2.a;
    }
}
