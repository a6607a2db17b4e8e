/*
 * Composable callback that holds a step, three states, two item lists, two colors and a modifier,
 * and passes them all to ProgressArc when invoked.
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
import kotlinx.collections.immutable.ImmutableList;

public final class TimelineLayoutLambda implements Function2 {
    public final TimelineStepAnimationState step;
    public final State startState;
    public final State progressState;
    public final State endState;
    public final ImmutableList startItems;
    public final ImmutableList endItems;
    public final long primaryColor;
    public final long secondaryColor;
    public final Modifier modifier;

    /**
     * changed is not kept; the flags in invoke do not depend on it.
     */
    public TimelineLayoutLambda(TimelineStepAnimationState step, State startState,
            State progressState, State endState, ImmutableList startItems, ImmutableList endItems,
            long primaryColor, long secondaryColor, Modifier modifier, int changed) {
        this.step = step;
        this.startState = startState;
        this.progressState = progressState;
        this.endState = endState;
        this.startItems = startItems;
        this.endItems = endItems;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The fixed flag value 294913 is used on every call; changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(294913);
        // The State objects are passed rather than their values, so ProgressArc does the reading
        // and no value is frozen here.
        TimelineProgressKt.ProgressArc(step, startState, this.progressState, endState, startItems, endItems,
                primaryColor, secondaryColor, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
