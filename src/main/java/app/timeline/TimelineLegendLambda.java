package app.timeline;

import app.compose.runtime.ComposeState;
import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import core.Unit;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineProgressKt;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState;
import functions.Function2;

/**
 * Holds every argument of one SweepArc call so it can run later as a two-argument composable
 * callback.
 */
public final class TimelineLegendLambda implements Function2 {
    public final ComposeState visibleState;
    public final TimelineStepAnimationState step;
    public final ComposeState progressState;
    public final long primaryColor;
    public final long secondaryColor;
    public final Modifier2 modifier;
    public final int changed;

    public TimelineLegendLambda(ComposeState visibleState, TimelineStepAnimationState step,
            ComposeState progressState, long primaryColor, long secondaryColor, Modifier2 modifier, int changed) {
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
        // The stored changed flags are OR-ed with 1 before being passed on, as the other step
        // callbacks do.
        int flags = Updater.updateChangedFlags(changed | 1);
        TimelineProgressKt.SweepArc(visibleState, step, this.progressState, primaryColor, secondaryColor,
                modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
