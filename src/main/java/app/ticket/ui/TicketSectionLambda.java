/*
 * Function object that calls TicketSection again, passing the arguments captured at construction,
 * each time Compose invokes it with a Composer. The four composable lambdas, layout mode, start
 * and end times, booleans and modifier are kept in final fields and passed on unchanged. Only the
 * changed flags are recomputed before each call; the default flags go through as stored. This lets
 * a restarted composition redraw the section without its caller.
 */
package app.ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.measurement.TicketSectionComposables;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketSectionLambda implements Function2 {
    public final ComposableLambda composableLambda;
    public final ComposableLambda titleLambda;
    public final ComposableLambda body;
    public final ComposableLambda footer;
    public final int layoutMode;
    public final long startTime;
    public final long endTime;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final boolean isSelected;
    /**
     * Change bits from the call that created this object; $default marks which parameters were
     * left at their defaults.
     */
    public final int $changed;
    public final int $default;

    public TicketSectionLambda(ComposableLambda composableLambda, ComposableLambda titleLambda, ComposableLambda body,
            ComposableLambda footer, int layoutMode, long startTime, long endTime, boolean isEnabled,
            Modifier modifier, boolean isSelected, int $changed, int $default) {
        this.composableLambda = composableLambda;
        this.titleLambda = titleLambda;
        this.body = body;
        this.footer = footer;
        this.layoutMode = layoutMode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // OR-ing in bit 1 forces the restarted call to run instead of skipping, and
        // updateChangedFlags then adjusts the other bits for the restart; for example, a stored 0
        // becomes 1 before the adjustment.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TicketSectionComposables.TicketSection(composableLambda, titleLambda, this.body, footer, layoutMode, startTime,
                endTime, isEnabled, modifier, isSelected, $composer, changed, $default);
        return Unit.INSTANCE;
    }
}
