/*
 * Wraps one of two step composables, ProgressStep or PendingStep, as a Function2 the composer can
 * call, chosen by which constructor built the instance. Both paths pass the same captured state,
 * step, colors and modifier and differ only in the target.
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

/**
 * Composable lambda shared by two step composables; {@code variant} selects which one is invoked.
 */
public final class TimelineContentLambda implements Function2 {
    public final int variant;
    public final State state;
    public final TimelineStepAnimationState step;
    public final long primaryColor;
    public final long secondaryColor;
    public final Modifier modifier;
    public final int changed;

    /**
     * The two constructors differ only in the order of their first two parameters: State first
     * gives variant 0 and ProgressStep, step first gives variant 1 and PendingStep. Swapping the
     * arguments at a call site therefore silently switches the composable.
     */
    public TimelineContentLambda(State state, TimelineStepAnimationState step, long primaryColor,
            long secondaryColor, Modifier modifier, int changed) {
        variant = 0;
        this.state = state;
        this.step = step;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects ProgressStep; 1 and any other value fall through to PendingStep.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Flags are the stored changed bits with the lowest bit forced on, so changed
                    // 6 becomes 7; changedArg is ignored.
                    TimelineProgressKt.ProgressStep(RecomposeScopeImplKt.updateChangedFlags(changed | 1), primaryColor,
                            secondaryColor, composer, this.state, modifier, step);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    TimelineProgressKt.PendingStep(RecomposeScopeImplKt.updateChangedFlags(changed | 1), primaryColor,
                            secondaryColor, composer, this.state, modifier, step);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public TimelineContentLambda(TimelineStepAnimationState step, State state, long primaryColor,
            long secondaryColor, Modifier modifier, int changed) {
        variant = 1;
        this.step = step;
        this.state = state;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
        this.changed = changed;
    }
}
