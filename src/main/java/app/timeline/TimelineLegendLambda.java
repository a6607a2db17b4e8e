/*
 * Composable callback that forwards a visibility state, a step, a progress state, two colors and a
 * modifier to SweepArc when the composer calls it.
 */
package app.timeline;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineProgressKt;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState;
import kotlin.jvm.functions.Function2;

public final class TimelineLegendLambda implements Function2 {
    public final State visibleState;
    public final TimelineStepAnimationState step;
    public final State progressState;
    public final long primaryColor;
    public final long secondaryColor;
    public final Modifier modifier;
    /**
     * Caller-supplied flag bits, reused on every invocation.
     */
    public final int changed;

    public TimelineLegendLambda(State visibleState, TimelineStepAnimationState step,
            State progressState, long primaryColor, long secondaryColor, Modifier modifier, int changed) {
        this.visibleState = visibleState;
        this.step = step;
        this.progressState = progressState;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unlike the bar and layout callbacks, the flags derive from the stored changed bits with
        // bit 0 set, so 4 becomes 5; changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Neither state is read here; SweepArc receives the State objects.
        TimelineProgressKt.SweepArc(visibleState, step, this.progressState, primaryColor, secondaryColor,
                modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
