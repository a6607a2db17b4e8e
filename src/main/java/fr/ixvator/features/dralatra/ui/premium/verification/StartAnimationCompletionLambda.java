/*
 * Runs as a coroutine body that checks an animation's progress once per invocation and, when it
 * equals exactly 1.0f, passes the animation's step completion to a callback. invoke builds a fresh
 * instance through create, carrying the same three captured values with the new continuation, then
 * runs invokeSuspend with Unit; the body never suspends and returns Unit.
 */
package fr.ixvator.features.dralatra.ui.premium.verification;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.continuations.ToggleState;

// Reports the step completion once the progress has reached its end.
public final class StartAnimationCompletionLambda extends SuspendLambda implements Function2 {
    public final Function1 $onCompletion;
    public final VerificationState.Loaded.Animation.StartAnimation $animation;
    /**
     * Read once per run and cast to Number before the comparison, so its value must be numeric.
     */
    public final ToggleState $progress;

    public StartAnimationCompletionLambda(Function1 onCompletion, VerificationState.Loaded.Animation.StartAnimation animation, ToggleState progress, Continuation continuation) {
        super(2, continuation);
        this.$onCompletion = onCompletion;
        this.$animation = animation;
        this.$progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartAnimationCompletionLambda(this.$onCompletion, this.$animation, this.$progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartAnimationCompletionLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The test is exact float equality: a progress of 0.999f does nothing and only 1.0f fires
        // the callback, so a value that stops just short never reports.
        if (((Number) this.$progress.getValue()).floatValue() == 1.0f) {
            this.$onCompletion.invoke(this.$animation.stepCompletion);
        }
        return Unit.INSTANCE;
    }
}
