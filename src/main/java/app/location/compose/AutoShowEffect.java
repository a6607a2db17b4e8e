/*
 * Runs a one-shot coroutine body that starts the radar animation as a separate job in the captured
 * scope, but only while the location button is showing. The constructor captures the scope, the
 * visibility state, the animatable and the target radius. create copies them onto a new
 * continuation, and invoke runs that copy's body at once; the body returns without suspending.
 */
package app.location.compose;

import animation.AlphaAnimatable;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AutoShowEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope $scope;
    public final MutableState $locationButtonVisibilityState;
    public final AlphaAnimatable $radarAnimation;
    public final double $targetRadius;

    /**
     * The arity 2 given to the superclass matches the scope-plus-continuation shape of invoke.
     */
    public AutoShowEffect(CoroutineScope scope, MutableState visibilityState, AlphaAnimatable radarAnimation, double targetRadius, Continuation continuation) {
        super(2, continuation);
        this.$scope = scope;
        this.$locationButtonVisibilityState = visibilityState;
        this.$radarAnimation = radarAnimation;
        this.$targetRadius = targetRadius;
    }

    /**
     * Builds a fresh instance with the same captured values, so each run gets its own
     * continuation; the value argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutoShowEffect(this.$scope, this.$locationButtonVisibilityState, this.$radarAnimation, this.$targetRadius, continuation);
    }

    /**
     * The body's result is dropped and Unit returned, since invokeSuspend here only ever returns
     * Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        AutoShowEffect effect = (AutoShowEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // A null or non-Boolean value in the state would throw on this unboxing cast; false ends
        // the body with no animation started.
        boolean visible = (Boolean) this.$locationButtonVisibilityState.getValue();
        Unit unit = Unit.INSTANCE;
        if (!visible) {
            return unit;
        }
        // The animation runs in its own launched job, so this body returns immediately instead of
        // waiting for the animation to finish; launch supplies the continuation in place of the
        // null.
        RadarAnimationEffect animationEffect = new RadarAnimationEffect(this.$radarAnimation, this.$targetRadius, null);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animationEffect);
        return unit;
    }
}
