package app.timeline;

import app.compose.runtime.ComposeState;
import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import core.Unit;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineProgressKt;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState;
import functions.Function2;
import util.checks.ImmutableList;

/**
 * Holds every argument of one ProgressArc call so it can run later as a two-argument composable
 * callback.
 */
public final class TimelineLayoutLambda implements Function2 {
    public final TimelineStepAnimationState step;
    public final ComposeState startState;
    public final ComposeState progressState;
    public final ComposeState endState;
    public final ImmutableList startItems;
    public final ImmutableList endItems;
    public final long primaryColor;
    public final long secondaryColor;
    public final Modifier2 modifier;

    public TimelineLayoutLambda(TimelineStepAnimationState step, ComposeState startState,
            ComposeState progressState, ComposeState endState, ImmutableList startItems, ImmutableList endItems,
            long primaryColor, long secondaryColor, Modifier2 modifier, int changed) {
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
        // Fixed flags from the constant 294913 are used whatever changed value the constructor
        // received.
        int flags = Updater.updateChangedFlags(294913);
        TimelineProgressKt.ProgressArc(step, startState, this.progressState, endState, startItems, endItems,
                primaryColor, secondaryColor, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
