/*
 * Suspend block that runs in a coroutine scope and, if a visibility state is true at that moment,
 * starts two child coroutines, one scrolling to the step and one driving its progress. create
 * builds a fresh instance carrying the scope, invoke runs it, and invokeSuspend does the work
 * without suspending itself.
 */
package app.timeline;

import adview.zensatix.ZensaTixActionLambda;
import androidx.compose.runtime.State;
import app.coroutine4.CoroutineState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
/**
 * Once the step is visible, launches its scroll job and its progress job in the given scope.
 */
public final class TimelineEffectCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create; an instance not made by create has a null scope, which invokeSuspend
     * needs.
     */
    public Object scope;
    public final State visibleState;
    public final TimelineStepAnimationState step;
    public final int stepIndex;
    public final CoroutineState scrollState;
    public final long duration;
    public final CoroutineState progressState;

    public TimelineEffectCoroutine(State visibleState, TimelineStepAnimationState step, int stepIndex,
            CoroutineState scrollState, long duration, CoroutineState progressState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
        this.step = step;
        this.stepIndex = stepIndex;
        this.scrollState = scrollState;
        this.duration = duration;
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        TimelineEffectCoroutine coroutine = new TimelineEffectCoroutine(visibleState, step, stepIndex,
                scrollState, duration, progressState, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        TimelineEffectCoroutine coroutine =
                (TimelineEffectCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if the resumed result is a failure; on a normal start it is Unit.
        ResultKt.throwOnFailure(result);
        // Visibility is read once: if it is false, nothing is launched, and later changes are not
        // seen by this run. The unboxing needs a non-null Boolean.
        if ((Boolean) visibleState.getValue()) {
            // launch returns at once, so both children run concurrently under scope, and
            // cancelling the scope cancels both.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineScrollCoroutine(step, stepIndex, scrollState, duration, null));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZensaTixActionLambda(stepIndex, 2, null, progressState, step));
        }
        return Unit.INSTANCE;
    }
}
