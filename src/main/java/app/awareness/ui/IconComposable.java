/*
 * Restart lambda that re-enters AwarenessItemContent with the arguments captured from the original
 * call, using the composer it is given. The incoming changed argument is ignored, and the mask is
 * rebuilt from the captured changedBits instead.
 */
package app.awareness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.awareness.InfoAction;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls {@link AwarenessComposables#AwarenessItemContent} again with the captured arguments.
 */
public final class IconComposable implements Function2 {
    public final int icon;
    public final int title;
    public final PaymentDialogs state;
    public final Modifier modifier;
    public final InfoAction action;
    public final Integer subtitle;
    public final boolean enabled;
    public final Function1 callback;
    /**
     * changedBits holds the changed mask of the original call, and flags is passed through
     * unchanged as the final argument.
     */
    public final int changedBits;
    public final int flags;

    public IconComposable(int icon, int title, PaymentDialogs state, Modifier modifier, InfoAction action, Integer subtitle, boolean enabled, Function1 callback, int changedBits, int flags) {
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
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 before updateChangedFlags marks the restarted call as forced; for example, a
        // captured changedBits of 0 becomes 1 before the update.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        AwarenessComposables.AwarenessItemContent(icon, title, state, modifier, action, subtitle, enabled, callback, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
