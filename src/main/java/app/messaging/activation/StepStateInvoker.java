/*
 * Defers a call to the step-title or step-label composable for one StepState, so the call can run
 * later with a Composer.
 */
package app.messaging.activation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fr.ixvator.features.fenlelio.models.StepState;

import kotlin.jvm.functions.Function2;

public final class StepStateInvoker implements Function2 {
    public final int changed;
    // Selects which step composable is rendered.
    public final int kind;

    public final StepState state;

    /**
     * changed holds the caller's flags; invoke sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public StepStateInvoker(StepState stepState, int changed, int kind) {
        this.kind = kind;
        this.state = stepState;
        this.changed = changed;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        int i = this.kind;
        Composer composer = (Composer) composerObj;
        switch (i) {
            case 0:
                StepState stepState = this.state;
                StepContentKt.StepTitle(stepState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                StepState labelState = this.state;
                StepContentKt.StepLabel(labelState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
